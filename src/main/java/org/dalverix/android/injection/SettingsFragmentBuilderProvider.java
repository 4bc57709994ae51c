package org.dalverix.android.injection;

import javax.inject.Provider;

import org.dalverix.android.injection.fragments.root.SettingsFragmentSubcomponent;

class SettingsFragmentBuilderProvider implements Provider<SettingsFragmentSubcomponent.Builder> {
  final AppComponentImpl.RootSubcomponentImpl component;

  SettingsFragmentBuilderProvider(AppComponentImpl.RootSubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public SettingsFragmentSubcomponent.Builder get() {
    // Returns a fresh builder each time, created from the root subcomponent held above.
    return component.new SettingsFragmentBuilder();
  }
}
