package org.dalverix.android.presentation.view.auth;

import org.dalverix.android.core.errors.ApiError;
import org.dalverix.android.state.screens.auth.ValidationError;

public final class TokenErrorMapping {
   /**
    * EMPTY, SHORT and LONG get labels 1 to 3; any other ValidationError stays 0.
    */
   public static final int[] $SwitchMap$org$dalverix$android$state$screens$auth$ValidationError = new int[ValidationError.values().length];
   public static final int[] $SwitchMap$org$dalverix$android$core$errors$ApiError;

   static {
      $SwitchMap$org$dalverix$android$state$screens$auth$ValidationError[ValidationError.EMPTY.ordinal()] = 1;
      $SwitchMap$org$dalverix$android$state$screens$auth$ValidationError[ValidationError.SHORT.ordinal()] = 2;
      $SwitchMap$org$dalverix$android$state$screens$auth$ValidationError[ValidationError.LONG.ordinal()] = 3;
      // Only the two token errors get labels; any other ApiError stays 0 and falls to no case.
      $SwitchMap$org$dalverix$android$core$errors$ApiError = new int[ApiError.values().length];
      $SwitchMap$org$dalverix$android$core$errors$ApiError[ApiError.TOKEN_EXPIRED.ordinal()] = 1;
      $SwitchMap$org$dalverix$android$core$errors$ApiError[ApiError.TOKEN_ALREADY_ACTIVATED.ordinal()] = 2;
   }
}
