package org.dalverix.android.presentation.view.day.saint

import e.a.c.d_2
import org.dalverix.android.storage.database.entity.Saint

class SaintConsumer(private val activity: SaintDetailsActivity) : d_2<Saint> {
    override fun accept(t: Saint?) {
        // A null saint throws here and never reaches bindSaint.
        SaintDetailsActivity.bindSaintOn(activity, t!!)
    }
}
