package org.dalverix.android.network;

import e.a.r;

public final class NetworkRequestsServiceInjector implements d.b_2<NetworkRequestsService> {
  public static void injectScheduler(NetworkRequestsService instance,
                                     r scheduler) {
    // Must be set before a job starts, because tasks are run on this scheduler.
    instance.scheduler = scheduler;
  }
}
