/*
 * Runs a network task right away on the IntentService worker thread when the scheduler has chosen
 * the immediate path. startRequest packs the task class name, tag, replace flag and parameters
 * into an Intent. onHandleIntent rebuilds a dispatcher Job from them and checks connectivity
 * again. It then either runs the task synchronously, with this service as its callback, or hands
 * the Job to the job dispatcher. A failed task that asks to be rescheduled is also handed to the
 * dispatcher, whose Job targets NetworkRequestsService.
 */
package org.dalverix.android.network;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.Job;
import com.firebase.jobdispatcher.JobParameters;

import dagger.Lazy;

import org.dalverix.android.DalveRixApp;
import org.dalverix.android.logging.Logger;
import org.dalverix.android.util.NetworkUtils;

public class ImmediateRequestService extends IntentService implements NetworkRequestTask.TaskCallback {

    private static final String TAG = ImmediateRequestService.class.getSimpleName();

    private static final String ACTION = "com.example.android.common.network.REQUEST";
    private static final String EXTRA_TASK_CLASS = "task_class";
    private static final String EXTRA_TAG = "tag";
    private static final String EXTRA_PARAMS = "params";
    private static final String EXTRA_REPLACE_CURRENT = "replace_current";

    /**
     * Lazy, so the dispatcher is only obtained inside reschedule; set through injection in the
     * constructor.
     */
    Lazy<FirebaseJobDispatcher> jobDispatcher;

    public ImmediateRequestService() {
        super("Immediate network requests");
        // Injection runs in the constructor, so jobDispatcher is already set before any intent is
        // handled.
        DalveRixApp.Companion.getAppComponent().injectImmediateRequestService(this);
    }

    static void startRequest(Class<? extends NetworkRequestTask> clazz,
                             String tag,
                             boolean replaceCurrent,
                             Bundle params) {
        // Uses the application context from the app component, so callers need no Context of their
        // own.
        Context context = DalveRixApp.Companion.getAppComponent().getContext();
        context.startService(new Intent(context, ImmediateRequestService.class)
                .setAction(ACTION)
                .putExtra(EXTRA_TASK_CLASS, clazz.getName())
                .putExtra(EXTRA_TAG, tag)
                .putExtra(EXTRA_REPLACE_CURRENT, replaceCurrent)
                .putExtra(EXTRA_PARAMS, params));
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String action = intent.getAction();
        if (!ACTION.equals(action)) {
            Logger.Log.error(TAG, "Unsupported action: " + action);
            return;
        }
        String taskClass = intent.getStringExtra(EXTRA_TASK_CLASS);
        String tag = intent.getStringExtra(EXTRA_TAG);
        // The Job is built first so the task reads its parameters from the same extras a
        // dispatcher run would use. replaceCurrent defaults to true when the extra is missing.
        Job task = TaskScheduler.buildJob(
                taskClass,
                tag,
                intent.getBooleanExtra(EXTRA_REPLACE_CURRENT, true),
                intent.getBundleExtra(EXTRA_PARAMS));

        Logger.Log.info(TAG, "Perform task " + tag);

        // Connectivity may have changed since TaskScheduler checked it. When online, run()
        // executes synchronously on this worker thread.
        if (NetworkUtils.isOnline()) {
            TaskScheduler.createTask(task, this).run();
        } else {
            Logger.Log.info(TAG, "No internet connection available. Reschedule task");
            reschedule(task);
        }
    }

    @Override
    public void onTaskFinished(NetworkRequestTask task) {
        Logger.Log.info(TAG, "Task finished " + task.getJob().getTag());
    }

    @Override
    public void onTaskFailed(NetworkRequestTask task, boolean reschedule) {
        JobParameters job = task.getJob();
        Logger.Log.info(TAG, "Task failed " + job.getTag());
        if (reschedule) {
            Logger.Log.info(TAG, "Reschedule");
            reschedule(job);
        }
    }

    /**
     * The cast holds because every task here is created in onHandleIntent from a Job built by
     * TaskScheduler.buildJob.
     */
    private void reschedule(JobParameters task) {
        jobDispatcher.get().schedule((Job) task);
    }

}
