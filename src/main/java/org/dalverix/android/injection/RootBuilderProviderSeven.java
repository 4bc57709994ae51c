package org.dalverix.android.injection;

import javax.inject.Provider;

import org.dalverix.android.di.root.ViewAcSubcomponent;

class RootBuilderProviderSeven implements Provider<ViewAcSubcomponent.Builder> {
  final AppComponentImpl.RootSubcomponentImpl component;

  RootBuilderProviderSeven(AppComponentImpl.RootSubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public ViewAcSubcomponent.Builder get() {
    // Returns a new builder on every call, bound to this root component as its enclosing instance.
    return component.new ViewAcSubcomponentBuilder();
  }
}
