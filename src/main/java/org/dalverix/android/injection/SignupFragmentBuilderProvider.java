/*
 * Produces a new signup fragment subcomponent builder on every get(), created as an inner object
 * of the root component stored at construction.
 */
package org.dalverix.android.injection;

import javax.inject.Provider;

import org.dalverix.android.di.root.SignupFragmentSubcomponent;

class SignupFragmentBuilderProvider implements Provider<SignupFragmentSubcomponent.Builder> {
  final AppComponentImpl.RootSubcomponentImpl component;

  SignupFragmentBuilderProvider(AppComponentImpl.RootSubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public SignupFragmentSubcomponent.Builder get() {
    return component.new SignupFragmentSubcomponentBuilder();
  }
}
