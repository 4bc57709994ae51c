package org.dalverix.android.injection;

import f.a.a_2;

import org.dalverix.android.di.reader.ReaderSubcomponent;

class NestedBuilderProviderOne implements a_2<ReaderSubcomponent.Builder> {
  final AppComponentImpl.RootSubcomponentImpl.ReaderSubcomponentImpl component;

  NestedBuilderProviderOne(
      AppComponentImpl.RootSubcomponentImpl.ReaderSubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public ReaderSubcomponent.Builder get() {
    // Returns a new builder on every call, enclosed by this reader subcomponent rather than by the
    // root.
    return component.new ReaderSubcomponentBuilder();
  }
}
