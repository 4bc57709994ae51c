package org.dalverix.android.injection;

import f.a.a_2;

import org.dalverix.android.di.library.LibraryListSubcomponent;

class NestedBuilderProviderEight implements a_2<LibraryListSubcomponent.Builder> {
  final AppComponentImpl.RootSubcomponentImpl.ReaderSubcomponentImpl.LibrarySubcomponentImpl component;

  NestedBuilderProviderEight(
      AppComponentImpl.RootSubcomponentImpl.ReaderSubcomponentImpl.LibrarySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public LibraryListSubcomponent.Builder get() {
    // Returns a new builder on every call, enclosed by the library subcomponent nested inside the
    // reader subcomponent.
    return component.new LibraryListSubcomponentBuilder();
  }
}
