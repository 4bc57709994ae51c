/*
 * Each get call returns a new reset-password fragment subcomponent builder, created as an inner
 * object of the root subcomponent held here.
 */
package org.dalverix.android.injection;

import javax.inject.Provider;

import org.dalverix.android.di.root.ResetPasswordFragmentSubcomponent;

class ResetPasswordFragmentBuilderProvider implements Provider<ResetPasswordFragmentSubcomponent.Builder> {
  /**
   * If this is null, get throws NullPointerException at the qualified new.
   */
  final AppComponentImpl.RootSubcomponentImpl component;

  ResetPasswordFragmentBuilderProvider(AppComponentImpl.RootSubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public ResetPasswordFragmentSubcomponent.Builder get() {
    return component.new ResetPasswordFragmentSubcomponentBuilder();
  }
}
