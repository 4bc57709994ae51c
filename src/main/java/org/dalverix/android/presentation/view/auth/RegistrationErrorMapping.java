/*
 * Maps ErrorCode ordinals to case numbers 1 through 7 in the order listed below, in an array with
 * one slot per ErrorCode. Any code not listed, for example NOT_FOUND, reads 0.
 */
package org.dalverix.android.presentation.view.auth;

import org.dalverix.android.model.error.ErrorCode;

public final class RegistrationErrorMapping {
   public static final int[] $SwitchMap$org$dalverix$android$core$errors$ApiError = new int[ErrorCode.values().length];

   static {
      // The numbers follow assignment order: NO_INTERNET is 1 and TOKEN_INVALID is 7; reordering
      // these lines changes which number each code gets.
      $SwitchMap$org$dalverix$android$core$errors$ApiError[ErrorCode.NO_INTERNET.ordinal()] = 1;
      $SwitchMap$org$dalverix$android$core$errors$ApiError[ErrorCode.UNAUTHORIZED.ordinal()] = 2;
      $SwitchMap$org$dalverix$android$core$errors$ApiError[ErrorCode.INVALID_NAME.ordinal()] = 3;
      $SwitchMap$org$dalverix$android$core$errors$ApiError[ErrorCode.INVALID_EMAIL.ordinal()] = 4;
      $SwitchMap$org$dalverix$android$core$errors$ApiError[ErrorCode.EMAIL_ALREADY_REGISTERED.ordinal()] = 5;
      $SwitchMap$org$dalverix$android$core$errors$ApiError[ErrorCode.INVALID_PASSWORD.ordinal()] = 6;
      $SwitchMap$org$dalverix$android$core$errors$ApiError[ErrorCode.TOKEN_INVALID.ordinal()] = 7;
   }
}
