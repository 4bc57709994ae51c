package org.dalverix.android.auth;

import org.dalverix.android.model.UserData;

final class RefreshResultPublisher implements io.reactivex.functions.Consumer<UserData> {
   final AuthRepository owner;

   RefreshResultPublisher(AuthRepository owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(UserData userData) {
      // Same as AuthResultPublisher: every UserData goes to the auth subject, unfiltered.
      this.owner.authSubject.onNext(userData);
   }
}
