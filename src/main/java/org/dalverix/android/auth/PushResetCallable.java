/*
 * Resets push state by clearing the repository's stored preferences and then deleting the Firebase
 * instance ID, returning Unit.
 */
package org.dalverix.android.auth;

import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;
import java.util.concurrent.Callable;

import kotlin.Unit;

final class PushResetCallable implements Callable<Unit> {
   final AuthRepository owner;

   PushResetCallable(AuthRepository owner) {
      this.owner = owner;
   }

   @Override
   public Unit call() throws IOException {
      this.reset();
      return Unit.INSTANCE;
   }

   public final void reset() throws IOException {
      // Preferences are cleared first, so if deleteInstanceId throws, the local data is already
      // gone.
      this.owner.prefs.clear();
      FirebaseInstanceId.getInstance().deleteInstanceId();
   }
}
