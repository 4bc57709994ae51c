// Stand-in for com.android.billingclient.api.Purchase (Google Play Billing Library), which is not served here.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * A purchase, read from JSON such as
 * {@code {"productId":"library_subscription_month","purchaseState":1}}, where
 * purchaseState is one of the {@link PurchaseState} values (missing: UNSPECIFIED_STATE).
 */
public final class Purchase {

    private final JSONObject parsed;

    /** signature is not checked by this stand-in. */
    public Purchase(String json, String signature) throws JSONException {
        this.parsed = new JSONObject(json);
    }

    public String getSku() {
        return parsed.optString("productId");
    }

    public int getPurchaseState() {
        return parsed.optInt("purchaseState", PurchaseState.UNSPECIFIED_STATE);
    }

    /** The states a purchase can be in. */
    public @interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }

    /** The answer of {@link BillingClient#queryPurchases}: a response code and, when OK, the purchases. */
    public static final class PurchasesResult {

        private final int responseCode;
        private final List<Purchase> purchases;

        public PurchasesResult(int responseCode, List<Purchase> purchases) {
            this.responseCode = responseCode;
            this.purchases = purchases;
        }

        public int getResponseCode() {
            return responseCode;
        }

        public List<Purchase> getPurchasesList() {
            return purchases;
        }
    }
}
