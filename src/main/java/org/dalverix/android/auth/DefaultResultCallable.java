/*
 * Returns ApiResult.Companion.empty() on each call; since it keeps no state, the single static
 * INSTANCE can serve every caller.
 */
package org.dalverix.android.auth;

import java.util.concurrent.Callable;

import org.dalverix.android.mapper.ApiResult;
import org.jetbrains.annotations.NotNull;

final class DefaultResultCallable<V> implements Callable<ApiResult> {
   public static final DefaultResultCallable INSTANCE = new DefaultResultCallable();

   @Override
   @NotNull
   public final ApiResult call() {
      return ApiResult.Companion.empty();
   }
}
