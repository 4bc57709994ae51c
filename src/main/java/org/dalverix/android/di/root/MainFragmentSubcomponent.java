/*
 * Dagger subcomponent injecting the MainFragment, created through its nested
 * AndroidInjector.Factory Builder.
 */
package org.dalverix.android.di.root;

import dagger.android.AndroidInjector;

import org.dalverix.android.presentation.view.main.MainFragment;

public interface MainFragmentSubcomponent extends AndroidInjector<MainFragment> {
  interface Builder extends AndroidInjector.Factory<MainFragment> {}
}
