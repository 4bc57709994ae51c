/*
 * Base list screen that shows books, categories and a buy button, with subclasses choosing which
 * book stream to observe. Observers are registered in onCreate, but with this fragment as owner
 * they only deliver once it is started, after onViewCreated has bound the recycler and buttons.
 * Each book list replaces the adapter's data and toggles between the empty view and the list, and
 * the subscription flag hides the buy button and enables categories.
 */
package org.dalverix.android.presentation.view.main.library

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.SimpleItemAnimator
import dagger.android.support.DaggerFragment
import kotlinx.android.synthetic.main.fragment_all_books_page.*
import org.dalverix.android.R
import org.dalverix.android.library.viewmodel.LibraryViewModel
import org.dalverix.android.model.Book
import org.dalverix.android.presentation.view.custom.WrapperLinearLayoutManager
import org.dalverix.android.presentation.view.inflate.setDebouncedClickListener
import org.dalverix.android.presentation.view.main.library.adapter.LibraryAdapter

abstract class BookListFragment : DaggerFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reads viewModel and adapter, so both must be assigned before onCreate runs.
        observeBooks(Observer {
            adapter.books = it
            updateEmptyState(it.isEmpty())
        })

        viewModel.categories.observe(this, Observer {
            adapter.categories = it
        })

        viewModel.subscriptionBoughtData.observe(this, Observer {
            updateBuyButton(it!!)
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_all_books_page, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recycler.setHasFixedSize(false)
        recycler.layoutManager = WrapperLinearLayoutManager(requireContext())
        recycler.adapter = adapter
        (recycler.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        buy_btn.setDebouncedClickListener { purchaseClickListener.onBuyClick() }
    }

    protected abstract fun observeBooks(observer: Observer<List<Book>>)

    private fun updateBuyButton(hasSubscription: Boolean) {
        // Categories are shown only to subscribers, who also lose the buy button.
        adapter.showCategories = hasSubscription
        buy_btn.visibility = if (hasSubscription) View.GONE else View.VISIBLE
    }

    private fun updateEmptyState(isEmpty: Boolean) {
        empty_view.visibility = if (isEmpty) View.VISIBLE else View.GONE
        recycler.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }

    /**
     * Assigned from outside; an access before assignment throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var viewModel: LibraryViewModel
    lateinit var adapter: LibraryAdapter
    lateinit var purchaseClickListener: LibraryView
}
