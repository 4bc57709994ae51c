/*
 * Each get() returns a new profile subcomponent builder, created as an inner object of the held
 * main-fragment component, so the builder is tied to that component.
 */
package org.dalverix.android.injection;

import javax.inject.Provider;

import org.dalverix.android.di.reader.ProfileSubcomponent;

class ProfileBuilderProvider implements Provider<ProfileSubcomponent.Builder> {
  final AppComponentImpl.RootSubcomponentImpl.MainFragmentSubcomponentImpl component;

  ProfileBuilderProvider(
      AppComponentImpl.RootSubcomponentImpl.MainFragmentSubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public ProfileSubcomponent.Builder get() {
    return component.new ProfileSubcomponentBuilder();
  }
}
