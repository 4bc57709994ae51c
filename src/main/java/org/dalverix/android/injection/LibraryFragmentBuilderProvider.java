package org.dalverix.android.injection;

import javax.inject.Provider;

import org.dalverix.android.di.library.LibraryFragmentSubcomponent;

class LibraryFragmentBuilderProvider implements Provider<LibraryFragmentSubcomponent.Builder> {
  /**
   * Held so builders are created within the root subcomponent rather than the app component.
   */
  final AppComponentImpl.RootSubcomponentImpl component;

  LibraryFragmentBuilderProvider(AppComponentImpl.RootSubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public LibraryFragmentSubcomponent.Builder get() {
    return component.new LibraryFragmentBuilder();
  }
}
