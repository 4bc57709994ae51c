package org.dalverix.android.di.root;

import dagger.android.b_2;

import org.dalverix.android.presentation.view.activation.ActivationFragment;

/**
 * Declares no members; its Builder takes the same ActivationFragment type argument.
 */
public interface ActivationFragmentSubcomponent extends b_2<ActivationFragment> {
  interface Builder extends b_2.a_2<ActivationFragment> {}
}
