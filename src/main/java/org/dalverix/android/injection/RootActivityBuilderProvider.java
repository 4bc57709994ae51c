/*
 * Every get call returns a new root subcomponent builder, made as an inner object of the held app
 * component.
 */
package org.dalverix.android.injection;

import javax.inject.Provider;

class RootActivityBuilderProvider implements Provider<RootActivitySubcomponent.Builder> {
  final AppComponentImpl component;

  RootActivityBuilderProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public RootActivitySubcomponent.Builder get() {
    return component.new RootSubcomponentBuilder();
  }
}
