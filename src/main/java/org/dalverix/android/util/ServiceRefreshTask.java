package org.dalverix.android.util;

/** Clears the running flag of the service's update preferences. */
final class ServiceRefreshTask implements e.a.c.a_2 {
    final DataUpdateService service;

    ServiceRefreshTask(final DataUpdateService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        // Clearing the flag is the only effect; nothing here checks it first.
        this.service.getUpdatePreferences().setUpdateRunning(false);
    }
}
