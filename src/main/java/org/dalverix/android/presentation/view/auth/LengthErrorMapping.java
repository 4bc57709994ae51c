/*
 * Builds two lookup tables from a PasswordValidity ordinal to a small case number, one slot per
 * constant. Unlisted constants read 0, so a lookup for SHORT in the second table yields 0.
 */
package org.dalverix.android.presentation.view.auth;

import org.dalverix.android.auth.state.PasswordValidity;

public final class LengthErrorMapping {
   public static final int[] $SwitchMap$org$dalverix$android$state$screens$auth$ValidationError = new int[PasswordValidity.values().length];
   public static final int[] $SwitchMap$org$dalverix$android$state$screens$auth$ValidationError$;

   static {
      // Length cases: EMPTY is 1, SHORT is 2, LONG is 3.
      $SwitchMap$org$dalverix$android$state$screens$auth$ValidationError[PasswordValidity.EMPTY.ordinal()] = 1;
      $SwitchMap$org$dalverix$android$state$screens$auth$ValidationError[PasswordValidity.SHORT.ordinal()] = 2;
      $SwitchMap$org$dalverix$android$state$screens$auth$ValidationError[PasswordValidity.LONG.ordinal()] = 3;
      // The second table matches only EMPTY (1) and INVALID_FORMAT (2).
      $SwitchMap$org$dalverix$android$state$screens$auth$ValidationError$ = new int[PasswordValidity.values().length];
      $SwitchMap$org$dalverix$android$state$screens$auth$ValidationError$[PasswordValidity.EMPTY.ordinal()] = 1;
      $SwitchMap$org$dalverix$android$state$screens$auth$ValidationError$[PasswordValidity.INVALID_FORMAT.ordinal()] = 2;
   }
}
