/*
 * Ends a failed sync job: maps the error to a code, logs it, and finishes the job asking for a
 * retry unless the code is UNAUTHORIZED.
 */
package org.dalverix.android.util

import com.firebase.jobdispatcher.JobParameters
import io.reactivex.functions.Consumer
import org.dalverix.android.logging.Logger
import org.dalverix.android.model.error.ErrorCode

internal class UpdateErrorHandler(private val service: DataUpdateService, private val job: JobParameters) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        val code = service.errorConverter.map(e)
        Logger.log("DataUpdateService", "Fail to update data: $code")
        service.jobFinished(job, code != ErrorCode.UNAUTHORIZED)
    }
}
