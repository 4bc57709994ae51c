package org.dalverix.android.injection;

import javax.inject.Provider;

import org.dalverix.android.di.root.ViewAVSubcomponent;

class RootBuilderProviderSix implements Provider<ViewAVSubcomponent.Builder> {
  final AppComponentImpl.RootSubcomponentImpl component;

  RootBuilderProviderSix(AppComponentImpl.RootSubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public ViewAVSubcomponent.Builder get() {
    // Returns a new builder on every call, bound to this root component as its enclosing instance.
    return component.new ViewAVSubcomponentBuilder();
  }
}
