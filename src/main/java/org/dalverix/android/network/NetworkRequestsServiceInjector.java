/*
 * Writes the RxJava scheduler straight into the package-private field of a NetworkRequestsService.
 */
package org.dalverix.android.network;

import io.reactivex.Scheduler;

public final class NetworkRequestsServiceInjector {
  public static void injectScheduler(NetworkRequestsService instance,
                                     Scheduler scheduler) {
    instance.scheduler = scheduler;
  }
}
