/*
 * Gives a new calendar fragment subcomponent builder on each get call, built as an inner object of
 * the root subcomponent passed in.
 */
package org.dalverix.android.injection;

import javax.inject.Provider;

import org.dalverix.android.di.root.CalendarFragmentSubcomponent;

class CalendarFragmentBuilderProvider implements Provider<CalendarFragmentSubcomponent.Builder> {
  /**
   * If this is null, get throws NullPointerException at the qualified new.
   */
  final AppComponentImpl.RootSubcomponentImpl component;

  CalendarFragmentBuilderProvider(AppComponentImpl.RootSubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public CalendarFragmentSubcomponent.Builder get() {
    return component.new CalendarFragmentSubcomponentBuilder();
  }
}
