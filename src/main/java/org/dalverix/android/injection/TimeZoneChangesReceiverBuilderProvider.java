/*
 * Each get call returns a new time-zone receiver subcomponent builder, created as an inner object
 * of the app component held here.
 */
package org.dalverix.android.injection;

import javax.inject.Provider;

class TimeZoneChangesReceiverBuilderProvider implements Provider<TimeZoneChangesReceiverSubcomponent.Builder> {
  final AppComponentImpl component;

  TimeZoneChangesReceiverBuilderProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public TimeZoneChangesReceiverSubcomponent.Builder get() {
    return component.new TimeZoneReceiverSubcomponentBuilder();
  }
}
