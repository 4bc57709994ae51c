/*
 * Base library screen that decides what a tap on a book does and keeps subscription state in sync
 * with billing. onCreate builds a BillingManager with this fragment as its listener and observes
 * the view model's loading, error and subscription streams. Purchases are re-queried on each
 * resume and after billing errors, and verified ones go to the view model. A tap opens the
 * purchase screen, queues a download, hands an in-progress download to removeBook, or opens the
 * file in FolioReader.
 */
package org.dalverix.android.presentation.view.main.library

import android.os.Bundle
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.android.billingclient.api.Purchase
import com.folioreader.Config
import com.folioreader.FolioReader
import com.folioreader.model.locators.ReadLocator
import org.dalverix.android.R
import org.dalverix.android.billing.BillingManager
import org.dalverix.android.auth.base.ErrorViewState
import org.dalverix.android.auth.base.LoadingState
import org.dalverix.android.library.viewmodel.BaseViewModel
import org.dalverix.android.model.Book
import org.dalverix.android.model.DownloadState
import org.dalverix.android.presentation.view.custom.BaseFragment
import org.dalverix.android.util.NetworkUtils

abstract class BookLibraryFragment : BaseFragment(), BillingManager.BillingUpdatesListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created here and disconnected in onDestroy, so the billing connection lives exactly as
        // long as the fragment.
        billingManager = BillingManager(requireActivity(), this)

        libraryViewModel.stateData.observe(this, Observer {
            setLoading(it == LoadingState)
            if (it is ErrorViewState) {
                showError(it.error)
            }
        })
        libraryViewModel.subscriptionBoughtData.observe(this, Observer {
            onSubscriptionChanged(it!!)
        })
    }

    private fun openBook(book: Book) {
        logBookEvent("library_on_book_opened", book)

        val config = Config()
                .setThemeColorRes(R.color.colorPrimary)
                .setShowTts(false)
                .setAllowedDirection(Config.AllowedDirection.VERTICAL_AND_HORIZONTAL)

        FolioReader.get()
                .setConfig(config, true)
                .setReadLocatorListener(DiscardingReadLocatorListener.instance)
                .setReadLocatorListener(libraryViewModel.locatorListener)
                .also {
                    // Only a stored position that parses into a locator is applied; otherwise
                    // openBook is called without one.
                    val locator = ReadLocator.fromJson(book.readPosition)

                    when {
                        locator != null -> it.apply {
                            setReadLocator(locator)
                        }
                    }
                }
                .openBook(book.localPath, book.id.toString())
    }

    override fun onDestroy() {
        billingManager.disconnect()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Re-querying on every resume lets a purchase made on the purchase screen show up when the
        // user comes back.
        billingManager.queryPurchases()
    }

    protected abstract fun onSubscriptionChanged(hasSubscription: Boolean)

    override fun onBillingError() {
        billingManager.queryPurchases()
    }

    override fun onPurchasesVerified(purchases: List<Purchase>) {
        libraryViewModel.updateSubscription(purchases)
    }

    override fun onBillingSetupFinished() {
        super.onBillingSetupFinished()
    }

    private fun logBookEvent(event: String, book: Book) {
        analytics.logEvent(event, bundleOf("book_id" to book.id, "book_name" to book.name,
            "source" to analyticsSource))
    }

    protected fun onBookClicked(book: Book) {
        // Free books are always accessible, so only a paid book without a subscription leads to
        // the purchase screen.
        if (!isBookAccessible(book)) {
            logBookEvent("library_on_subscribe_tap", book)
            openPurchaseScreen()
        } else {
            when (book.downloadState) {
                DownloadState.NOT_DOWNLOADED -> queueDownload(book)
                // A tap on a book that is still downloading sends it to removeBook instead of
                // opening it.
                DownloadState.DOWNLOADING -> libraryViewModel.removeBook(book)
                DownloadState.DOWNLOADED -> openBook(book)
            }
        }
    }

    /**
     * Precondition: subscriptionBoughtData must already hold a value when a paid book is checked,
     * since !! throws on null.
     */
    protected fun isBookAccessible(book: Book) =
            !book.forPurchase || libraryViewModel.subscriptionBoughtData.value!!

    private fun queueDownload(book: Book) {
        libraryViewModel.downloadBook(book)
        // The download is requested first either way; offline, the toast only tells the user it
        // will start later.
        if (!NetworkUtils.isOnline()) {
            Toast.makeText(requireContext(), R.string.will_be_downloaded_when_internet_available, Toast.LENGTH_LONG).show()
        }
    }

    protected fun openPurchaseScreen() {
        PurchaseLibrarySubscriptionActivity.launch(requireActivity(), "library_subscription_month")
    }

    protected abstract val libraryViewModel: BaseViewModel

    protected abstract val analyticsSource: String

    private lateinit var billingManager: BillingManager
}
