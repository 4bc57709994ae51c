/*
 * Two Robolectric checks on the network layer. One checks that an HTTP failure whose body is an
 * HTML page, not JSON, is still mapped by ApiExceptionsConverter to the error code of its status.
 * The other checks that the request service answers false when asked to stop a job that it never
 * started.
 */
package org.dalverix.android.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;

import com.firebase.jobdispatcher.Job;
import com.google.gson.Gson;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.dalverix.android.model.error.ErrorCode;
import org.dalverix.android.network.tasks.PushTokenSendTask;
import org.dalverix.android.network.utils.ApiExceptionsConverter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    @Test
    public void aClientErrorWithAnHtmlPageMapsToItsStatus() {
        // The body is markup, so no JSON error body can be read from it; the expected code has to
        // come from the 404 status alone.
        ResponseBody page = ResponseBody.create(MediaType.parse("text/html"), "<html><body>Not Found</body></html>");
        HttpException error = new HttpException(Response.error(404, page));
        assertEquals(ErrorCode.NOT_FOUND, new ApiExceptionsConverter(new Gson()).map(error));
    }

    @Test
    public void stoppingAJobThatIsNotRunningLeavesTheServiceUp() {
        NetworkRequestsService service = Robolectric.setupService(NetworkRequestsService.class);
        Job job = TaskScheduler.buildJob(PushTokenSendTask.class.getName(), "org.dalverix.SEND_PUSH_TOKEN", true, new Bundle());
        // The job is only built and never started on this service, so there is no work to stop and
        // onStopJob is expected to answer false.
        assertFalse(service.onStopJob(job));
    }
}
