/*
 * Holiday tab that feeds the view model's holiday list to a HolidayAdapter, keeps isEmptyShown in
 * step with it, and turns a row's share click into a shareText call on the context.
 */
package org.dalverix.android.presentation.view.day.holiday

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import org.dalverix.android.presentation.view.detail.ViewModelFragment
import org.dalverix.android.presentation.view.inflate.shareText

class HolidayFragment : ViewModelFragment() {

    private val adapter = HolidayAdapter()

    override fun createAdapter(): HolidayAdapter = adapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.holidays.observe(this, Observer { holidays ->
            isEmptyShown = holidays!!.isEmpty()
            adapter.setHolidays(holidays)
        })

        // Set once in onCreate; the adapter is a fragment field, so the listener survives view
        // rebuilds.
        adapter.onShareListener = { text ->
            requireContext().shareText(text)
        }

    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreen(activity!!, "day_holiday_tab")
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Until the first holidays arrive, the empty state shows.
        val holidays = viewModel.holidays.value ?: emptyList()
        isEmptyShown = holidays.isEmpty()
    }

}
