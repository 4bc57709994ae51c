/*
 * Each get call returns a new user-settings fragment subcomponent builder, created as an inner
 * object of the root subcomponent held here.
 */
package org.dalverix.android.injection;

import javax.inject.Provider;

import org.dalverix.android.di.root.UserSettingsFragmentSubcomponent;

class UserSettingsFragmentBuilderProvider implements Provider<UserSettingsFragmentSubcomponent.Builder> {
  /**
   * If this is null, get throws NullPointerException at the qualified new.
   */
  final AppComponentImpl.RootSubcomponentImpl component;

  UserSettingsFragmentBuilderProvider(AppComponentImpl.RootSubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public UserSettingsFragmentSubcomponent.Builder get() {
    return component.new UserSettingsFragmentSubcomponentBuilder();
  }
}
