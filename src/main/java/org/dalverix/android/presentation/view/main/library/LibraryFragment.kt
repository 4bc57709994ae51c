/*
 * Hosts the library screen, built from a swipe-to-refresh layout, two tabs and a content switcher
 * whose shown child follows the selected tab. Which child fragments and tab titles appear depends
 * on whether the subscription was bought: subscribers see all and downloaded books, others see
 * free and all books. onViewCreated builds the tabs and feeds the current subscription value into
 * onSubscriptionChanged, which rebuilds the pages only when that value changes. The fragment also
 * turns buy clicks, retries and book actions into calls on its base class and the view model.
 */
package org.dalverix.android.presentation.view.main.library

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_library.*
import org.dalverix.android.R
import org.dalverix.android.library.viewmodel.LibraryViewModel
import org.dalverix.android.model.Book
import org.dalverix.android.presentation.view.main.library.adapter.BookActionListener
import org.dalverix.android.presentation.view.main.library.book.BookInfoActivity

class LibraryFragment : BookLibraryFragment(), BookActionListener, LibraryView {
    @Inject
    lateinit var _viewModel: LibraryViewModel

    /**
     * Returns the injected field, so it must not be read before injection; after the first read
     * the lazy keeps that instance.
     */
    override val libraryViewModel: LibraryViewModel by lazy {
        _viewModel
    }

    /**
     * Null until the first call for each created view, so that call always sets up tabs and pages.
     */
    private var lastSubscriptionState: Boolean? = null

    override val analyticsSource: String
        get() = "books_list"

    /**
     * Also drives the swipe-refresh spinner, so it stops spinning once loading ends.
     */
    override fun setLoading(isLoading: Boolean) {
        super.setLoading(isLoading)
        refresh.isRefreshing = isLoading
    }

    override fun onSubscriptionChanged(subscribed: Boolean) {
        // Repeated notifications with the same value keep the existing child fragments instead of
        // replacing them with new instances.
        if (lastSubscriptionState == subscribed) {
            return
        }
        lastSubscriptionState = subscribed

        tabs.run {
            if (subscribed) {
                // The !! calls rely on the two tabs that onViewCreated adds.
                getTabAt(0)!!.setText(R.string.all_books_tab_title)
                getTabAt(1)!!.setText(R.string.downloaded_books_tab_title)
                childFragmentManager.beginTransaction().run {
                    // Example: with subscribed true, AllBooksFragment sits under the first tab and
                    // DownloadedBooksFragment under the second; with false, AllBooksFragment moves
                    // to the second tab and FreeBooksFragment takes the first.
                    replace(R.id.content1, AllBooksFragment())
                    replace(R.id.content2, DownloadedBooksFragment())
                    // commit schedules the transaction, so the new pages appear once the fragment
                    // manager runs it, not at this point.
                    commit()
                }
            } else {
                getTabAt(0)!!.setText(R.string.free_books_tab_title)
                getTabAt(1)!!.setText(R.string.all_books_tab_title)
                childFragmentManager.beginTransaction().run {
                    replace(R.id.content1, FreeBooksFragment())
                    replace(R.id.content2, AllBooksFragment())
                    commit()
                }
            }
        }
    }

    /**
     * The buy buttons of the book pages land here, so it opens the purchase screen.
     */
    override fun onBuyClick() {
        openPurchaseScreen()
    }

    override fun onRetry() {
        libraryViewModel.reload()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_library, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refresh.setOnRefreshListener(LibraryRefreshListener(this))

        tabs.run {
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Tab position 0 or 1 is used directly as the switcher's child index, so the
                    // tab order must match the child order.
                    content_switcher.displayedChild = tab.position
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}

                override fun onTabReselected(tab: TabLayout.Tab) {}
            })

            // Clearing first leaves exactly two tabs, whatever the layout declares. The listener
            // is added before this, so selections made while tabs are added also update the
            // switcher.
            removeAllTabs()
            addTab(newTab())
            addTab(newTab())
            getTabAt(0)!!.select()

            lastSubscriptionState = null
            // The !! requires subscriptionBoughtData to hold a value before the view is created.
            onSubscriptionChanged(libraryViewModel.subscriptionBoughtData.value!!)
        }
    }

    /**
     * The action bar of a book row takes the same path as a click on the book.
     */
    override fun onBookAction(book: Book) {
        onBookClicked(book)
    }

    /**
     * Only the book's id is passed to BookInfoActivity, not the Book object.
     */
    override fun showBookInfo(book: Book) {
        BookInfoActivity.newIntent(requireContext(), book.id).run {
            startActivity(this)
        }
    }
}
