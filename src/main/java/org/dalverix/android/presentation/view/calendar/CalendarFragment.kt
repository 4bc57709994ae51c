/*
 * Shows a month list of calendar days for a CalendarViewModel and keeps the screen in step with
 * the view model's LiveData: loading, error, month, day list and whether stepping back or forward
 * is allowed. The fragment sets up its views and observers in onViewCreated. Separate listener and
 * observer classes reach its private methods through the companion's static helpers. The isEmpty
 * flag links setEmptyState and showError, so an error covers the screen only when no days are
 * listed. onCreate must run before the month title can be formatted, because the month format and
 * the adapter's click handler are built there.
 */
package org.dalverix.android.presentation.view.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.android.support.DaggerFragment
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import org.dalverix.android.R
import org.dalverix.android.ViewIds
import org.dalverix.android.analytics.AnalyticsTracker
import org.dalverix.android.model.error.ErrorCode
import org.dalverix.android.navigation2.RootNavigation
import org.dalverix.android.presentation.view.calendar.sync.CalendarViewModel
import org.dalverix.android.presentation.view.custom.ErrorView
import org.dalverix.android.presentation.view.custom.WrapperLinearLayoutManager
import org.dalverix.android.util.DateUtils

class CalendarFragment: DaggerFragment()
{
    /**
     * Built in onCreate and used only by the monthMillis observer to format the title.
     */
    private lateinit var currentMonthFormat: DateFormat
    /**
     * Holds the last value given to setEmptyState. It starts false, so an error reported before
     * the first empty update is hidden.
     */
    private var isEmpty = false

    @Inject
    lateinit var adapter: CalendarAdapter

    @Inject
    lateinit var locale: Locale

    @Inject
    lateinit var viewModel: CalendarViewModel

    @Inject
    lateinit var navigation: RootNavigation

    @Inject
    lateinit var analytics: AnalyticsTracker

    /**
     * Reads the value stored by newInstance and falls back to DateUtils.today() when it is null.
     * It throws if the fragment has no arguments bundle.
     */
    fun getAnchorDate(): String = this.arguments!!.getString("anchor_date") ?: DateUtils.today()

    private fun reloadData() = this.viewModel.loadMonthDays()

    private fun hideErrorView() = requireView().findViewById<FrameLayout>(ViewIds.error_view).setVisibility(View.GONE)

    /**
     * Drives both the pull-to-refresh spinner and the error view's own loading state, so both show
     * the same progress.
     */
    private fun showLoading(loading: Boolean)
    {
        requireView().findViewById<SwipeRefreshLayout>(ViewIds.refresh).isRefreshing = loading
        requireView().findViewById<ErrorView>(ViewIds.error_view).setLoading(loading)
    }

    private fun setEmptyState(empty: Boolean)
    {
        this.isEmpty = empty
        if(empty)
        {
            requireView().findViewById<RelativeLayout>(ViewIds.empty_view).setVisibility(View.VISIBLE)
        }
        else
        {
            requireView().findViewById<RelativeLayout>(ViewIds.empty_view).setVisibility(View.GONE)
        }
    }

