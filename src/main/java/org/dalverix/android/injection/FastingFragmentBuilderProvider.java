/*
 * Builds a new fasting fragment subcomponent builder for each get(), as an inner object of the
 * root component held since construction.
 */
package org.dalverix.android.injection;

import javax.inject.Provider;

import org.dalverix.android.di.root.FastingFragmentSubcomponent;

class FastingFragmentBuilderProvider implements Provider<FastingFragmentSubcomponent.Builder> {
  final AppComponentImpl.RootSubcomponentImpl component;

  FastingFragmentBuilderProvider(AppComponentImpl.RootSubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public FastingFragmentSubcomponent.Builder get() {
    return component.new FastingFragmentSubcomponentBuilder();
  }
}
