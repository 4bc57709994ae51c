/*
 * Injector for a TimeZoneChangesReceiver's members; the nested Builder makes one injector for each
 * receiver instance it is given.
 */
package org.dalverix.android.injection;

import dagger.android.AndroidInjector;

import org.dalverix.android.util.TimeZoneChangesReceiver;

public interface TimeZoneChangesReceiverSubcomponent extends AndroidInjector<TimeZoneChangesReceiver> {

    interface Builder extends AndroidInjector.Factory<TimeZoneChangesReceiver> {
    }
}
