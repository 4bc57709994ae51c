// Stand-in for com.firebase.jobdispatcher.JobTrigger (Firebase JobDispatcher), which is not served here.
package com.firebase.jobdispatcher;

/** When a job may run: a window in seconds from the moment it is scheduled. Made by {@link Trigger}. */
public class JobTrigger {

    final int windowStart;
    final int windowEnd;

    JobTrigger(int windowStart, int windowEnd) {
        this.windowStart = windowStart;
        this.windowEnd = windowEnd;
    }
}
