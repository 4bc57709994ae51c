package org.dalverix.android.util;

/** Clears the running flag of the service's update preferences. */
final class ClearTimeZoneChangedTask implements io.reactivex.functions.Action {
    final DataUpdateService service;

    ClearTimeZoneChangedTask(final DataUpdateService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        // Clearing the flag is the only effect; nothing here checks it first.
        this.service.getPrefs().setTimeZoneChanged(false);
    }
}
