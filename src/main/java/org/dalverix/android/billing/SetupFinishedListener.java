/*
 * Billing connection callback that logs the setup result, runs the supplied action on success, and
 * records the response code on the BillingManager.
 */
package org.dalverix.android.billing;

import com.android.billingclient.api.BillingClientStateListener;

import kotlin.jvm.functions.Function0;

import org.dalverix.android.logging.Logger;

public final class SetupFinishedListener implements BillingClientStateListener {

   final BillingManager billingManager;
   final Function0<?> onSetupFinished;

   @Override
   public void onBillingSetupFinished(int responseCode) {
      Logger.Log.info("BillingManager", "Setup finished. Response code: " + responseCode);
      // Zero is the billing library's OK code; the action runs before responseCode is stored, so
      // it still sees the previous value.
      if (responseCode == 0) {
         onSetupFinished.invoke();
      }

      billingManager.responseCode = responseCode;
   }

   @Override
   public void onBillingServiceDisconnected() {
   }

   SetupFinishedListener(BillingManager manager, Function0 onSetupFinished) {
      this.billingManager = manager;
      this.onSetupFinished = onSetupFinished;
   }
}
