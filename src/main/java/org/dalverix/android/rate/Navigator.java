package org.dalverix.android.rate;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

/**
 * Opens an outside app from a non-null Context: a support e-mail or the store page.
 */
public interface Navigator {

    void sendSupportEmail(@NotNull Context context);

    void openPlayStore(@NotNull Context context);
}
