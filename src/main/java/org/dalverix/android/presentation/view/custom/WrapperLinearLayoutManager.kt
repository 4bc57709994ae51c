/*
 * Provides a LinearLayoutManager that logs and absorbs an IndexOutOfBoundsException thrown while
 * laying out children rather than letting it propagate. Its one-argument constructor defaults to a
 * vertical, non-reversed list.
 */
package org.dalverix.android.presentation.view.custom

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.dalverix.android.logging.Logger

class WrapperLinearLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean
) : LinearLayoutManager(context, orientation, reverseLayout) {

    constructor(context: Context) : this(context, RecyclerView.VERTICAL, false)

    companion object {
        // The class's simple name, used as the log tag.
        private val TAG = WrapperLinearLayoutManager::class.java.simpleName
    }

    // Logs and swallows the IndexOutOfBoundsException RecyclerView can throw during layout
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            // The layout pass stops where it threw, and the exception does not reach the caller.
            Logger.error(TAG, "Suppress IOOBE in RecyclerView", e)
        }
    }
}
