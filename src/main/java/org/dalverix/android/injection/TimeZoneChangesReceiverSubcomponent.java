package org.dalverix.android.injection;

import dagger.android.b_2;

import org.dalverix.android.util.TimeZoneChangesReceiver;

/**
 * The Builder's type argument must stay the same as the subcomponent's: both are
 * TimeZoneChangesReceiver.
 */
public interface TimeZoneChangesReceiverSubcomponent extends b_2<TimeZoneChangesReceiver> {

    interface Builder extends b_2.a_2<TimeZoneChangesReceiver> {
    }
}
