/*
 * Runs after a push token has been sent: it marks the token as notified in the owning task's
 * settings, then logs success under the tag PushTokenSendTask.
 */
package org.dalverix.android.network.tasks;

import org.dalverix.android.logging.Logger;

final class PushTokenSuccessCallback implements io.reactivex.functions.Action {
   final PushTokenSendTask task;

   @Override
   public final void run() {
      this.task.getPrefs().setPushTokenNotified(true);
      Logger.Log.log("PushTokenSendTask", "Push token successfully sent");
   }

   PushTokenSuccessCallback(PushTokenSendTask task) {
      this.task = task;
   }
}
