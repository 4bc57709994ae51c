/*
 * BillingManager wraps each sku query in this Runnable and passes it to executeServiceRequest,
 * which decides when it runs. run builds SkuDetailsParams from skuList and itemType and starts an
 * asynchronous query on the manager's billingClient.
 */
package org.dalverix.android.billing;

import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

/**
 * Asks the billing client for the details of the given skus; the answer goes to listener.
 */
final class QuerySkuDetailsAction implements Runnable {

   final BillingManager billingManager;
   final String itemType;
   final List<String> skuList;
   final SkuDetailsResponseListener listener;

   @Override
   public final void run() {
      SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(skuList).setType(itemType).build();
      // The callback gets this action itself, whose fields are package-visible.
      billingManager.billingClient.querySkuDetailsAsync(params, new PurchaseUpdateListener(this));
   }

   QuerySkuDetailsAction(BillingManager billingManager, String itemType, List<String> skuList, SkuDetailsResponseListener listener) {
      this.billingManager = billingManager;
      this.itemType = itemType;
      this.skuList = skuList;
      this.listener = listener;
   }
}
