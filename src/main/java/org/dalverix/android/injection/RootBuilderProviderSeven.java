package org.dalverix.android.injection;

import f.a.a_2;

import org.dalverix.android.di.root.ViewAcSubcomponent;

class RootBuilderProviderSeven implements a_2<ViewAcSubcomponent.Builder> {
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
