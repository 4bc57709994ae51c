package org.dalverix.android.presentation.view.auth;

import org.dalverix.android.core.errors.ApiError;

public final class RegistrationErrorMapping {
   /**
    * Indexed by ApiError ordinal. The seven listed constants get labels 1 to 7; every other
    * constant stays 0 and matches no case.
    */
   public static final int[] $SwitchMap$org$dalverix$android$core$errors$ApiError = new int[ApiError.values().length];

   static {
      $SwitchMap$org$dalverix$android$core$errors$ApiError[ApiError.NO_INTERNET.ordinal()] = 1;
      $SwitchMap$org$dalverix$android$core$errors$ApiError[ApiError.UNAUTHORIZED.ordinal()] = 2;
      $SwitchMap$org$dalverix$android$core$errors$ApiError[ApiError.INVALID_NAME.ordinal()] = 3;
      $SwitchMap$org$dalverix$android$core$errors$ApiError[ApiError.INVALID_EMAIL.ordinal()] = 4;
      $SwitchMap$org$dalverix$android$core$errors$ApiError[ApiError.EMAIL_ALREADY_REGISTERED.ordinal()] = 5;
      $SwitchMap$org$dalverix$android$core$errors$ApiError[ApiError.INVALID_PASSWORD.ordinal()] = 6;
      $SwitchMap$org$dalverix$android$core$errors$ApiError[ApiError.TOKEN_INVALID.ordinal()] = 7;
   }
}
