/*
 * Supplies a new rate-app dialog subcomponent builder on each get(), instantiating
 * RateDialogSubcomponentBuilder as an inner class of the held root component.
 */
package org.dalverix.android.injection;

import javax.inject.Provider;

import org.dalverix.android.di.root.RateAppDialogSubcomponent;

class RateAppDialogBuilderProvider implements Provider<RateAppDialogSubcomponent.Builder> {
  final AppComponentImpl.RootSubcomponentImpl component;

  RateAppDialogBuilderProvider(AppComponentImpl.RootSubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public RateAppDialogSubcomponent.Builder get() {
    return component.new RateDialogSubcomponentBuilder();
  }
}
