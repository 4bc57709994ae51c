package org.dalverix.android.injection;

import javax.inject.Provider;

import org.dalverix.android.di.library.LibraryDetailSubcomponent;

class NestedBuilderProviderSix implements Provider<LibraryDetailSubcomponent.Builder> {
  final AppComponentImpl.RootSubcomponentImpl.ReaderFragmentSubcomponentImpl.LibrarySubcomponentImpl component;

  NestedBuilderProviderSix(
      AppComponentImpl.RootSubcomponentImpl.ReaderFragmentSubcomponentImpl.LibrarySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public LibraryDetailSubcomponent.Builder get() {
    // Returns a new builder on every call, enclosed by the library subcomponent, which itself sits
    // inside the reader subcomponent.
    return component.new LibraryDetailSubcomponentBuilder();
  }
}
