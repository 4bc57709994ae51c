/*
 * Assigns the settings object straight into a TimeZoneChangesReceiver's prefs field, with no
 * checks.
 */
package org.dalverix.android.util;

import org.dalverix.android.preferences.AppSettings;

public final class TimeZoneChangesReceiverInjector {

  public static void setPreferences(TimeZoneChangesReceiver receiver,
                                    AppSettings preferences) {
    receiver.prefs = preferences;
  }
}
