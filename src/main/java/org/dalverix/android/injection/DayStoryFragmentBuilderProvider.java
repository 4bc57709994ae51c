/*
 * Creates a new day-story fragment subcomponent builder on each get(), as an inner object of the
 * held root component; builders are never reused.
 */
package org.dalverix.android.injection;

import javax.inject.Provider;

import org.dalverix.android.di.root.DayStoryFragmentSubcomponent;

class DayStoryFragmentBuilderProvider implements Provider<DayStoryFragmentSubcomponent.Builder> {
  final AppComponentImpl.RootSubcomponentImpl component;

  DayStoryFragmentBuilderProvider(AppComponentImpl.RootSubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public DayStoryFragmentSubcomponent.Builder get() {
    return component.new DayStoryFragmentSubcomponentBuilder();
  }
}
