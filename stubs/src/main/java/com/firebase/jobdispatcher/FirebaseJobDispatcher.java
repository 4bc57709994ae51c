// Stand-in for com.firebase.jobdispatcher.FirebaseJobDispatcher (Firebase JobDispatcher), which is not served here.
package com.firebase.jobdispatcher;

/** Schedules and cancels jobs through its driver. */
public final class FirebaseJobDispatcher {

    public static final int SCHEDULE_RESULT_SUCCESS = 0;

    private final GooglePlayDriver driver;

    public FirebaseJobDispatcher(GooglePlayDriver driver) {
        this.driver = driver;
    }

    public Job.Builder newJobBuilder() {
        return new Job.Builder();
    }

    /**
     * Schedules the job; a job with the same tag is replaced only when the new one says so.
     * Returns {@link #SCHEDULE_RESULT_SUCCESS}.
     */
    public int schedule(Job job) {
        driver.schedule(job);
        return SCHEDULE_RESULT_SUCCESS;
    }

    /** Drops the pending job with this tag and stops it if it runs. Returns 0. */
    public int cancel(String tag) {
        driver.cancel(tag);
        return 0;
    }
}
