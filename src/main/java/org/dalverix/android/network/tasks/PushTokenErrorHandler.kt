/*
 * Rx error consumer for the push token upload: it logs the failure, then finishes the task with
 * retry set to true.
 */
package org.dalverix.android.network.tasks

import io.reactivex.functions.Consumer
import org.dalverix.android.logging.Logger

internal class PushTokenErrorHandler constructor(
        private val task: PushTokenSendTask): Consumer<Throwable>
{
    override fun accept(throwable: Throwable) {
        Logger.Log.error("PushTokenSendTask", "Fail to send push token!", throwable)
        PushTokenSendTask.retry(task, true)
    }
}
