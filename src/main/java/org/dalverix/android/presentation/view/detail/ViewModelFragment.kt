/*
 * Base for tabs backed by one InfoViewModel. It mirrors the model's loading and error values into
 * setLoading and showError, and onRetry asks the model to reload.
 */
package org.dalverix.android.presentation.view.detail

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import org.dalverix.android.auth.info.InfoViewModel
import org.dalverix.android.presentation.view.custom.BaseRecyclerFragment

abstract class ViewModelFragment : BaseRecyclerFragment() {

    override fun onRetry() {
        viewModel.reload()
    }

    /**
     * Must be assigned before onCreate, which reads it at once; an unassigned lateinit throws.
     */
    lateinit var viewModel: InfoViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loading.observe(this, Observer {
            setLoading(it!!)
        })
        viewModel.error.observe(this, Observer {
            showError(it)
        })

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new view gets the current state at once, and null loading counts as false.
        setLoading(viewModel.loading.value ?: false)
        showError(viewModel.error.value)
    }

}
