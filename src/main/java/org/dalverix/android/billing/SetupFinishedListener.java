package org.dalverix.android.billing;

import com.android.billingclient.api.s;

import kotlin.jvm.functions.Function0;

import org.dalverix.android.log.Logger;

public final class SetupFinishedListener implements s {

   final BillingManager billingManager;
   final Function0<?> onSetupFinished;

   @Override
   public void a(int responseCode) {
      Logger.Log.info("BillingManager", "Setup finished. Response code: " + responseCode);
      // The callback runs only for response code 0. The code is stored afterwards whatever its
      // value.
      if (responseCode == 0) {
         onSetupFinished.invoke();
      }

      BillingManager.setResponseCode(billingManager, responseCode);
   }

   @Override
   public void a() {
   }

   SetupFinishedListener(BillingManager manager, Function0 onSetupFinished) {
      this.billingManager = manager;
      this.onSetupFinished = onSetupFinished;
   }
}
