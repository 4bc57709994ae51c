/*
 * Fasting tab that forwards the view model's fasting list into a FastingAdapter and sets
 * isEmptyShown from whether that list is empty.
 */
package org.dalverix.android.presentation.view.day.fasting

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import org.dalverix.android.presentation.view.detail.ViewModelFragment

class FastingFragment : ViewModelFragment() {

    private val adapter = FastingAdapter()

    override fun createAdapter(): FastingAdapter = adapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.fastings.observe(this, Observer { fastings ->
            isEmptyShown = fastings!!.isEmpty()
            adapter.setFasts(fastings)
        })

    }


    override fun onResume() {
        super.onResume()
        analytics.trackScreen(activity!!, "day_fasting_tab")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new view takes its empty flag from the current value, and null counts as empty.
        isEmptyShown = viewModel.fastings.value?.isEmpty() ?: true
    }
}
