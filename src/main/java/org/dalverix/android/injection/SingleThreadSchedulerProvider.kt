/*
 * Creates a scheduler over a new single-thread executor with BackgroundThreadFactory threads, so
 * tasks run one at a time in submission order.
 */
package org.dalverix.android.injection

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors

object SingleThreadSchedulerProvider : () -> Scheduler {
    override fun invoke(): Scheduler {
        return Schedulers.from(Executors.newSingleThreadExecutor(BackgroundThreadFactory.INSTANCE))
    }
}
