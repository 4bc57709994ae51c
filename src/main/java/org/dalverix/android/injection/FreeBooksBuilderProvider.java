/*
 * Returns a new free-books subcomponent builder on each get(), created inside the held library
 * component, so it belongs to that library component and to no other.
 */
package org.dalverix.android.injection;

import javax.inject.Provider;

import org.dalverix.android.di.library.FreeBooksSubcomponent;

class FreeBooksBuilderProvider implements Provider<FreeBooksSubcomponent.Builder> {
  final AppComponentImpl.RootSubcomponentImpl.MainFragmentSubcomponentImpl.LibrarySubcomponentImpl component;

  FreeBooksBuilderProvider(
      AppComponentImpl.RootSubcomponentImpl.MainFragmentSubcomponentImpl.LibrarySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public FreeBooksSubcomponent.Builder get() {
    return component.new FreeBooksSubcomponentBuilder();
  }
}
