/*
 * Writes a UserData into the repository's preferences: the serialized user, the user token and the
 * refresh token.
 */
package org.dalverix.android.auth;

import org.dalverix.android.model.UserData;
import org.dalverix.android.mapper.convert.UserMapperKt;

final class UserDataSaver implements io.reactivex.functions.Consumer<UserData> {
   final AuthRepository owner;

   UserDataSaver(AuthRepository owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(UserData userData) {
      // With no user token nothing is written, so the values already stored stay as they were.
      if(userData.hasUserToken()) {
         this.owner.prefs.setUser(UserMapperKt.serialize(userData.getUser()));
         this.owner.prefs.setUserToken(userData.getUserToken());
         this.owner.prefs.setRefreshToken(userData.getRefreshToken());
      }

   }
}
