/*
 * Returns a new book-info subcomponent builder on every get call, each one an inner object of the
 * held app component.
 */
package org.dalverix.android.injection;

import javax.inject.Provider;

class BookInfoBuilderProvider implements Provider<BookInfoActivitySubcomponent.Builder> {
  final AppComponentImpl component;

  BookInfoBuilderProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public BookInfoActivitySubcomponent.Builder get() {
    return component.new BookInfoSubcomponentBuilder();
  }
}
