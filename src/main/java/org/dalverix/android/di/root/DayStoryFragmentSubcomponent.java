/*
 * Dagger subcomponent injecting a DayStoryFragment, created through its nested
 * AndroidInjector.Factory Builder.
 */
package org.dalverix.android.di.root;

import dagger.android.AndroidInjector;

import org.dalverix.android.presentation.view.daystory.DayStoryFragment;

public interface DayStoryFragmentSubcomponent extends AndroidInjector<DayStoryFragment> {
  interface Builder extends AndroidInjector.Factory<DayStoryFragment> {}
}
