/*
 * Provides the base for fragments whose layout holds an empty view and an ErrorView, tracking
 * whether the empty state is shown and letting an error appear only on top of it. onViewCreated
 * wires the error view's refresh callback to the subclass's onRetry. Because showError, setLoading
 * and isEmptyShown all look their views up through the fragment's root view, they can only be used
 * while the view exists.
 */
package org.dalverix.android.presentation.view.custom

import android.os.Bundle
import android.view.View
import org.dalverix.android.R
import org.dalverix.android.analytics.AnalyticsTracker
import org.dalverix.android.model.error.ErrorCode

abstract class BaseFragment : dagger.android.support.DaggerFragment() {

    protected lateinit var analytics: AnalyticsTracker

    /**
     * Backs isEmptyShown and starts false, so showError keeps hiding the error view until a
     * subclass marks the empty state shown.
     */
    private var emptyShown = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        errorView.refreshListener = {
            onRetry()
        }
    }

    protected abstract fun onRetry()

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Looked up again on each access rather than cached.
     */
    private val emptyView get() = view!!.findViewById<View>(R.id.empty_view)

    private val errorView get() = view!!.findViewById<ErrorView>(R.id.error_view)

    // The error view is only shown while the empty state is shown
    fun showError(error: ErrorCode?) {
        // A null error and a hidden empty state both end in hiding; for example
        // showError(NO_INTERNET) while isEmptyShown is false hides the error view.
        if (error != null && isEmptyShown) {
            errorView.visibility = View.VISIBLE
            errorView.showError(error)
        } else {
            hideErrorView()
        }
    }

    /**
     * Setting it also toggles the empty view, using GONE rather than INVISIBLE so the hidden view
     * takes no layout space.
     */
    protected open var isEmptyShown: Boolean
        get() = emptyShown
        set(shown) {
            emptyShown = shown
            emptyView.visibility = if (shown) View.VISIBLE else View.GONE
        }

    open fun setLoading(loading: Boolean) {
        errorView.setLoading(loading)
    }

    fun hideErrorView() {
        errorView.visibility = View.GONE
    }

}
