package org.dalverix.android.injection;

import f.a.a_2;

import org.dalverix.android.di.root.ViewAOSubcomponent;

class RootBuilderProviderFive implements a_2<ViewAOSubcomponent.Builder> {
  final AppComponentImpl.RootSubcomponentImpl component;

  RootBuilderProviderFive(AppComponentImpl.RootSubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public ViewAOSubcomponent.Builder get() {
    // Returns a new builder on every call, bound to this root component as its enclosing instance.
    return component.new ViewAOSubcomponentBuilder();
  }
}
