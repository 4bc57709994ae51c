// Stand-in for com.firebase.jobdispatcher.JobParameters (Firebase JobDispatcher), which is not served here.
package com.firebase.jobdispatcher;

import android.os.Bundle;

/** What a running job tells its JobService: its tag and the extras it was built with. */
public interface JobParameters {

    String getTag();

    Bundle getExtras();
}
