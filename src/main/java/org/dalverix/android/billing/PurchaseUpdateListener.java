package org.dalverix.android.billing;

import com.android.billingclient.api.A;
import com.android.billingclient.api.x;

import java.util.List;

final class PurchaseUpdateListener implements A {

   final QuerySkuDetailsAction billingManager;

   @Override
   public final void a(int responseCode, List<x> purchases) {
      // Passes the response code and the purchase list unchanged to the listener held by the
      // action.
      billingManager.listener.a(responseCode, purchases);
   }

   PurchaseUpdateListener(QuerySkuDetailsAction action) {
      this.billingManager = action;
   }
}
