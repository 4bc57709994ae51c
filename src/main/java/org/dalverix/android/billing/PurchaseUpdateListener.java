/*
 * Billing callback that passes each SkuDetails query result, the response code and the list
 * unchanged, to the listener stored on the QuerySkuDetailsAction it was built with.
 */
package org.dalverix.android.billing;

import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

final class PurchaseUpdateListener implements SkuDetailsResponseListener {

   final QuerySkuDetailsAction billingManager;

   @Override
   public final void onSkuDetailsResponse(int responseCode, List<SkuDetails> purchases) {
      billingManager.listener.onSkuDetailsResponse(responseCode, purchases);
   }

   PurchaseUpdateListener(QuerySkuDetailsAction action) {
      this.billingManager = action;
   }
}
