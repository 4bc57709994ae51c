/*
 * Supplies activation fragment subcomponent builders from the root subcomponent it holds.
 */
package org.dalverix.android.injection;

import javax.inject.Provider;

import org.dalverix.android.di.root.ActivationFragmentSubcomponent;

class ActivationFragmentBuilderProvider implements Provider<ActivationFragmentSubcomponent.Builder> {
  final AppComponentImpl.RootSubcomponentImpl component;

  ActivationFragmentBuilderProvider(AppComponentImpl.RootSubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public ActivationFragmentSubcomponent.Builder get() {
    // Inner-class creation, so each builder is new and tied to this component instance.
    return component.new ActivationFragmentSubcomponentBuilder();
  }
}
