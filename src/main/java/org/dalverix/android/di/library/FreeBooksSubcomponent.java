/*
 * Declares the injector for FreeBooksFragment, whose Builder factory is bound to that same
 * fragment type.
 */
package org.dalverix.android.di.library;

import org.dalverix.android.presentation.view.main.library.FreeBooksFragment;

public interface FreeBooksSubcomponent extends dagger.android.AndroidInjector<FreeBooksFragment> {
  public interface Builder extends dagger.android.AndroidInjector.Factory<FreeBooksFragment> {
  }
}
