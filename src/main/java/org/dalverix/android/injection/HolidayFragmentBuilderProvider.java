/*
 * Hands out a fresh holiday fragment subcomponent builder on each get(), created as an inner
 * object of the stored root component.
 */
package org.dalverix.android.injection;

import javax.inject.Provider;

import org.dalverix.android.di.root.HolidayFragmentSubcomponent;

class HolidayFragmentBuilderProvider implements Provider<HolidayFragmentSubcomponent.Builder> {
  final AppComponentImpl.RootSubcomponentImpl component;

  HolidayFragmentBuilderProvider(AppComponentImpl.RootSubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public HolidayFragmentSubcomponent.Builder get() {
    return component.new HolidayFragmentSubcomponentBuilder();
  }
}
