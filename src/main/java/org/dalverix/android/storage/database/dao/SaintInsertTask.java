/*
 * Runnable that stores one saint and rebuilds its image links. It upserts the saint, deletes all
 * of its existing links, then inserts each image and links it using the id that insertSaintImage
 * returns.
 */
package org.dalverix.android.storage.database.dao;

import org.dalverix.android.storage.database.entity.ImageDb;
import org.dalverix.android.storage.database.entity.JoinSaintWithImage;
import org.dalverix.android.storage.database.entity.SaintDb;

final class SaintInsertTask implements Runnable {
    final SaintDao saintDao;
    final SaintDb saint;

    @Override
    public final void run() {
        saintDao.updateSaint(saint);
        saintDao.deleteSaintImageLinks(saint.getId());
        Iterable<ImageDb> images = saint.getImages();
        // When images is null, the saint is left with no links after the delete.
        if (images != null) {
            for (ImageDb imageDb : images) {
                long imageId = saintDao.insertSaintImage(imageDb);
                saintDao.insertSaintLink(new JoinSaintWithImage(null, saint.getId(), imageId));
            }
        }
    }

    SaintInsertTask(SaintDao saintDao, SaintDb saint) {
        this.saintDao = saintDao;
        this.saint = saint;
    }
}
