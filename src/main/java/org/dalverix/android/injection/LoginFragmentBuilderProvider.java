/*
 * Produces a new login fragment subcomponent builder for every get(), bound as an inner object to
 * the root component it was built with.
 */
package org.dalverix.android.injection;

import javax.inject.Provider;

import org.dalverix.android.di.root.LoginFragmentSubcomponent;

class LoginFragmentBuilderProvider implements Provider<LoginFragmentSubcomponent.Builder> {
  final AppComponentImpl.RootSubcomponentImpl component;

  LoginFragmentBuilderProvider(AppComponentImpl.RootSubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public LoginFragmentSubcomponent.Builder get() {
    return component.new LoginFragmentSubcomponentBuilder();
  }
}
