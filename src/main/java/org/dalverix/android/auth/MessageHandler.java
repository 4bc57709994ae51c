package org.dalverix.android.auth;

import org.dalverix.android.model.UserData;

final class MessageHandler<T> implements e.a.c.d_2<UserData> {
   final AuthRepository owner;

   MessageHandler(AuthRepository owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(UserData userData) {
      // Every UserData is passed to the user subject's a(), with no filtering.
      AuthRepository.access$getUserSubject$p(this.owner).a(userData);
   }
}
