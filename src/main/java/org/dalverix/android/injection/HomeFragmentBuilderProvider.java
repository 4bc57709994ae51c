package org.dalverix.android.injection;

import javax.inject.Provider;

import org.dalverix.android.injection.fragments.root.HomeFragmentSubcomponent;

class HomeFragmentBuilderProvider implements Provider<HomeFragmentSubcomponent.Builder> {
  final AppComponentImpl.RootSubcomponentImpl component;

  HomeFragmentBuilderProvider(AppComponentImpl.RootSubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public HomeFragmentSubcomponent.Builder get() {
    // New builder per call, owned by the held root subcomponent.
    return component.new HomeFragmentBuilder();
  }
}
