// Stand-in for com.android.billingclient.api.SkuDetailsResponseListener (Google Play Billing Library), which is not served here.
package com.android.billingclient.api;

import java.util.List;

/** Hears the answer of {@link BillingClient#querySkuDetailsAsync}. */
public interface SkuDetailsResponseListener {

    void onSkuDetailsResponse(int responseCode, List<SkuDetails> skuDetailsList);
}
