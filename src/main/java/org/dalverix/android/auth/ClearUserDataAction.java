/*
 * Publishes a UserData whose three constructor arguments are all null to the repository's user
 * subject, so its subscribers receive an empty user.
 */
package org.dalverix.android.auth;

import org.dalverix.android.model.UserData;

final class ClearUserDataAction implements io.reactivex.functions.Action {
   final AuthRepository owner;

   ClearUserDataAction(AuthRepository owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      this.owner.userSubject.onNext(new UserData(null, null, null));
   }
}
