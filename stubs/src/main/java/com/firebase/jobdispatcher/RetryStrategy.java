// Stand-in for com.firebase.jobdispatcher.RetryStrategy (Firebase JobDispatcher), which is not served here.
package com.firebase.jobdispatcher;

/** How long to wait before running again a job whose service asked for a reschedule. */
public final class RetryStrategy {

    /** Waits 30 s, then doubles the wait on each further retry, up to an hour. */
    public static final RetryStrategy DEFAULT_EXPONENTIAL = new RetryStrategy(true, 30, 3600);

    /** Waits 30 s more on each further retry, up to an hour. */
    public static final RetryStrategy DEFAULT_LINEAR = new RetryStrategy(false, 30, 3600);

    private final boolean exponential;
    private final int initialBackoff;
    private final int maximumBackoff;

    private RetryStrategy(boolean exponential, int initialBackoff, int maximumBackoff) {
        this.exponential = exponential;
        this.initialBackoff = initialBackoff;
        this.maximumBackoff = maximumBackoff;
    }

    /** Seconds to wait before the given retry (1 for the first one). */
    long backoffSeconds(int retry) {
        long wait;
        if (exponential) {
            wait = (long) initialBackoff << Math.min(retry - 1, 20);
        } else {
            wait = (long) initialBackoff * retry;
        }
        return Math.min(wait, maximumBackoff);
    }
}
