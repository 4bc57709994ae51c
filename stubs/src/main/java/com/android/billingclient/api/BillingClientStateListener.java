// Stand-in for com.android.billingclient.api.BillingClientStateListener (Google Play Billing Library), which is not served here.
package com.android.billingclient.api;

/** Hears how {@link BillingClient#startConnection} went. */
public interface BillingClientStateListener {

    void onBillingSetupFinished(int responseCode);

    void onBillingServiceDisconnected();
}
