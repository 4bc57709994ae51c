package org.dalverix.android.auth;

final class DisablePushAction implements e.a.c.a_2 {
   final PushTokenUploader owner;

   DisablePushAction(PushTokenUploader owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      // Only the time-zone-changed flag is reset. Prefs are reached through the owner's
      // authRepository.
      AuthRepository.access$getPrefs$p(this.owner.authRepository).setTimeZoneChanged(false);
   }
}
