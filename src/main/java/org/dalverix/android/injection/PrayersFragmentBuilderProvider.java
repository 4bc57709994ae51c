package org.dalverix.android.injection;

import javax.inject.Provider;

import org.dalverix.android.injection.fragments.root.PrayersFragmentSubcomponent;

class PrayersFragmentBuilderProvider implements Provider<PrayersFragmentSubcomponent.Builder> {
  final AppComponentImpl.RootSubcomponentImpl component;

  PrayersFragmentBuilderProvider(AppComponentImpl.RootSubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public PrayersFragmentSubcomponent.Builder get() {
    // Returns a new builder each time, created from the held root subcomponent.
    return component.new PrayersFragmentBuilder();
  }
}
