// Stand-in for com.android.billingclient.api.PurchasesUpdatedListener (Google Play Billing Library), which is not served here.
package com.android.billingclient.api;

import java.util.List;

/** Hears the end of a purchase flow; purchases is null unless the response is OK. */
public interface PurchasesUpdatedListener {

    void onPurchasesUpdated(int responseCode, List<Purchase> purchases);
}
