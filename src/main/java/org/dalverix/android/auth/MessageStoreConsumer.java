package org.dalverix.android.auth;

import org.dalverix.android.model.UserData;

final class MessageStoreConsumer<T> implements e.a.c.d_2<UserData> {
   final AuthRepository owner;

   MessageStoreConsumer(AuthRepository owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(UserData userData) {
      // Same as MessageSaver: every UserData goes to the auth subject, unfiltered.
      AuthRepository.access$getAuthSubject$p(this.owner).a(userData);
   }
}
