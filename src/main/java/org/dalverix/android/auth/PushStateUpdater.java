package org.dalverix.android.auth;

import org.dalverix.android.model.UserData;
import org.dalverix.android.mapper.convert.UserMapperKt;

final class PushStateUpdater<T> implements e.a.c.d_2<UserData> {
   final AuthRepository owner;

   PushStateUpdater(AuthRepository owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(UserData userData) {
      // When hasUserToken() is false, nothing is stored, and the previously saved user and tokens
      // stay as they were.
      if(userData.hasUserToken()) {
         AuthRepository.access$getPrefs$p(this.owner).setUser(UserMapperKt.toJson(userData.getUser()));
         AuthRepository.access$getPrefs$p(this.owner).setUserToken(userData.getUserToken());
         AuthRepository.access$getPrefs$p(this.owner).setRefreshToken(userData.getRefreshToken());
      }

   }
}
