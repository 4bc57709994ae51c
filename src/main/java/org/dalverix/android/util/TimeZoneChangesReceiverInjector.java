package org.dalverix.android.util;

import org.dalverix.android.preferences.app.AppPreferences;

public final class TimeZoneChangesReceiverInjector
    implements d.b_2<TimeZoneChangesReceiver> {

  /**
   * Assigns the field directly; a null argument is stored as is.
   */
  public static void setPreferences(TimeZoneChangesReceiver receiver,
                                    AppPreferences preferences) {
    receiver.preferences = preferences;
  }
}
