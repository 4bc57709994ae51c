package org.dalverix.android.di.library;

import org.dalverix.android.presentation.view.main.library.DownloadedBooksFragment;

/**
 * Builder must name the same fragment type as the outer interface, here DownloadedBooksFragment.
 */
public interface DownloadedBooksSubcomponent extends dagger.android.AndroidInjector<DownloadedBooksFragment> {
  public interface Builder extends dagger.android.AndroidInjector.Factory<DownloadedBooksFragment> {
  }
}
