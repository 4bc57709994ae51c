package org.dalverix.android.injection;

import javax.inject.Provider;

import org.dalverix.android.di.root.ViewDcFSubcomponent;

class RootBuilderProviderThree implements Provider<ViewDcFSubcomponent.Builder> {
  final AppComponentImpl.RootSubcomponentImpl component;

  RootBuilderProviderThree(AppComponentImpl.RootSubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public ViewDcFSubcomponent.Builder get() {
    // Returns a new builder on every call, bound to this root component as its enclosing instance.
    return component.new ViewDcFSubcomponentBuilder();
  }
}
