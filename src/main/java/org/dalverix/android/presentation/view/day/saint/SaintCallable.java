/*
 * Deferred lookup: call() reads the saint with the stored id through the activity's dao, so the
 * query runs on whichever thread invokes the callable.
 */
package org.dalverix.android.presentation.view.day.saint;

import java.util.concurrent.Callable;

import org.dalverix.android.storage.database.entity.SaintDb;
import org.jetbrains.annotations.NotNull;

final class SaintCallable implements Callable<SaintDb> {
    final /* synthetic */ SaintDetailsActivity activity;
    final /* synthetic */ long id;

    @Override
    @NotNull
    public final SaintDb call() {
        // getDao() is read on each call rather than captured in the constructor.
        return activity.getDao().findSaint(id);
    }

    SaintCallable(SaintDetailsActivity detailsActivity, long id) {
        super();
        this.activity = detailsActivity;
        this.id = id;
    }
}
