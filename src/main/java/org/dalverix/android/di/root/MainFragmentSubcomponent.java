package org.dalverix.android.di.root;

import dagger.android.b_2;

import org.dalverix.android.presentation.view.main.MainFragment;

/**
 * Declares no members; its Builder takes the same MainFragment type argument.
 */
public interface MainFragmentSubcomponent extends b_2<MainFragment> {
  interface Builder extends b_2.a_2<MainFragment> {}
}
