/*
 * Sets the Lazy job dispatcher field of an ImmediateRequestService directly, which works because
 * that field is package-private.
 */
package org.dalverix.android.network;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;

import dagger.Lazy;

public final class ImmediateRequestServiceInjector {
  public static void injectDispatcher(ImmediateRequestService instance,
                                      Lazy<FirebaseJobDispatcher> jobDispatcher) {
    instance.jobDispatcher = jobDispatcher;
  }
}