    /**
     * The error overlay needs both a non-null error and an empty list. For example, an error while
     * days are listed hides the overlay, and the days stay visible.
     */
    private fun showError(error: ErrorCode?)
    {
        if((null != error) && (this.isEmpty))
        {
            requireView().findViewById<FrameLayout>(ViewIds.error_view).setVisibility(View.VISIBLE)
            requireView().findViewById<ErrorView>(ViewIds.error_view).showError(error)
        }
        else
        {
            this.hideErrorView()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // "LLLL" is the standalone month name. It uses the view model's locale, not the injected
        // one used in onViewCreated.
        this.currentMonthFormat = SimpleDateFormat("LLLL yyyy", this.viewModel.locale)
        // Each day tap is logged first and then opens the day screen for that item's date.
        this.adapter.onDayClickListener = {
            this.analytics.logEvent("calendar_list_day_click")
            this.navigation.showDayInfo(it.date)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.fragment_calendar, container, false)

    override fun onResume()
    {
        super.onResume()
        this.analytics.trackScreen(this.activity!!, "calendar_screen")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        with(view.findViewById<RecyclerView>(ViewIds.recycler)) {
            setHasFixedSize(false)
            // Needs an attached context; context!! throws otherwise.
            val manager: LinearLayoutManager = WrapperLinearLayoutManager(this@CalendarFragment.context!!)
            layoutManager = manager
            addItemDecoration(DividerItemDecoration(this@CalendarFragment.context, manager.orientation).apply {
                // Throws if the divider drawable cannot be loaded.
                setDrawable(ResourcesCompat.getDrawable(this@CalendarFragment.resources, R.drawable.list_items_divider, null)!!)
            })
            adapter = this@CalendarFragment.adapter
        }
        view.findViewById<SwipeRefreshLayout>(ViewIds.refresh).setOnRefreshListener(CalendarRefreshListener(this))
        // The error view's retry goes to the same loadMonthDays call used by retryLoad.
        view.findViewById<ErrorView>(ViewIds.error_view).refreshListener = { reloadData() }
        view.findViewById<ImageButton>(ViewIds.previous_btn).setOnClickListener(CalendarPreviousMonthClickListener(this))
        view.findViewById<ImageButton>(ViewIds.next_btn).setOnClickListener(CalendarNextMonthClickListener(this))
        // The anchor date is parsed once to millis. The header shows it as a "d MMMM" date and,
        // through gregorianToJulian, as the Julian day number.
        val anchorDateMillis = DateUtils.parseDate(this.getAnchorDate())
        view.findViewById<TextView>(ViewIds.gregorian_date).text = SimpleDateFormat("d MMMM", this.locale).format(Date(anchorDateMillis))
        view.findViewById<TextView>(ViewIds.julian_date).text = SimpleDateFormat("d", locale).format(Date(DateUtils.gregorianToJulian(anchorDateMillis)))
        view.findViewById<LinearLayout>(ViewIds.date_info_container).setOnClickListener(CalendarSelectDayClickListener(this))
        view.findViewById<View>(ViewIds.arrow).rotation = 180F // Rotate arrow
        // Observers are bound to viewLifecycleOwner, so they are dropped when the view is
        // destroyed and added again each time a view is created.
        this.viewModel.error.observe(viewLifecycleOwner, CalendarErrorObserver(this))
        this.viewModel.loading.observe(viewLifecycleOwner, CalendarLoadingObserver(this))
        this.viewModel.monthMillis.observe(viewLifecycleOwner, Observer {
            if(null != it) {
                // A null month is skipped. The first letter is upper-cased because standalone
                // month names are lowercase in some locales, for example "март 2024" becomes "Март
                // 2024".
                view.findViewById<TextView>(ViewIds.date_title).text = this.currentMonthFormat.format(Date(it)).capitalize()
            }
        })
        this.viewModel.days.observe(viewLifecycleOwner, CalendarDayEventsObserver(this))
        this.viewModel.canGoPrevious.observe(viewLifecycleOwner, Observer {
            // Until a value arrives, the previous button stays disabled and the next button stays
            // enabled.
            view.findViewById<ImageButton>(ViewIds.previous_btn).isEnabled = (it ?: false)
        })
        this.viewModel.canGoNext.observe(viewLifecycleOwner, Observer {
            view.findViewById<ImageButton>(ViewIds.next_btn).isEnabled = (it ?: true)
        })
    }

    companion object
    {
        // These static helpers give the listener and observer classes access to the private
        // methods.
        @JvmStatic fun setEmptyFromModel(fragment: CalendarFragment, empty: Boolean) = fragment.setEmptyState(empty)
        @JvmStatic fun showErrorFromModel(fragment: CalendarFragment, error: ErrorCode?) = fragment.showError(error)
        @JvmStatic fun setLoadingFromModel(fragment: CalendarFragment, loading: Boolean) = fragment.showLoading(loading)
        @JvmStatic fun retryLoad(fragment: CalendarFragment) = fragment.reloadData()

        // A null anchorDate is stored as null, which makes getAnchorDate fall back to today.
        fun newInstance(anchorDate: String?) = CalendarFragment().apply {
            arguments = Bundle().apply {
                putString("anchor_date", anchorDate)
            }
        }
    }
}
