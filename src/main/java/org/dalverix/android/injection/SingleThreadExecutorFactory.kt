/*
 * Creates a new single-thread executor whose thread comes from DatabaseThreadFactory.INSTANCE each
 * time it is invoked.
 */
package org.dalverix.android.injection

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object SingleThreadExecutorFactory : () -> ExecutorService {
    override fun invoke() = Executors.newSingleThreadExecutor(DatabaseThreadFactory.INSTANCE)
}
