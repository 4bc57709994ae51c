/*
 * Converts a network saint into its database form, copying its fields and turning each network
 * image into an ImageDb with a null id; null images stay null.
 */
package org.dalverix.android.util

import io.reactivex.functions.Function
import org.dalverix.android.network.model.SaintNet
import org.dalverix.android.storage.database.entity.ImageDb
import org.dalverix.android.storage.database.entity.SaintDb

internal object SaintDbMapper : Function<SaintNet, SaintDb> {
    override fun apply(saintNet: SaintNet): SaintDb {
        val saint = SaintDb( saintNet.id, saintNet.name, saintNet.about, saintNet.updated)
        saint.images = saintNet.images?.map{ image -> ImageDb(null, image.url, image.width, image.height)}
        return saint
    }
}
