// Part of the stand-in for the Google Play Billing Library (not served here): where BillingClient gets its
// answers. The library itself asks Google Play; this stand-in asks the installed store, by default one that
// has nothing for sale and no purchases.
package com.android.billingclient.api;

import android.app.Activity;

import java.util.List;

/**
 * The store that {@link BillingClient} answers from. Only {@link #UNPAID} comes with the stand-in;
 * other implementations are installed with {@link BillingClient#setStore}.
 */
public interface BillingStore {

    /** The purchases of the given type ("subs" or "inapp") that this user holds. */
    Purchase.PurchasesResult queryPurchases(String skuType);

    /** The products of the given type and skus on sale; an empty list when none is. */
    int querySkuDetails(SkuDetailsParams params, List<SkuDetails> result);

    /** Runs a purchase flow; returns its response code and adds the purchases made to result. */
    int purchase(Activity activity, BillingFlowParams params, List<Purchase> result);

    /** Sells nothing, and this user has bought nothing. */
    BillingStore UNPAID = new BillingStore() {
        @Override
        public Purchase.PurchasesResult queryPurchases(String skuType) {
            return new Purchase.PurchasesResult(BillingClient.BillingResponse.OK, new java.util.ArrayList<Purchase>());
        }

        @Override
        public int querySkuDetails(SkuDetailsParams params, List<SkuDetails> result) {
            return BillingClient.BillingResponse.ITEM_UNAVAILABLE;
        }

        @Override
        public int purchase(Activity activity, BillingFlowParams params, List<Purchase> result) {
            return BillingClient.BillingResponse.ITEM_UNAVAILABLE;
        }
    };
}
