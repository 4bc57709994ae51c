package org.dalverix.android.auth;

import org.dalverix.android.model.UserData;

final class AuthResultPublisher implements io.reactivex.functions.Consumer<UserData> {
   final AuthRepository owner;

   AuthResultPublisher(AuthRepository owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(UserData userData) {
      // This goes to the auth subject, not the user subject that UserDataPublisher uses.
      this.owner.authSubject.onNext(userData);
   }
}
