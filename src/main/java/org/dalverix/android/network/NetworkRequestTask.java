/*
 * Base for a unit of network work that the scheduler creates by reflection, gives a JobParameters
 * and a callback, and then runs. run() copies the job's extras, strips the internal task_class
 * key, calls the subclass's performTask and reports the outcome through the callback. The callback
 * is cleared as it is taken, so it fires at most once, and cancel() clears it so a cancelled task
 * reports nothing. Access to job and callback goes through one lock, since setup, cancel and
 * reporting can happen on different threads.
 */
package org.dalverix.android.network;

import android.os.Bundle;

import com.firebase.jobdispatcher.JobParameters;

import org.dalverix.android.logging.Logger;

/**
 * Abstract task for requests.
 */
public abstract class NetworkRequestTask implements Runnable {

    private static final String TAG = "j";

    private final Object lock = new Object();

    private TaskCallback callback;

    private JobParameters job;

    private boolean cancelled = false;

    /**
     * NetworkRequestsService.onStopJob returns this value to the dispatcher; the default is false.
     */
    protected boolean canCancel() {
        return false;
    }

    protected abstract void performTask(Bundle params);

    /**
     * Reports the task as failed; reschedule is passed on so the callback can decide whether to
     * queue it again.
     */
    protected final void finish(boolean reschedule) {
        TaskCallback callback = takeCallback();
        if (callback != null) {
            callback.onTaskFailed(this, reschedule);
        }
    }

    private TaskCallback takeCallback() {
        synchronized (lock) {
            TaskCallback cb = callback;
            callback = null;
            return cb;
        }
    }

    final JobParameters getJob() {
        return job;
    }

    @Override
    public final void run() {
        Bundle params;
        synchronized (lock) {
            params = new Bundle(job.getExtras());
            params.remove("task_class");
        }
        try {
            performTask(params);
        } catch (RuntimeException e) {
            Logger.Log.error(TAG, "Fail to perform task!", e);
            // A RuntimeException from performTask is reported as a failure without rescheduling,
            // and notifyFinished is skipped.
            finish(false);
            return;
        }
        notifyFinished();
    }

    final void cancel() {
        synchronized (lock) {
            callback = null;
            cancelled = true;
        }
    }

    final void setCallback(TaskCallback callback) {
        synchronized (lock) {
            this.callback = callback;
        }
    }

    final void setJob(JobParameters job) {
        synchronized (lock) {
            this.job = job;
        }
    }

    private void notifyFinished() {
        TaskCallback cb = takeCallback();
        if (cb != null) {
            cb.onTaskFinished(this);
        }
    }

    interface TaskCallback {

        void onTaskFinished(NetworkRequestTask task);

        void onTaskFailed(NetworkRequestTask task, boolean reschedule);
    }

}
