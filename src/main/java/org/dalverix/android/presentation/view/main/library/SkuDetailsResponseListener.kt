/*
 * Receives the billing library's SKU details result for PurchaseLibrarySubscriptionActivity and
 * shows the entry that matches the activity's sku.
 */
package org.dalverix.android.presentation.view.main.library

import com.android.billingclient.api.SkuDetails

class SkuDetailsResponseListener(
    private val activity: PurchaseLibrarySubscriptionActivity
) : com.android.billingclient.api.SkuDetailsResponseListener {
    override fun onSkuDetailsResponse(
        responseCode: Int,
        skuDetailsList: MutableList<SkuDetails>
    ) {
        when (responseCode) {
            // OK
            0 -> {
                // Only the first entry with a matching sku is shown. An OK response whose list is
                // empty or lacks activity.sku still ends in showBillingError, the same as any
                // non-zero code.
                val matchingDetails = skuDetailsList.firstOrNull {
                    it.sku == activity.sku
                }

                matchingDetails?.let {
                    activity.showSkuDetails(it)
                } ?: activity.showBillingError()
            }
            else -> {
                activity.showBillingError()
            }
        }
    }
}
