/*
 * Takes the three values it needs at construction time, because the Action's run method receives
 * no arguments.
 */
package org.dalverix.android.util;

/** Stores the update start time, then reports the job as finished. */
final class SyncFinishedTask implements io.reactivex.functions.Action {
    final DataUpdateService service;
    final long startMillis;
    final com.firebase.jobdispatcher.JobParameters job;

    SyncFinishedTask(final DataUpdateService service, final long startMillis, final com.firebase.jobdispatcher.JobParameters job) {
        this.service = service;
        this.startMillis = startMillis;
        this.job = job;
    }

    @Override
    public final void run() {
        this.service.getPrefs().setLastSyncDate(this.startMillis);
        // The false flag asks the job dispatcher not to reschedule this job.
        this.service.jobFinished(this.job, false);
    }
}
