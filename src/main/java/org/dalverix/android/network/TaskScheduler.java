package org.dalverix.android.network;

import android.os.Bundle;

import com.firebase.jobdispatcher.C;
import com.firebase.jobdispatcher.D;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.o;
import com.firebase.jobdispatcher.t;

import org.dalverix.android.DalveRixApp;
import org.dalverix.android.logging.Logger;
import org.dalverix.android.util.NetworkUtils;
import org.dalverix.android.util.SyncPolicy;

/**
 * Runs a task now through ImmediateRequestService when online and sync is allowed; otherwise it
 * may queue the task with the job dispatcher.
 */
public class TaskScheduler {

    private static final String TAG = "l";

    public static void schedule(Class<? extends NetworkRequestTask> clazz,
                                String jobTag,
                                ScheduleCondition condition) {
        schedule(clazz, jobTag, true, new Bundle(), condition);
    }

    public static void schedule(Class<? extends NetworkRequestTask> clazz,
                                String jobTag,
                                boolean replaceCurrent,
                                Bundle params,
                                ScheduleCondition condition) {
        // Tags longer than 99 characters keep only their first 99, so two long tags that share
        // that prefix collide.
        if (jobTag.length() > 99) {
            jobTag = jobTag.substring(0, 99);
        }

        FirebaseJobDispatcher dispatcher = getDispatcher();
        if (replaceCurrent) {
            dispatcher.a(jobTag);
        }

        Logger.Log.info(TAG, "Handle task " + jobTag);

        if (NetworkUtils.isOnline() && SyncPolicy.isAllowed()) {
            Logger.Log.info(TAG, "Internet connection available. Perform immediately");
            ImmediateRequestService.startRequest(clazz, jobTag, replaceCurrent, params);
        } else {
            Logger.Log.info(TAG, "No internet connection");
            // A null condition means always schedule. The condition is consulted only on the
            // offline path.
            if (condition == null || condition.shouldSchedule()) {
                Logger.Log.info(TAG, "Schedule to dispatcher");
                o task = buildJob(clazz, jobTag, replaceCurrent, params);
                dispatcher.a(task);
            }
        }
    }

    /**
     * Package-private so ImmediateRequestService can rebuild a job from its intent extras.
     */
    static o buildJob(String taskClassName,
                                   String jobTag,
                                   boolean replaceCurrent,
                                   Bundle params) {
        FirebaseJobDispatcher dispatcher = getDispatcher();

        Bundle extras = new Bundle(params);
        // Added after copying params, so a caller-supplied task_class is overwritten. createTask
        // reads it back.
        extras.putString("task_class", taskClassName);

        o.a_2 builder = dispatcher.a();
        builder.a(NetworkRequestsService.class);
        builder.a(new int[]{2});
        builder.a(false);
        builder.a(2);
        builder.a(C.a);
        builder.a(jobTag);
        builder.b(replaceCurrent);
        builder.a(extras);
        builder.a(D.a);

        return builder.h();
    }

    /**
     * Requires task_class in the extras. The class must extend NetworkRequestTask and have an
     * accessible no-arg constructor, or IllegalArgumentException is thrown.
     */
    static NetworkRequestTask createTask(t job, NetworkRequestTask.TaskCallback callback) {
        Bundle params = job.getExtras();
        if (params == null || !params.containsKey("task_class")) {
            throw new IllegalArgumentException("You must specify task class!");
        }

        String taskClass = params.getString("task_class");
        NetworkRequestTask task;
        try {
            task = (NetworkRequestTask) Class.forName(
                    taskClass, true, TaskScheduler.class.getClassLoader()).newInstance();
        } catch (Exception e) {
            Logger.Log.error(TAG, "Illegal task " + taskClass);
            throw new IllegalArgumentException("Invalid task class! Task must extend NetworkRequestTask and have default constructor.", e);
        }
        // Both are set under the task's lock before the task is handed back to be run.
        task.setJob(job);
        task.setCallback(callback);

        return task;
    }

    private static o buildJob(Class<? extends NetworkRequestTask> clazz,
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
