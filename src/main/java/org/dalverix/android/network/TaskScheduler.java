/*
 * Entry point for background network requests. schedule chooses between running a task at once
 * through ImmediateRequestService and queuing it with the job dispatcher. The helpers build the
 * dispatcher Job and turn job extras back into a task. The task class travels as its name under
 * the task_class extra, which buildJob adds and createTask reads to instantiate the class by
 * reflection. Both services go through createTask, so every task gets its job and callback the
 * same way.
 */
package org.dalverix.android.network;

import android.os.Bundle;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.Job;
import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.RetryStrategy;
import com.firebase.jobdispatcher.Trigger;

import org.dalverix.android.DalveRixApp;
import org.dalverix.android.logging.Logger;
import org.dalverix.android.util.NetworkUtils;
import org.dalverix.android.util.SyncPolicy;

public class TaskScheduler {

    private static final String TAG = "l";

    public static void schedule(Class<? extends NetworkRequestTask> clazz,
                                String jobTag,
                                ScheduleCondition condition) {
        // Short form: replaces any pending job with this tag, sends empty parameters and passes
        // the condition on unchanged.
        schedule(clazz, jobTag, true, new Bundle(), condition);
    }

    public static void schedule(Class<? extends NetworkRequestTask> clazz,
                                String jobTag,
                                boolean replaceCurrent,
                                Bundle params,
                                ScheduleCondition condition) {
        // Tags longer than 99 characters are cut to their first 99; for example, a 120-character
        // tag keeps characters 0 to 98. cancel, the immediate request and the scheduled job all
        // use the cut tag.
        if (jobTag.length() > 99) {
            jobTag = jobTag.substring(0, 99);
        }

        FirebaseJobDispatcher dispatcher = getDispatcher();
        if (replaceCurrent) {
            // Cancels any job already queued under this tag, even when the request then runs
            // immediately.
            dispatcher.cancel(jobTag);
        }

        Logger.Log.info(TAG, "Handle task " + jobTag);

        // Running at once needs both a connection and SyncPolicy's permission. Otherwise a null
        // condition always schedules, and a condition returning false drops the request without
        // queuing anything.
        if (NetworkUtils.isOnline() && SyncPolicy.isAllowed()) {
            Logger.Log.info(TAG, "Internet connection available. Perform immediately");
            ImmediateRequestService.startRequest(clazz, jobTag, replaceCurrent, params);
        } else {
            Logger.Log.info(TAG, "No internet connection");
            if (condition == null || condition.shouldSchedule()) {
                Logger.Log.info(TAG, "Schedule to dispatcher");
                Job task = buildJob(clazz, jobTag, replaceCurrent, params);
                dispatcher.schedule(task);
            }
        }
    }

    static Job buildJob(String taskClassName,
                                   String jobTag,
                                   boolean replaceCurrent,
                                   Bundle params) {
        FirebaseJobDispatcher dispatcher = getDispatcher();

        // Copies params so the added task_class entry does not change the caller's Bundle.
        Bundle extras = new Bundle(params);
        extras.putString("task_class", taskClassName);

        Job.Builder builder = dispatcher.newJobBuilder();
        builder.setService(NetworkRequestsService.class);
        builder.setConstraints(new int[]{2});
        // Non-recurring and triggered NOW, with exponential backoff on retries; the job is
        // delivered to NetworkRequestsService.
        builder.setRecurring(false);
        builder.setLifetime(2);
        builder.setTrigger(Trigger.NOW);
        builder.setTag(jobTag);
        builder.setReplaceCurrent(replaceCurrent);
        builder.setExtras(extras);
        builder.setRetryStrategy(RetryStrategy.DEFAULT_EXPONENTIAL);

        return builder.build();
    }

    static NetworkRequestTask createTask(JobParameters job, NetworkRequestTask.TaskCallback callback) {
        Bundle params = job.getExtras();
        // A job without the task_class extra cannot be turned back into a task, so it is rejected
        // here.
        if (params == null || !params.containsKey("task_class")) {
            throw new IllegalArgumentException("You must specify task class!");
        }

        String taskClass = params.getString("task_class");
        NetworkRequestTask task;
        try {
            // The class needs a no-argument constructor that reflection can call. Any failure,
            // including a class that is not a NetworkRequestTask, becomes an
            // IllegalArgumentException.
            task = (NetworkRequestTask) Class.forName(
                    taskClass, true, TaskScheduler.class.getClassLoader()).newInstance();
        } catch (Exception e) {
            Logger.Log.error(TAG, "Illegal task " + taskClass);
            throw new IllegalArgumentException("Invalid task class! Task must extend NetworkRequestTask and have default constructor.", e);
        }
        task.setJob(job);
        task.setCallback(callback);

        return task;
    }

    private static Job buildJob(Class<? extends NetworkRequestTask> clazz,
                                           String jobTag,
                                           boolean replaceCurrent,
                                           Bundle params) {
        return buildJob(clazz.getName(), jobTag, replaceCurrent, params);
    }

    private static FirebaseJobDispatcher getDispatcher() {
        return DalveRixApp.Companion.getAppComponent().getJobDispatcher();
    }

    public interface ScheduleCondition {

        boolean shouldSchedule();
    }

}
