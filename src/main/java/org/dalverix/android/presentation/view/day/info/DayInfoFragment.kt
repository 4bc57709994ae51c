/*
 * Shows one day's data for the date string passed in its arguments. onCreate asks InfoViewModel to
 * load that date and attaches one observer class per view model stream (saints, day info,
 * fastings, holidays, error, loading), each holding this fragment as owner. onViewCreated wires a
 * horizontal saints list, a vertical info list, pull-to-refresh and the error view's retry, then
 * fills the header with the Gregorian day and month and a Julian day number. Taps on the adapters
 * are routed to RootNavigation. The companion's static forwarders let those separate classes call
 * the fragment's non-public methods.
 */
package org.dalverix.android.presentation.view.day.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.android.support.DaggerFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import org.dalverix.android.R
import org.dalverix.android.navigation2.RootNavigation
import org.dalverix.android.auth.info.InfoViewModel
import org.dalverix.android.model.Saint
import org.dalverix.android.model.error.ErrorCode
import org.dalverix.android.presentation.view.custom.ErrorView
import org.dalverix.android.presentation.view.custom.WrapperLinearLayoutManager
import org.dalverix.android.presentation.view.custom.view.SeamlessScrollView
import org.dalverix.android.presentation.view.day.saint.SaintDetailsActivity
import org.dalverix.android.presentation.view.dayinfo.DayInfoAdapter
import org.dalverix.android.presentation.view.dayinfo.SaintListAdapter
import org.dalverix.android.util.DateUtils

class DayInfoFragment : DaggerFragment(), DayInfoAdapter.DayInfoListener {

    companion object {

        /**
         * Stores the date under "date", the key the lazy date property reads; a fragment created
         * any other way has null arguments and fails on first access to date.
         */
        fun newInstance(date: String) = DayInfoFragment().apply {
            val args = Bundle()
            args.putString("date", date)
            arguments = args
        }

        /**
         * reload exists because reloadData is private, so code outside the class can only reach it
         * through this forwarder.
         */
        @JvmStatic fun refreshInfo(owner: DayInfoFragment) = owner.refreshInfo()
        @JvmStatic fun onErrorChanged(owner: DayInfoFragment, error: ErrorCode?) = owner.onErrorChanged(error)
        @JvmStatic fun reload(owner: DayInfoFragment) = owner.reloadData()
    }

    @Inject lateinit var viewModel: InfoViewModel
    @Inject lateinit var saintsAdapter: SaintListAdapter
    @Inject lateinit var infoAdapter: DayInfoAdapter
    @Inject lateinit var navigation: RootNavigation
    @Inject lateinit var locale: Locale

    /**
     * Read once on first access and cached for the fragment's lifetime.
     */
    val date: String by lazy { arguments!!.getString("date") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Loading is requested before the observers attach; they receive whatever each stream
        // holds once the fragment is started.
        viewModel.loadDate(date)

        viewModel.saints.observe(this, SaintsObserver(this))
        viewModel.dayInfo.observe(this, DayInfoObserver(this))
        viewModel.fastings.observe(this, FastingsObserver(this))
        viewModel.holidays.observe(this, HolidaysObserver(this))
        viewModel.error.observe(this, ErrorObserver(this))
        viewModel.loading.observe(this, LoadingObserver(this))

        // A tapped saint opens its details screen by id.
        saintsAdapter.listener = {
            openSaintDetails(it)
        }
        infoAdapter.listener = this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_day_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<RecyclerView>(R.id.saint_recycler).apply {
            layoutManager = WrapperLinearLayoutManager(context!!).apply {
                orientation = RecyclerView.HORIZONTAL
            }
            adapter = saintsAdapter
        }

        requireView().findViewById<RecyclerView>(R.id.info_recycler).apply {
            layoutManager = WrapperLinearLayoutManager(context!!).apply {
                orientation = RecyclerView.VERTICAL
            }
            adapter = infoAdapter
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh).apply {
            // Pull-to-refresh handling is delegated to HomeRefreshListener, which receives this
            // fragment.
            setOnRefreshListener(HomeRefreshListener(this@DayInfoFragment))
        }

        requireView().findViewById<ErrorView>(R.id.error_view).apply {
            refreshListener = { reloadData() }
        }

        // The toolbar carries no title because the date is shown in the header text views below.
        requireView().findViewById<Toolbar>(R.id.toolbar).title = null

        // The parsed value is passed to Date, so it is treated as epoch milliseconds, as is the
        // result of gregorianToJulian.
        val time = DateUtils.parseDate(date)
        requireView().findViewById<TextView>(R.id.gregorian_date).apply {
            // "d MMMM" gives the day number followed by the full month name, spelled in the
            // injected locale.
            text = SimpleDateFormat("d MMMM", locale).format(Date(time))
        }
        requireView().findViewById<TextView>(R.id.julian_date).apply {
            // Only the day number of the Julian date is shown, with no month.
            text = SimpleDateFormat("d", locale).format(Date(DateUtils.gregorianToJulian(time)))
        }

        requireView().findViewById<LinearLayout>(R.id.date_info_container)
            .setOnClickListener(HomeClickListener(this))

        requireView().findViewById<SeamlessScrollView>(R.id.scroll_view)
            .addOnLayoutChangeListener(InfoLayoutChangeListener(this))

    }

    private fun openSaintDetails(saint: Saint) {
        SaintDetailsActivity.start(activity!!, saint.id)
    }

    /**
     * A null code hides the error view, and a non-null code shows it and passes the code on for
     * display.
     */
    private fun showError(error: ErrorCode?) {
        val errorView = requireView().findViewById<ErrorView>(R.id.error_view)
        if (error == null) {
            errorView.visibility = View.GONE
        } else {
            errorView.apply {
                visibility = View.VISIBLE
                showError(error)
            }
        }
    }

    internal fun onErrorChanged(error: ErrorCode?) {
        showError(error)
    }

    internal fun refreshInfo() {
        bindInfo()
    }

    /**
     * Reads the values currently held by the view model instead of taking parameters, so every
     * call rebuilds the info list from the latest holidays, fastings and day text together.
     */
    private fun bindInfo() {
        val holidays = viewModel.holidays.value
        val fastings = viewModel.fastings.value
        val about = viewModel.dayInfo.value?.about

        // Only the first fasting is shown; getOrNull yields null when the list is empty or was
        // never set, and null is passed through to the adapter.
        val selectedFasting = fastings?.getOrNull(0)
        infoAdapter.buildItems(holidays, selectedFasting, about)
    }

    private fun reloadData() {
        viewModel.reload()
    }

    override fun onFastingClicked() {
        navigation.showFasting()
    }

    override fun onHolidayClicked() {
        navigation.showHoliday()
    }

    override fun onSeeAllClicked() {
        // The calendar opens on this fragment's own date.
        navigation.showCalendar(date)
    }

    override fun onInfoClicked() {
        navigation.showDayStory()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
