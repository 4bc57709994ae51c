package org.dalverix.android.injection;

import javax.inject.Provider;

import org.dalverix.android.di.root.ViewDaBSubcomponent;

class RootBuilderProviderTwo implements Provider<ViewDaBSubcomponent.Builder> {
  final AppComponentImpl.RootSubcomponentImpl component;

  RootBuilderProviderTwo(AppComponentImpl.RootSubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public ViewDaBSubcomponent.Builder get() {
    // Returns a new builder on every call, bound to this root component as its enclosing instance.
    return component.new ViewDaBSubcomponentBuilder();
  }
}
