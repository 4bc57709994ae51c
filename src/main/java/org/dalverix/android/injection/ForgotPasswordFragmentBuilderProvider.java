/*
 * Each get() returns a new forgot-password fragment subcomponent builder, tied as an inner object
 * to the root component given at construction; a null component makes get() throw.
 */
package org.dalverix.android.injection;

import javax.inject.Provider;

import org.dalverix.android.di.root.ForgotPasswordFragmentSubcomponent;

class ForgotPasswordFragmentBuilderProvider implements Provider<ForgotPasswordFragmentSubcomponent.Builder> {
  final AppComponentImpl.RootSubcomponentImpl component;

  ForgotPasswordFragmentBuilderProvider(AppComponentImpl.RootSubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public ForgotPasswordFragmentSubcomponent.Builder get() {
    return component.new ForgotPasswordFragmentSubcomponentBuilder();
  }
}
