package org.dalverix.android.di.root;

import dagger.android.b_2;

import org.dalverix.android.presentation.view.auth.ForgotPasswordFragment;

/**
 * Declares no members; its Builder takes the same ForgotPasswordFragment type argument.
 */
public interface ForgotPasswordFragmentSubcomponent extends b_2<ForgotPasswordFragment> {
  interface Builder extends b_2.a_2<ForgotPasswordFragment> {}
}
