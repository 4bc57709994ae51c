/*
 * Gives the same result as DefaultResultCallable, ApiResult.Companion.empty() on every call, and
 * with no fields one static INSTANCE covers all callers.
 */
package org.dalverix.android.auth;

import java.util.concurrent.Callable;

import org.dalverix.android.mapper.ApiResult;
import org.jetbrains.annotations.NotNull;

final class EmptyResultCallable<V> implements Callable<ApiResult> {
   public static final EmptyResultCallable INSTANCE = new EmptyResultCallable();

   @Override
   @NotNull
   public final ApiResult call() {
      return ApiResult.Companion.empty();
   }
}
