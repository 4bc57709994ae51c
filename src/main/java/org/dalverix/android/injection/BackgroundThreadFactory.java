/*
 * Shared through its single INSTANCE, this factory names every thread "BG thread", so names do not
 * tell its threads apart.
 */
package org.dalverix.android.injection;

import java.util.concurrent.ThreadFactory;

import org.jetbrains.annotations.NotNull;

final class BackgroundThreadFactory implements ThreadFactory {
    public static final BackgroundThreadFactory INSTANCE = new BackgroundThreadFactory();

    @Override
    @NotNull
    public final Thread newThread(Runnable r) {
        return new Thread(r, "BG thread");
    }
}
