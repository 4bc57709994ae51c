package org.dalverix.android.auth;

final class DisablePushAction implements io.reactivex.functions.Action {
   final PushTokenUploader owner;

   DisablePushAction(PushTokenUploader owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      // Only the time-zone-changed flag is reset. Prefs are reached through the owner's
      // authRepository.
      this.owner.authRepository.prefs.setTimeZoneChanged(false);
   }
}
