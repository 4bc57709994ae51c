// Part of the stand-in for the Google Play Billing Library (not served here): where BillingClient gets its
// answers. The library itself asks Google Play; this stand-in asks the installed store, by default one that
// has every product asked for on sale and where this user buys nothing.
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

    /**
     * Has every product asked for on sale at one price (the system property dalverix.billing.price,
     * "2.99 USD" by default); this user has bought nothing, and every purchase flow ends unpaid.
     */
    BillingStore UNPAID = new BillingStore() {
        @Override
        public Purchase.PurchasesResult queryPurchases(String skuType) {
            return new Purchase.PurchasesResult(BillingClient.BillingResponse.OK, new java.util.ArrayList<Purchase>());
        }

        @Override
        public int querySkuDetails(SkuDetailsParams params, List<SkuDetails> result) {
            try {
                for (String sku : params.getSkusList()) {
                    result.add(new SkuDetails(new org.json.JSONObject().put("productId", sku)
                            .put("type", params.getSkuType())
                            .put("price", System.getProperty("dalverix.billing.price", "2.99 USD")).toString()));
                }
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
            return BillingClient.BillingResponse.OK;
        }

        @Override
        public int purchase(Activity activity, BillingFlowParams params, List<Purchase> result) {
            return BillingClient.BillingResponse.USER_CANCELED;
        }
    };
}
