/*
 * Forwards each loading flag from the view model to the fragment's setLoading; a null value fails
 * the assertion.
 */
package org.dalverix.android.presentation.view.daystory

import androidx.lifecycle.Observer

class LoadingObserver(private val fragment: DayStoryFragment) : Observer<Boolean> {
    override fun onChanged(loading: Boolean?) {
        fragment.setLoading(loading!!)
    }
}
