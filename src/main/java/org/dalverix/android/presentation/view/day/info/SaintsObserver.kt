/*
 * Passes each emitted saints list to the fragment's saints adapter; a null list throws.
 */
package org.dalverix.android.presentation.view.day.info

import androidx.lifecycle.Observer
import org.dalverix.android.model.Saint

internal class SaintsObserver(private val owner: DayInfoFragment) : Observer<List<Saint>> {

    override fun onChanged(list: List<Saint>?) {
        owner.saintsAdapter.setSaints(list!!)
    }
}
