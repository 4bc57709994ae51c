/*
 * Each get call creates a new saint-details subcomponent builder as an inner object of the app
 * component passed in.
 */
package org.dalverix.android.injection;

import javax.inject.Provider;

class SaintDetailsBuilderProvider implements Provider<SaintDetailsActivitySubcomponent.Builder> {
  final AppComponentImpl component;

  SaintDetailsBuilderProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public SaintDetailsActivitySubcomponent.Builder get() {
    return component.new SaintDetailsSubcomponentBuilder();
  }
}
