package org.dalverix.android.di.root;

import dagger.android.b_2;

import org.dalverix.android.presentation.view.auth.LoginFragment;

/**
 * Declares no members; its Builder takes the same LoginFragment type argument.
 */
public interface LoginFragmentSubcomponent extends b_2<LoginFragment> {
  interface Builder extends b_2.a_2<LoginFragment> {}
}
