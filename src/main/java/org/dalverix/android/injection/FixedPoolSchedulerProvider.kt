/*
 * Builds a scheduler on a fixed pool of one thread more than the available processors, for example
 * nine threads on eight cores.
 */
package org.dalverix.android.injection

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors

object FixedPoolSchedulerProvider : () -> Scheduler {
    override fun invoke(): Scheduler {
        return Schedulers.from(Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() + 1,
                ComputationThreadFactory()))
    }
}
