/*
 * Hands out a new all-books subcomponent builder on each get call, created as an inner object of
 * the library subcomponent it holds.
 */
package org.dalverix.android.injection;

import javax.inject.Provider;

import org.dalverix.android.di.library.AllBooksSubcomponent;

class AllBooksBuilderProvider implements Provider<AllBooksSubcomponent.Builder> {
  final AppComponentImpl.RootSubcomponentImpl.MainFragmentSubcomponentImpl.LibrarySubcomponentImpl component;

  AllBooksBuilderProvider(
      AppComponentImpl.RootSubcomponentImpl.MainFragmentSubcomponentImpl.LibrarySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public AllBooksSubcomponent.Builder get() {
    // The qualified new ties each builder to this component instance, which lets the builder reach
    // that instance's members.
    return component.new AllBooksSubcomponentBuilder();
  }
}
