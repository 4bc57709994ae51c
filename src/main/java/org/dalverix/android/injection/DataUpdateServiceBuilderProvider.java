/*
 * Each get call creates a new data-update service subcomponent builder as an inner object of the
 * app component it was given.
 */
package org.dalverix.android.injection;

import javax.inject.Provider;

class DataUpdateServiceBuilderProvider implements Provider<DataUpdateServiceSubcomponent.Builder> {
  final AppComponentImpl component;

  DataUpdateServiceBuilderProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public DataUpdateServiceSubcomponent.Builder get() {
    return component.new DataUpdateSubcomponentBuilder();
  }
}
