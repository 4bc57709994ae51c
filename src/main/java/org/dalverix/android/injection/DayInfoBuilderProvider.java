/*
 * Returns a fresh day-info subcomponent builder on each get(), built as an inner object of the
 * held main-fragment component; a null component makes get() throw NullPointerException.
 */
package org.dalverix.android.injection;

import javax.inject.Provider;

import org.dalverix.android.di.reader.DayInfoSubcomponent;

class DayInfoBuilderProvider implements Provider<DayInfoSubcomponent.Builder> {
  final AppComponentImpl.RootSubcomponentImpl.MainFragmentSubcomponentImpl component;

  DayInfoBuilderProvider(
      AppComponentImpl.RootSubcomponentImpl.MainFragmentSubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public DayInfoSubcomponent.Builder get() {
    return component.new DayInfoSubcomponentBuilder();
  }
}
