/*
 * Declares the injector for AllBooksFragment, whose Builder factory is bound to that same fragment
 * type.
 */
package org.dalverix.android.di.library;

import org.dalverix.android.presentation.view.main.library.AllBooksFragment;

public interface AllBooksSubcomponent extends dagger.android.AndroidInjector<AllBooksFragment> {
  public interface Builder extends dagger.android.AndroidInjector.Factory<AllBooksFragment> {
  }
}
