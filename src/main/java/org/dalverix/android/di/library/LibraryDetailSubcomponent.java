package org.dalverix.android.di.library;

import org.dalverix.android.presentation.view.main.library.FreeBooksFragment;

/**
 * Builder must name the same fragment type as the outer interface, here FreeBooksFragment.
 */
public interface LibraryDetailSubcomponent extends dagger.android.b_2<FreeBooksFragment> {
  public interface Builder extends dagger.android.b_2.a_2<FreeBooksFragment> {
  }
}
