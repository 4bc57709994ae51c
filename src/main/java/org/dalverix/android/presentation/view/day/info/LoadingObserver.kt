/*
 * Mirrors the loading flag onto both the error view and the swipe-refresh spinner; a null value
 * throws at the non-null assertions.
 */
package org.dalverix.android.presentation.view.day.info

import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.dalverix.android.R
import org.dalverix.android.presentation.view.custom.ErrorView

internal class LoadingObserver(private val owner: DayInfoFragment) : Observer<Boolean> {

    override fun onChanged(loading: Boolean?) {
        owner.requireView().findViewById<ErrorView>(R.id.error_view).apply {
            setLoading(loading!!)
        }

        owner.requireView().findViewById<SwipeRefreshLayout>(R.id.refresh).apply {
            isRefreshing = loading!!
        }
    }
}
