// Stand-in for com.firebase.jobdispatcher.GooglePlayDriver (Firebase JobDispatcher), which is not served here.
// Instead of handing jobs to Google Play services, it runs them in this process.
package com.firebase.jobdispatcher;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs jobs in this process on the main looper: when a job's trigger window opens (at once for
 * {@link Trigger#NOW}) it makes a new instance of the job's {@link JobService}, attaches the
 * application context to it, calls onCreate and {@link JobService#onStartJob}. When the job ends,
 * the service is destroyed; a job that asks for a reschedule runs again after its retry strategy's
 * wait, and a recurring job runs again when its next window opens. Jobs live in memory only, and
 * constraints (network, charging) are not waited for. Delays are main-looper delays, so a
 * Robolectric test moves them on with the main looper's clock.
 */
public final class GooglePlayDriver {

    private static final String TAG = "FJD.GooglePlayDriver";

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, Runnable> pending = new HashMap<>();
    private final Map<String, Run> running = new HashMap<>();

    public GooglePlayDriver(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    void schedule(Job job) {
        synchronized (this) {
            String tag = job.getTag();
            if (!job.replaceCurrent && (pending.containsKey(tag) || running.containsKey(tag))) {
                return;
            }
            post(job, 0, job.trigger.windowStart * 1000L);
        }
    }

    void cancel(String tag) {
        Run run;
        synchronized (this) {
            Runnable start = pending.remove(tag);
            if (start != null) {
                handler.removeCallbacks(start);
            }
            run = running.remove(tag);
        }
        if (run != null) {
            stop(run);
        }
    }

    /** Called through {@link JobService#jobFinished}. */
    void onJobFinished(JobService service, JobParameters params, boolean needsReschedule) {
        Run run;
        synchronized (this) {
            run = running.get(params.getTag());
            if (run == null || run.service != service) {
                return;
            }
            running.remove(params.getTag());
            Job job = run.job;
            if (needsReschedule) {
                int retry = run.retry + 1;
                post(job, retry, job.retryStrategy.backoffSeconds(retry) * 1000L);
            } else if (job.recurring && !pending.containsKey(job.getTag())) {
                post(job, 0, job.trigger.windowStart * 1000L);
            }
        }
        final JobService finished = service;
        handler.post(new Runnable() {
            @Override
            public void run() {
                finished.onDestroy();
            }
        });
    }

    private void post(final Job job, final int retry, long delayMillis) {
        final String tag = job.getTag();
        Runnable previous = pending.remove(tag);
        if (previous != null) {
            handler.removeCallbacks(previous);
        }
        Runnable start = new Runnable() {
            @Override
            public void run() {
                synchronized (GooglePlayDriver.this) {
                    if (pending.get(tag) != this) {
                        return;
                    }
                    pending.remove(tag);
                }
                start(job, retry);
            }
        };
        pending.put(tag, start);
        handler.postDelayed(start, delayMillis);
    }

    private void start(Job job, int retry) {
        JobService service;
        try {
            service = job.service.newInstance();
        } catch (ReflectiveOperationException e) {
            Log.e(TAG, "Cannot make " + job.service.getName(), e);
            return;
        }
        attach(service, context);
        service.driver = this;
        Run run = new Run(job, service, retry);
        Run replaced;
        synchronized (this) {
            replaced = running.put(job.getTag(), run);
        }
        if (replaced != null) {
            stop(replaced);
        }
        service.onCreate();
        boolean moreWork = service.onStartJob(job);
        if (!moreWork) {
            onJobFinished(service, job, false);
        }
    }

    private void stop(final Run run) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                run.service.onStopJob(run.job);
                run.service.onDestroy();
            }
        });
    }

    /** Gives a service made with new its context and application, as the system does for a started service. */
    static void attach(JobService service, Context context) {
        Application application = context instanceof Application ? (Application) context : ActivityThread.currentApplication();
        service.attach(context, ActivityThread.currentActivityThread(), service.getClass().getName(), null, application, null);
    }

    private static final class Run {
        final Job job;
        final JobService service;
        final int retry;

        Run(Job job, JobService service, int retry) {
            this.job = job;
            this.service = service;
            this.retry = retry;
        }
    }
}
