/*
 * Hands each saint record loaded from the database to the activity's bindSaint, on the UI
 * scheduler.
 */
package org.dalverix.android.presentation.view.day.saint

import io.reactivex.functions.Consumer
import org.dalverix.android.storage.database.entity.SaintDb as Saint

class SaintConsumer(private val activity: SaintDetailsActivity) : Consumer<Saint> {
    override fun accept(saint: Saint?) {
        SaintDetailsActivity.bindSaintOn(activity, saint!!)
    }
}
