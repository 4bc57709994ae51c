// Stand-in for com.firebase.jobdispatcher.Trigger (Firebase JobDispatcher), which is not served here.
package com.firebase.jobdispatcher;

/** Factory of job triggers. */
public final class Trigger {

    /** Run as soon as possible. */
    public static final JobTrigger NOW = new JobTrigger(0, 0);

    private Trigger() {
    }

    /** Run between windowStart and windowEnd seconds after scheduling; this stand-in runs at windowStart. */
    public static JobTrigger executionWindow(int windowStart, int windowEnd) {
        if (windowStart < 0 || windowEnd < windowStart) {
            throw new IllegalArgumentException("Bad execution window: " + windowStart + ".." + windowEnd);
        }
        return new JobTrigger(windowStart, windowEnd);
    }
}
