package org.dalverix.android.di.root;

import dagger.android.b_2;

import org.dalverix.android.presentation.view.auth.ResetPasswordFragment;

/**
 * Declares no members; its Builder takes the same ResetPasswordFragment type argument.
 */
public interface ResetPasswordFragmentSubcomponent extends b_2<ResetPasswordFragment> {
  interface Builder extends b_2.a_2<ResetPasswordFragment> {}
}
