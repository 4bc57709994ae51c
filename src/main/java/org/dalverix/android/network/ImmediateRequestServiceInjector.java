package org.dalverix.android.network;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;

import d.a_2;

public final class ImmediateRequestServiceInjector implements d.b_2<ImmediateRequestService> {
  public static void injectDispatcher(ImmediateRequestService instance,
                                      a_2<FirebaseJobDispatcher> jobDispatcher) {
    // The provider itself is stored; reschedule() calls get() on it each time.
    instance.jobDispatcher = jobDispatcher;
  }
}
