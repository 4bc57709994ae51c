/*
 * Extends BaseFragment with one shared layout holding a RecyclerView and a SwipeRefreshLayout,
 * filled by the adapter each subclass builds in createAdapter. Since super.onViewCreated sets the
 * error view's listener, this layout has to contain the error view as well. A swipe refresh is
 * routed to ErrorViewRefreshListener, and setLoading keeps the swipe indicator in step with the
 * error view's spinner.
 */
package org.dalverix.android.presentation.view.custom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.dalverix.android.R
import org.dalverix.android.ViewIds

abstract class BaseRecyclerFragment : BaseFragment() {

    protected abstract fun createAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder>

    /**
     * One call drives both the error view spinner and the swipe indicator, so the two never
     * disagree.
     */
    override fun setLoading(loading: Boolean) {
        super.setLoading(loading)
        requireView().findViewById<SwipeRefreshLayout>(ViewIds.refresh).isRefreshing = loading
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.base_recycler_fragment_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs first so the error view's retry callback is wired before the list is set up.
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(ViewIds.recycler).setHasFixedSize(shouldUseDefaultLayout)
        // Uses the vertical, non-reversed WrapperLinearLayoutManager.
        requireView().findViewById<RecyclerView>(ViewIds.recycler).layoutManager = WrapperLinearLayoutManager(context!!)
        requireView().findViewById<RecyclerView>(ViewIds.recycler).adapter = createAdapter()
        requireView().findViewById<SwipeRefreshLayout>(ViewIds.refresh).setOnRefreshListener(ErrorViewRefreshListener(this))
    }

    /**
     * With the default false, setHasFixedSize(false) is applied; subclasses return true only when
     * their item changes never alter the list's own size.
     */
    protected open val shouldUseDefaultLayout get() = false

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
