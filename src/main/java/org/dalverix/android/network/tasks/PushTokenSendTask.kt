/*
 * Background task that uploads the stored push token through the injected network service.
 * sendPushToken schedules it under a fixed tag. When it runs, it injects its dependencies and
 * finishes at once if no token is stored. Otherwise it subscribes to the upload, and the error
 * handler ends the task through retry with true.
 */
package org.dalverix.android.network.tasks

import android.annotation.SuppressLint
import android.os.Bundle
import javax.inject.Inject
import org.dalverix.android.DalveRixApp
import org.dalverix.android.preferences.AppSettings
import org.dalverix.android.network.NetworkRequestTask
import org.dalverix.android.network.NetworkService
import org.dalverix.android.network.TaskScheduler

class PushTokenSendTask : NetworkRequestTask() {

    @Inject
    lateinit var prefs: AppSettings

    @Inject
    lateinit var api: NetworkService

    @SuppressLint("CheckResult")
    override fun performTask(params: Bundle) {
        // Must run before prefs and api are read, because both are lateinit and only this
        // injection sets them.
        DalveRixApp.appComponent.injectPushTokenSendTask(this)

        val pushToken = prefs.pushToken
        if (pushToken.isEmpty())
        {
            finish(true)
            return
        }

        val responseObservable = api.registerPushToken(pushToken)
        // The returned Disposable is not kept, which is why the CheckResult lint warning is
        // suppressed above.
        responseObservable.subscribe(PushTokenSuccessCallback(this), PushTokenErrorHandler(this))
    }

    override fun canCancel() = true

    companion object TaskBuilder
    {
        fun sendPushToken()
        {
            TaskScheduler.schedule(PushTokenSendTask::class.java,
                    "org.dalverix.SEND_PUSH_TOKEN", null)
        }

        internal fun retry(task: PushTokenSendTask, retry: Boolean) = task.finish(retry)
    }
}
