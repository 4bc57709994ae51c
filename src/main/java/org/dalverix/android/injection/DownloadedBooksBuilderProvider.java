/*
 * Gives each caller a new downloaded-books subcomponent builder, created inside the held library
 * component, which itself sits inside the main-fragment and root components; that nesting is what
 * ties the builder to those parents.
 */
package org.dalverix.android.injection;

import javax.inject.Provider;

import org.dalverix.android.di.library.DownloadedBooksSubcomponent;

class DownloadedBooksBuilderProvider implements Provider<DownloadedBooksSubcomponent.Builder> {
  final AppComponentImpl.RootSubcomponentImpl.MainFragmentSubcomponentImpl.LibrarySubcomponentImpl component;

  DownloadedBooksBuilderProvider(
      AppComponentImpl.RootSubcomponentImpl.MainFragmentSubcomponentImpl.LibrarySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public DownloadedBooksSubcomponent.Builder get() {
    return component.new DownloadedBooksSubcomponentBuilder();
  }
}
