package org.dalverix.android.di.library;

import org.dalverix.android.presentation.view.main.library.SubscriptionBooksFragment;

/**
 * Builder must name the same fragment type as the outer interface, here SubscriptionBooksFragment.
 */
public interface LibraryListSubcomponent extends dagger.android.AndroidInjector<SubscriptionBooksFragment> {
  public interface Builder extends dagger.android.AndroidInjector.Factory<SubscriptionBooksFragment> {
  }
}
