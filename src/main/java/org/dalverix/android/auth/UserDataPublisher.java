package org.dalverix.android.auth;

import org.dalverix.android.model.UserData;

final class UserDataPublisher implements io.reactivex.functions.Consumer<UserData> {
   final AuthRepository owner;

   UserDataPublisher(AuthRepository owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(UserData userData) {
      // Every UserData is passed to the user subject's onNext(), with no filtering.
      this.owner.userSubject.onNext(userData);
   }
}
