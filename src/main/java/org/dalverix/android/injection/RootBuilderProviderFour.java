package org.dalverix.android.injection;

import javax.inject.Provider;

import org.dalverix.android.di.root.ViewGASubcomponent;

class RootBuilderProviderFour implements Provider<ViewGASubcomponent.Builder> {
  final AppComponentImpl.RootSubcomponentImpl component;

  RootBuilderProviderFour(AppComponentImpl.RootSubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public ViewGASubcomponent.Builder get() {
    // Returns a new builder on every call, bound to this root component as its enclosing instance.
    return component.new ViewGASubcomponentBuilder();
  }
}
