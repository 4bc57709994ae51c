/*
 * Wraps a BillingClient built with this object as its purchase listener, so purchase-flow results
 * reach onPurchasesUpdated and are passed on to BillingUpdatesListener. Requests go through
 * executeServiceRequest, which runs them at once when isServiceConnected is set, or else starts a
 * connection whose SetupFinishedListener block sets the flag and then runs them. Construction
 * starts such a connection to notify setup and query subscription purchases.
 */
package org.dalverix.android.billing

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener

/**
 * Keeps the connection to the billing client and reports setup, purchases and failed purchase
 * flows to its listener. Requests made before the connection is ready wait for it.
 */
class BillingManager(
    private val activity: Activity,
    private val updatesListener: BillingUpdatesListener
) : PurchasesUpdatedListener {

    interface BillingUpdatesListener {
        fun onBillingSetupFinished() {}
        fun onPurchasesVerified(purchases: List<Purchase>)
        fun onBillingError()
    }

    @JvmField
    internal val billingClient: BillingClient = BillingClient.newBuilder(activity).setListener(this).build()

    private var isServiceConnected = false

    @JvmField
    internal var responseCode = -1

    init {
        startServiceConnection(Runnable {
            updatesListener.onBillingSetupFinished()
            queryPurchases()
        })
    }

    /**
     * An OK code with a null list is reported as an error, like any non-OK code.
     */
    override fun onPurchasesUpdated(responseCode: Int, purchases: List<Purchase>?) {
        if (responseCode == BillingClient.BillingResponse.OK && purchases != null) {
            updatesListener.onPurchasesVerified(purchases)
        } else {
            updatesListener.onBillingError()
        }
    }

    fun launchPurchaseFlow(skuDetails: SkuDetails) {
        executeServiceRequest(Runnable {
            val params = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
            billingClient.launchBillingFlow(activity, params)
        })
    }

    fun querySkuDetails(itemType: String, skuList: List<String>, listener: SkuDetailsResponseListener) {
        executeServiceRequest(QuerySkuDetailsAction(this, itemType, skuList, listener))
    }

    fun queryPurchases() {
        executeServiceRequest(Runnable {
            // Only subscriptions are queried; a non-OK result is dropped without calling the
            // listener.
            val result = billingClient.queryPurchases(BillingClient.SkuType.SUBS)
            if (result.responseCode == BillingClient.BillingResponse.OK) {
                updatesListener.onPurchasesVerified(result.purchasesList.orEmpty())
            }
        })
    }

    fun disconnect() {
        if (billingClient.isReady) {
            billingClient.endConnection()
        }
    }

    private fun startServiceConnection(onConnected: Runnable) {
        billingClient.startConnection(SetupFinishedListener(this) {
            // Set before onConnected runs, so requests it issues, such as queryPurchases from
            // init, run directly instead of reconnecting.
            isServiceConnected = true
            onConnected.run()
        })
    }

    private fun executeServiceRequest(request: Runnable) {
        if (isServiceConnected) {
            request.run()
        } else {
            // Each call made while disconnected starts its own connection, with the pending
            // request as its follow-up.
            startServiceConnection(request)
        }
    }
}
