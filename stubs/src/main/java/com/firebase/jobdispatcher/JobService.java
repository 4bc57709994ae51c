// Stand-in for com.firebase.jobdispatcher.JobService (Firebase JobDispatcher), which is not served here.
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Base of the services that run scheduled jobs. {@link GooglePlayDriver} makes an instance per run,
 * calls {@link #onStartJob} on the main thread, and waits for {@link #jobFinished} when that returns true.
 */
public abstract class JobService extends Service {

    /** The driver that started this instance; null when the service was made some other way. */
    volatile GooglePlayDriver driver;

    /** Returns true when work goes on after returning; {@link #jobFinished} must then be called. */
    public abstract boolean onStartJob(JobParameters job);

    /** Called when the job is cancelled while it runs; returns true when it should be run again. */
    public abstract boolean onStopJob(JobParameters job);

    /** Reports the end of the work started by {@link #onStartJob}; may be called from any thread. */
    public final void jobFinished(JobParameters job, boolean needsReschedule) {
        GooglePlayDriver d = driver;
        if (d != null) {
            d.onJobFinished(this, job, needsReschedule);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
