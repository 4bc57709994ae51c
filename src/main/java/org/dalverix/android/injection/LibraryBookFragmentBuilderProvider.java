/*
 * Each get call returns a new library-book fragment subcomponent builder, created as an inner
 * object of the book-info subcomponent held here.
 */
package org.dalverix.android.injection;

import javax.inject.Provider;

import org.dalverix.android.di.bookLibrary.LibraryBookFragmentSubcomponent;

class LibraryBookFragmentBuilderProvider implements Provider<LibraryBookFragmentSubcomponent.Builder> {
  /**
   * If this is null, get throws NullPointerException at the qualified new.
   */
  final AppComponentImpl.BookInfoSubcomponentImpl component;

  LibraryBookFragmentBuilderProvider(AppComponentImpl.BookInfoSubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public LibraryBookFragmentSubcomponent.Builder get() {
    return component.new LibraryBookFragmentSubcomponentBuilder();
  }
}
