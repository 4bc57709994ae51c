/*
 * Turns any Throwable into an ErrorCode, and both the argument and the result are non-null.
 */
package org.dalverix.android.model.error;

import org.jetbrains.annotations.NotNull;

public interface ErrorMapper {

    @NotNull
    ErrorCode map(@NotNull Throwable e);
}
