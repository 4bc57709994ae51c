/*
 * Shows a subscription offer and closes once the offered subscription appears among verified
 * purchases. onCreate injects dependencies, builds a BillingManager with this activity as
 * listener, and sets up the layout. When billing setup finishes it requests details for the lazily
 * resolved sku with a SkuDetailsResponseListener, and showSkuDetails fills in the price and
 * reveals the content. Purchases are re-queried on each resume, and a match on the sku logs
 * success and finishes the activity.
 */
package org.dalverix.android.presentation.view.main.library

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_purchase_library_subscription.*
import org.dalverix.android.R
import org.dalverix.android.analytics.AnalyticsTracker
import org.dalverix.android.billing.BillingManager
import org.dalverix.android.presentation.view.inflate.setDebouncedClickListener
import org.dalverix.android.presentation.view.inflate.setHtmlRes

class PurchaseLibrarySubscriptionActivity : AppCompatActivity(), BillingManager.BillingUpdatesListener {

    @Inject
    lateinit var analytics: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so analytics is ready before any lifecycle
        // callback can use it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        billingManager = BillingManager(this, this)

        setContentView(R.layout.activity_purchase_library_subscription)
        setSupportActionBar(toolbar)

        supportActionBar!!.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.arrow_back)
        }

        buy_btn.setDebouncedClickListener(PurchaseButtonClickHandler(this))
        how_it_works_description.movementMethod = LinkMovementMethod.getInstance()
        how_it_works_description.setHtmlRes(R.string.subscription_how_it_works_description)
    }

    override fun onDestroy() {
        billingManager.disconnect()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    internal fun showSkuDetails(sku: SkuDetails) {
        skuDetails = sku
        what_for_description.text = getString(R.string.subscription_what_for_description_format,
            skuDetails.price)
        // The content child is shown only once a price is known.
        content_switcher.displayedChild = 1
    }

    internal fun showBillingError() {
        // A billing failure here closes the screen rather than leaving the offer without a price.
        Toast.makeText(this, "Billing error", Toast.LENGTH_LONG).show()
        finish()
    }

    override fun onResume() {
        super.onResume()
        billingManager.queryPurchases()
    }

    override fun onBillingError() {
        // The failure is only logged as canceled; the screen stays open.
        analytics.logEvent(
            "library_on_purchase_flow_finished",
            bundleOf("status" to "canceled")
        )
    }

    override fun onBillingSetupFinished() {
        billingManager.querySkuDetails("subs", listOf(sku), SkuDetailsResponseListener(this))
    }

    override fun onPurchasesVerified(purchases: List<Purchase>) {
        // Only the purchase matching this screen's sku counts; with other or no purchases, the
        // activity stays open.
        val purchase = purchases.firstOrNull { it.sku == sku }

        if (purchase != null) {
            analytics.logEvent(
                    "library_on_purchase_flow_finished",
                    bundleOf("status" to "success")
            )
            finish()
        }
    }

    /**
     * Resolved by SkuProvider on first read, which happens when setup finishes or purchases are
     * verified.
     */
    internal val sku by lazy(SkuProvider(this))
    internal lateinit var billingManager: BillingManager
    /**
     * Set only by showSkuDetails; reading it earlier throws.
     */
    internal lateinit var skuDetails: SkuDetails

    companion object {
        /**
         * Passes the sku as the "sku" extra; for example, the library screen passes
         * "library_subscription_month".
         */
        fun launch(activity: Activity, sku: String) {
            activity.startActivity(
                Intent(activity, PurchaseLibrarySubscriptionActivity::class.java)
                    .putExtra("sku", sku))
        }
    }
}
