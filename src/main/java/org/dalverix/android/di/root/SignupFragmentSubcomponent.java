package org.dalverix.android.di.root;

import dagger.android.b_2;

import org.dalverix.android.presentation.view.auth.SignupFragment;

/**
 * Declares no members; its Builder takes the same SignupFragment type argument.
 */
public interface SignupFragmentSubcomponent extends b_2<SignupFragment> {
  interface Builder extends b_2.a_2<SignupFragment> {}
}
