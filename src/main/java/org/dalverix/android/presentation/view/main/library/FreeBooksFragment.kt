/*
 * Shows the free-books page as a horizontal list with a buy button. The injected view model's
 * freeBooks data is observed from onCreate, so observation follows the fragment's lifecycle, not
 * its view. onViewCreated then wires the injected adapter into the recycler and forwards buy
 * clicks to purchaseClickListener.
 */
package org.dalverix.android.presentation.view.main.library

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.SimpleItemAnimator
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_free_books_page.*
import org.dalverix.android.R
import org.dalverix.android.library.viewmodel.LibraryViewModel
import org.dalverix.android.presentation.view.custom.WrapperLinearLayoutManager
import org.dalverix.android.presentation.view.inflate.setDebouncedClickListener
import org.dalverix.android.presentation.view.main.library.adapter.FreeBooksAdapter

class FreeBooksFragment : DaggerFragment() {
    @Inject
    lateinit var viewModel: LibraryViewModel
    @Inject
    lateinit var adapter: FreeBooksAdapter

    /**
     * Must be assigned before the buy button is clicked, or reading this lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var purchaseClickListener: LibraryView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment itself is the lifecycle owner, so this observer outlives each view and
        // stays until the fragment is destroyed.
        viewModel.freeBooks.observe(this, FreeBooksObserver(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_free_books_page, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recycler.apply {
            adapter = this@FreeBooksFragment.adapter
            // horizontal list, not reversed
            layoutManager = WrapperLinearLayoutManager(requireContext(), 0, false)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        buy_btn.setDebouncedClickListener {
            purchaseClickListener.onBuyClick()
        }
    }
}
