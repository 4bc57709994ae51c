/*
 * Sets a RootActivity's settings, navigation and rate-dialog helper by writing straight into its
 * fields. Each static method sets one field with the argument as given, so a field stays unset
 * until its matching method is called.
 */
package org.dalverix.android.presentation.view;

import org.dalverix.android.preferences.AppSettings;
import org.dalverix.android.navigation2.RootNavigation;
import org.dalverix.android.rate.RateDialogHelper;

public final class RootActivityMembersInjector {
   public static void injectPreferences(RootActivity instance, AppSettings preferences) {
      instance.prefs = preferences;
   }

   public static void injectNavigation(RootActivity instance, RootNavigation navigation) {
      instance.navigation = navigation;
   }

   public static void injectRateAppManager(RootActivity instance, RateDialogHelper rateAppManager) {
      instance.rateAppManager = rateAppManager;
   }
}
