package org.dalverix.android.presentation.view.main.library

import com.android.billingclient.api.A
import com.android.billingclient.api.x

class SkuDetailsResponseListener(
    private val activity: PurchaseLibrarySubscriptionActivity
) : A {
    override fun a(
        responseCode: Int,
        skuDetailsList: MutableList<x>
    ) {
        when (responseCode) {
            // OK
            0 -> {
                // Only the entry matching the activity's sku is bound. An OK response with an
                // empty list or no match is shown as a billing error.
                val matchingDetails = skuDetailsList.firstOrNull {
                    it.b() == activity.sku
                }

                matchingDetails?.let {
                    activity.bindSkuDetails(it)
                } ?: activity.showBillingError()
            }
            else -> {
                activity.showBillingError()
            }
        }
    }
}
