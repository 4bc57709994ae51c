/*
 * Names each new thread with a running count held per factory instance; the count rises before
 * naming, so one factory's threads read "Computation thread #1", "#2" and so on.
 */
package org.dalverix.android.injection;

import java.util.concurrent.ThreadFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ComputationThreadFactory implements ThreadFactory {
    private int threadCount;

    ComputationThreadFactory() { }

    @Override
    @NotNull
    public Thread newThread(@Nullable Runnable r) {
        this.threadCount++;
        return new Thread(r, "Computation thread #"+threadCount);
    }
}
