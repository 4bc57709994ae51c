/*
 * Maps PasswordValidity ordinals (EMPTY is 1, INVALID_FORMAT is 2) and ErrorCode ordinals to small
 * case numbers, with 0 for any constant not listed.
 */
package org.dalverix.android.presentation.view.auth;

import org.dalverix.android.model.error.ErrorCode;
import org.dalverix.android.auth.state.PasswordValidity;

public final class NotFoundErrorMapping {
   public static final int[] $SwitchMap$org$dalverix$android$state$screens$auth$ValidationError = new int[PasswordValidity.values().length];
   public static final int[] $SwitchMap$org$dalverix$android$core$errors$ApiError;

   static {
      $SwitchMap$org$dalverix$android$state$screens$auth$ValidationError[PasswordValidity.EMPTY.ordinal()] = 1;
      $SwitchMap$org$dalverix$android$state$screens$auth$ValidationError[PasswordValidity.INVALID_FORMAT.ordinal()] = 2;
      // Only NOT_FOUND gets a number (1); every other ErrorCode, such as NO_INTERNET, reads 0.
      $SwitchMap$org$dalverix$android$core$errors$ApiError = new int[ErrorCode.values().length];
      $SwitchMap$org$dalverix$android$core$errors$ApiError[ErrorCode.NOT_FOUND.ordinal()] = 1;
   }
}
