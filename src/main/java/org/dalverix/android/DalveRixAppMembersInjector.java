/*
 * Static setters that copy already-built dependencies into the fields of a DalveRixApp, one field
 * per call, with no null checks and no required order between calls.
 */
package org.dalverix.android;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;

import dagger.android.DispatchingAndroidInjector;

import org.dalverix.android.preferences.AppSettings;

/**
 * The static helpers write straight into DalveRixApp fields, so those fields must stay visible
 * from this package.
 */
public final class DalveRixAppMembersInjector {
  public static void injectActivityInjector(DalveRixApp instance, DispatchingAndroidInjector<Activity> activityInjector) {
    instance.activityInjector = activityInjector;
  }

  public static void injectBroadcastReceiverInjector(DalveRixApp instance, DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector) {
    // The broadcast receiver injector is stored in the field named broadcastInjector.
    instance.broadcastInjector = broadcastReceiverInjector;
  }

  public static void injectServiceInjector(DalveRixApp instance, DispatchingAndroidInjector<Service> serviceInjector) {
    instance.serviceInjector = serviceInjector;
  }

  /**
   * Replaces any AppSettings the instance already holds.
   */
  public static void injectPrefs(DalveRixApp instance, AppSettings prefs) {
    instance.prefs = prefs;
  }
}
