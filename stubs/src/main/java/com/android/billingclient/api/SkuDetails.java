// Stand-in for com.android.billingclient.api.SkuDetails (Google Play Billing Library), which is not served here.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A product offered for sale, read from JSON such as
 * {@code {"productId":"library_subscription_month","type":"subs","price":"1.99 USD"}}.
 */
public final class SkuDetails {

    private final JSONObject parsed;

    public SkuDetails(String json) throws JSONException {
        this.parsed = new JSONObject(json);
    }

    public String getSku() {
        return parsed.optString("productId");
    }

    public String getType() {
        return parsed.optString("type");
    }

    public String getPrice() {
        return parsed.optString("price");
    }
}
