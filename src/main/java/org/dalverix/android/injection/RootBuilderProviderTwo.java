package org.dalverix.android.injection;

import f.a.a_2;

import org.dalverix.android.di.root.ViewDaBSubcomponent;

class RootBuilderProviderTwo implements a_2<ViewDaBSubcomponent.Builder> {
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
