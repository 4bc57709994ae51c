package org.dalverix.android.network.tasks;

import org.dalverix.android.preferences.AppSettings;
import org.dalverix.android.network.NetworkService;

public final class PushTokenSendTaskMembersInjector {
   /**
    * Both setters store the argument as given, null included.
    */
   public static void injectPrefs(PushTokenSendTask task, AppSettings prefs) {
      task.prefs = prefs;
   }

   public static void injectApi(PushTokenSendTask task, NetworkService api) {
      task.api = api;
   }
}
