package org.dalverix.android.rate;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

/**
 * Receives a non-null Context at lifecycle start and at lifecycle end.
 */
public interface Navigator {

    void onCreate(@NotNull Context context);

    void onDestroy(@NotNull Context context);
}
