package org.dalverix.android.di.root;

import dagger.android.b_2;

import org.dalverix.android.presentation.view.daystory.DayStoryFragment;

/**
 * Declares no members; its Builder takes the same DayStoryFragment type argument.
 */
public interface DayStoryFragmentSubcomponent extends b_2<DayStoryFragment> {
  interface Builder extends b_2.a_2<DayStoryFragment> {}
}
