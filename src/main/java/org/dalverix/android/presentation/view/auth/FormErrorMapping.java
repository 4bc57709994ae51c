/*
 * Builds three fixed lookup tables that turn a PasswordValidity constant's ordinal into a small
 * case number. Each array has one slot per constant, so any ordinal is in range, and constants
 * that are never assigned keep the value 0.
 */
package org.dalverix.android.presentation.view.auth;

import org.dalverix.android.auth.state.PasswordValidity;

public final class FormErrorMapping {
   /**
    * Table one: EMPTY is 1, SHORT is 2, LONG is 3; INVALID_FORMAT and any other constant read 0.
    */
   public static final int[] $SwitchMap$org$dalverix$android$state$screens$auth$ValidationError = new int[PasswordValidity.values().length];
   /**
    * Being final with no initializer, this array and the next must each be assigned exactly once
    * in the static block below.
    */
   public static final int[] $SwitchMap$org$dalverix$android$state$screens$auth$ValidationError$;
   public static final int[] $SwitchMap$org$dalverix$android$state$screens$auth$ValidationError$$;

   static {
      $SwitchMap$org$dalverix$android$state$screens$auth$ValidationError[PasswordValidity.EMPTY.ordinal()] = 1;
      $SwitchMap$org$dalverix$android$state$screens$auth$ValidationError[PasswordValidity.SHORT.ordinal()] = 2;
      $SwitchMap$org$dalverix$android$state$screens$auth$ValidationError[PasswordValidity.LONG.ordinal()] = 3;
      // Table two covers only EMPTY (1) and INVALID_FORMAT (2); SHORT and LONG read 0 here.
      $SwitchMap$org$dalverix$android$state$screens$auth$ValidationError$ = new int[PasswordValidity.values().length];
      $SwitchMap$org$dalverix$android$state$screens$auth$ValidationError$[PasswordValidity.EMPTY.ordinal()] = 1;
      $SwitchMap$org$dalverix$android$state$screens$auth$ValidationError$[PasswordValidity.INVALID_FORMAT.ordinal()] = 2;
      $SwitchMap$org$dalverix$android$state$screens$auth$ValidationError$$ = new int[PasswordValidity.values().length];
      // Table three recognises only EMPTY, so every other constant reads 0.
      $SwitchMap$org$dalverix$android$state$screens$auth$ValidationError$$[PasswordValidity.EMPTY.ordinal()] = 1;
   }
}
