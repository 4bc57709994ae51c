/*
 * Dagger subcomponent that injects a ForgotPasswordFragment; its nested Builder is the
 * AndroidInjector.Factory that creates it.
 */
package org.dalverix.android.di.root;

import dagger.android.AndroidInjector;

import org.dalverix.android.presentation.view.auth.ForgotPasswordFragment;

public interface ForgotPasswordFragmentSubcomponent extends AndroidInjector<ForgotPasswordFragment> {
  interface Builder extends AndroidInjector.Factory<ForgotPasswordFragment> {}
}
