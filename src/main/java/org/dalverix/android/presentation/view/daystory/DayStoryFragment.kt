/*
 * Shows the day's story text from an injected InfoViewModel, with pull-to-refresh, retry and a
 * share button. onCreate subscribes to the model's loading, error and day LiveData through small
 * observer classes that call back into this fragment. onViewCreated sets up the host toolbar and
 * the listeners, then applies the model's current values once so that a recreated view matches the
 * model. bindDay switches between the empty state and the content.
 */
package org.dalverix.android.presentation.view.daystory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import javax.inject.Inject
import org.dalverix.android.R
import org.dalverix.android.ViewIds
import org.dalverix.android.auth.info.InfoViewModel
import org.dalverix.android.model.DayInfo
import org.dalverix.android.presentation.view.custom.BaseFragment
import org.dalverix.android.presentation.view.inflate.setHtml

class DayStoryFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: InfoViewModel

    override fun onRetry() {
        viewModel.reload()
    }

    /**
     * Mirrors the flag on the swipe spinner after the base class handles it; requireView throws if
     * no view exists.
     */
    override fun setLoading(value: Boolean) {
        super.setLoading(value)
        val view = requireView()
        view.findViewById<SwipeRefreshLayout>(ViewIds.refresh).isRefreshing = value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loading.observe(this, LoadingObserver(this))
        viewModel.error.observe(this, ErrorObserver(this))
        viewModel.dayInfo.observe(this, DayInfoObserver(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_day_story, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val hostActivity = activity as AppCompatActivity
        hostActivity.setSupportActionBar(hostActivity.findViewById<Toolbar>(ViewIds.toolbar))
        hostActivity.supportActionBar!!.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.arrow_back)
            setTitle(R.string.day_story_title)
        }
        view.findViewById<Button>(ViewIds.share).setOnClickListener(ShareClickListener(this))
        view.findViewById<SwipeRefreshLayout>(ViewIds.refresh).setOnRefreshListener(DetailRefreshListener(this))
        // The observers registered in onCreate may already have delivered these values, so they
        // are reapplied to the new view; a null loading value counts as false.
        setLoading(viewModel.loading.value ?: false)
        showError(viewModel.error.value)
        bindDay(viewModel.dayInfo.value)
    }

    private fun bindDay(day: DayInfo?) {
        // A null day shows the empty state and hides the content, and the about text is then set
        // from a null value.
        isEmptyShown = day == null
        val view = requireView()
        val content = view.findViewById<ConstraintLayout>(ViewIds.content)
        content.visibility = if (isEmptyShown) View.GONE else View.VISIBLE
        val about = view.findViewById<TextView>(ViewIds.about)
        about.setHtml(day?.about)
    }

    /**
     * Static bridge so that DayInfoObserver can call the private bindDay.
     */
    companion object {
        @JvmStatic fun bindDayOn(fragment: DayStoryFragment, day: DayInfo?) {
            fragment.bindDay(day)
        }
    }
}
