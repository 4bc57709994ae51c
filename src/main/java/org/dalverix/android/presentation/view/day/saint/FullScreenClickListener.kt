/*
 * Opens the first image of the saint held by SaintDetailsActivity in an external viewer when the
 * button is clicked.
 */
package org.dalverix.android.presentation.view.day.saint

import android.view.View

class FullScreenClickListener(private val activity: SaintDetailsActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.run {
            val saint = SaintDetailsActivity.saintOf(this)
            startActivity(SaintDetailsActivity.imageIntentOn(this, saint.images!![0].url))
        }
    }
}
