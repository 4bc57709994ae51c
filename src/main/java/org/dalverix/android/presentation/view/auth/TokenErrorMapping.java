/*
 * Maps PasswordValidity ordinals (EMPTY 1, SHORT 2, LONG 3) and ErrorCode ordinals to small case
 * numbers. Each array has one slot per constant, and any constant not listed reads 0.
 */
package org.dalverix.android.presentation.view.auth;

import org.dalverix.android.model.error.ErrorCode;
import org.dalverix.android.auth.state.PasswordValidity;

public final class TokenErrorMapping {
   public static final int[] $SwitchMap$org$dalverix$android$state$screens$auth$ValidationError = new int[PasswordValidity.values().length];
   public static final int[] $SwitchMap$org$dalverix$android$core$errors$ApiError;

   static {
      $SwitchMap$org$dalverix$android$state$screens$auth$ValidationError[PasswordValidity.EMPTY.ordinal()] = 1;
      $SwitchMap$org$dalverix$android$state$screens$auth$ValidationError[PasswordValidity.SHORT.ordinal()] = 2;
      $SwitchMap$org$dalverix$android$state$screens$auth$ValidationError[PasswordValidity.LONG.ordinal()] = 3;
      // Only the two token states are numbered: TOKEN_EXPIRED is 1, TOKEN_ALREADY_ACTIVATED is 2,
      // and TOKEN_INVALID reads 0.
      $SwitchMap$org$dalverix$android$core$errors$ApiError = new int[ErrorCode.values().length];
      $SwitchMap$org$dalverix$android$core$errors$ApiError[ErrorCode.TOKEN_EXPIRED.ordinal()] = 1;
      $SwitchMap$org$dalverix$android$core$errors$ApiError[ErrorCode.TOKEN_ALREADY_ACTIVATED.ordinal()] = 2;
   }
}
