package org.dalverix.android.injection;

import f.a.a_2;

import org.dalverix.android.di.root.ViewGASubcomponent;

class RootBuilderProviderFour implements a_2<ViewGASubcomponent.Builder> {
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
