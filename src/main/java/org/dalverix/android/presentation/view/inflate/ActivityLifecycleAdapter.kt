/*
 * Gives empty bodies for five of the activity lifecycle callbacks, so subclasses override only
 * what they need but still must implement onActivityCreated and onActivityDestroyed.
 */
package org.dalverix.android.presentation.view.inflate

import android.app.Activity
import android.app.Application
import android.os.Bundle

abstract class ActivityLifecycleAdapter : Application.ActivityLifecycleCallbacks {

  override fun onActivityPaused(activity: Activity) {
  }

  override fun onActivityResumed(activity: Activity) {
  }

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
  }

  override fun onActivityStarted(activity: Activity) {
  }

  override fun onActivityStopped(activity: Activity) {
  }
}
