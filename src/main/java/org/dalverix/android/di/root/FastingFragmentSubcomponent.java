package org.dalverix.android.di.root;

import dagger.android.b_2;

import org.dalverix.android.presentation.view.day.fasting.FastingFragment;

/**
 * Declares no members; its Builder takes the same FastingFragment type argument.
 */
public interface FastingFragmentSubcomponent extends b_2<FastingFragment> {
  interface Builder extends b_2.a_2<FastingFragment> {}
}
