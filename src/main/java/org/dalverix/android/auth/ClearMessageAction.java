package org.dalverix.android.auth;

import org.dalverix.android.model.UserData;

final class ClearMessageAction implements e.a.c.a_2 {
   final AuthRepository owner;

   ClearMessageAction(AuthRepository owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      // Emits a UserData with all three fields null rather than emitting nothing.
      AuthRepository.access$getUserSubject$p(this.owner).a(new UserData(null, null, null));
   }
}
