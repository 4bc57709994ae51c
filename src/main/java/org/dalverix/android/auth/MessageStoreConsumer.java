package org.dalverix.android.auth;

import org.dalverix.android.model.UserData;

final class MessageStoreConsumer implements io.reactivex.functions.Consumer<UserData> {
   final AuthRepository owner;

   MessageStoreConsumer(AuthRepository owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(UserData userData) {
      // Same as MessageSaver: every UserData goes to the auth subject, unfiltered.
      this.owner.authSubject.onNext(userData);
   }
}
