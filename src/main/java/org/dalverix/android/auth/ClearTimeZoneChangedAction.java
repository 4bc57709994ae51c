/*
 * Sets the time-zone-changed flag in the auth repository's preferences back to false each time it
 * runs.
 */
package org.dalverix.android.auth;

final class ClearTimeZoneChangedAction implements io.reactivex.functions.Action {
   final TimezoneUploader owner;

   ClearTimeZoneChangedAction(TimezoneUploader owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      this.owner.authRepository.prefs.setTimeZoneChanged(false);
   }
}
