/*
 * Handles a purchase button press for PurchaseLibrarySubscriptionActivity: it logs an analytics
 * event, then starts the billing flow with the activity's skuDetails, which must already be loaded
 * when the click happens.
 */
package org.dalverix.android.presentation.view.main.library

import android.widget.Button

class PurchaseButtonClickHandler(
    private val activity: PurchaseLibrarySubscriptionActivity
) : (Button) -> Unit {
    override fun invoke(button: Button) {
        onPurchaseButtonClick(button)
    }

    private fun onPurchaseButtonClick(button: Button) {
        activity.analytics.logEvent("library_on_purchase_flow_started")
        activity.billingManager.launchPurchaseFlow(activity.skuDetails)
    }
}
