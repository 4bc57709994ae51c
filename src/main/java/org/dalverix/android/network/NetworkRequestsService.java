/*
 * Job dispatcher service that runs scheduled network tasks off the main thread. onStartJob builds
 * the task from the job extras, records it by tag and runs it on the injected RxJava scheduler. It
 * returns true so the job stays open until the task calls back. The finish and failure callbacks
 * drop the task from the map and call jobFinished, passing the failure's reschedule flag.
 * onStopJob removes and cancels the task, so no later callback reaches the dispatcher for that
 * job.
 */
package org.dalverix.android.network;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import org.dalverix.android.DalveRixApp;
import org.dalverix.android.logging.Logger;

public class NetworkRequestsService extends JobService implements NetworkRequestTask.TaskCallback {

    private static final String TAG = NetworkRequestsService.class.getSimpleName();

    Scheduler scheduler;

    /**
     * Running tasks keyed by job tag, so that onStopJob can find them. It is touched from the caller's
     * thread and from task threads, hence the locking.
     */
    private final Map<String, NetworkRequestTask> activeTasks = new HashMap<>();

    @Override
    public boolean onStartJob(JobParameters job) {
        Logger.Log.info(TAG, "Perform task " + job.getTag());

        NetworkRequestTask task = TaskScheduler.createTask(job, this);

        synchronized (activeTasks) {
            activeTasks.put(job.getTag(), task);
        }

        // subscribeOn moves run() onto the injected scheduler, which onCreate sets before any job
        // starts.
        Single.just(task).subscribeOn(scheduler).subscribe(NetworkRequestTask::run);
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters job) {
        Logger.Log.info(TAG, "Cancel task " + job.getTag());
        NetworkRequestTask task = removeTask(job.getTag());
        // An unknown tag means the task already reported back, so there is nothing to cancel and
        // no retry is requested.
        if (task == null) return false;
        task.cancel();
        // This value tells the dispatcher whether to retry the stopped job, so tasks keep the base
        // default of false unless they override canCancel.
        return task.canCancel();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DalveRixApp.Companion.getAppComponent().injectNetworkRequestsService(this);
    }

    @Override
    public void onTaskFinished(NetworkRequestTask task) {
        JobParameters job = task.getJob();
        Logger.Log.info(TAG, "Task finished " + job.getTag());
        removeTask(job.getTag());
        jobFinished(job, false);
    }

    @Override
    public void onTaskFailed(NetworkRequestTask task, boolean reschedule) {
        JobParameters job = task.getJob();
        Logger.Log.info(TAG, "Task failed " + job.getTag());
        removeTask(job.getTag());
        jobFinished(job, reschedule);
    }

    private NetworkRequestTask removeTask(String tag) {
        synchronized (activeTasks) {
            return activeTasks.remove(tag);
        }
    }

}
