/*
 * Provider whose builders are inner instances of the held root subcomponent, so each
 * MainFragmentSubcomponent builder reaches that component's state.
 */
package org.dalverix.android.injection;

import javax.inject.Provider;

import org.dalverix.android.di.root.MainFragmentSubcomponent;

class MainFragmentBuilderProvider implements Provider<MainFragmentSubcomponent.Builder> {
  /**
   * Set once in the constructor, it becomes the enclosing instance of every builder that get
   * returns.
   */
  final AppComponentImpl.RootSubcomponentImpl component;

  MainFragmentBuilderProvider(AppComponentImpl.RootSubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public MainFragmentSubcomponent.Builder get() {
    // New builder per call, owned by the held root subcomponent.
    return component.new MainFragmentSubcomponentBuilder();
  }
}
