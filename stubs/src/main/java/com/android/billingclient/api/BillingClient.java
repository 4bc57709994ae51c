// Stand-in for com.android.billingclient.api.BillingClient (Google Play Billing Library), which is not served
// here. It answers from a BillingStore; the default one answers unpaid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Talks to the store for the app: connect first with {@link #startConnection}; the answers then
 * come from the installed {@link BillingStore} ({@link BillingStore#UNPAID} unless another is set
 * with {@link #setStore}). Listener calls are posted to the main thread.
 */
public final class BillingClient {

    private static volatile BillingStore store = BillingStore.UNPAID;

    private final PurchasesUpdatedListener purchasesListener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile boolean ready;

    private BillingClient(PurchasesUpdatedListener purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    /** Puts in the store that all billing clients answer from; null puts back {@link BillingStore#UNPAID}. */
    public static void setStore(BillingStore newStore) {
        store = newStore != null ? newStore : BillingStore.UNPAID;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(final BillingClientStateListener listener) {
        ready = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onBillingSetupFinished(BillingResponse.OK);
            }
        });
    }

    public void endConnection() {
        ready = false;
    }

    public boolean isReady() {
        return ready;
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        if (!ready) {
            return new Purchase.PurchasesResult(BillingResponse.SERVICE_DISCONNECTED, null);
        }
        return store.queryPurchases(skuType);
    }

    public void querySkuDetailsAsync(final SkuDetailsParams params, final SkuDetailsResponseListener listener) {
        final List<SkuDetails> details = new ArrayList<>();
        final int code = ready ? store.querySkuDetails(params, details) : BillingResponse.SERVICE_DISCONNECTED;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSkuDetailsResponse(code, details);
            }
        });
    }

    /** Starts a purchase flow; its end reaches the PurchasesUpdatedListener. Returns OK when the flow was started. */
    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return BillingResponse.SERVICE_DISCONNECTED;
        }
        final List<Purchase> purchases = new ArrayList<>();
        final int code = store.purchase(activity, params, purchases);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (purchasesListener != null) {
                    purchasesListener.onPurchasesUpdated(code, code == BillingResponse.OK ? purchases : null);
                }
            }
        });
        return BillingResponse.OK;
    }

    public static final class Builder {

        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    /** Response codes. */
    public @interface BillingResponse {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
    }

    /** Product types. */
    public @interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }
}
