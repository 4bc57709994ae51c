package org.dalverix.android.network.tasks;

import org.dalverix.android.logging.Logger;

final class PushTokenSuccessCallback implements e.a.c.a_2 {
   final PushTokenSendTask task;

   @Override
   public final void run() {
      // The flag is set before logging, so a logging failure cannot leave it unset.
      this.task.takeCallback().setPushTokenSent(true);
      Logger.Log.log("PushTokenSendTask", "Push token successfully sent");
   }

   PushTokenSuccessCallback(PushTokenSendTask task) {
      this.task = task;
   }
}
