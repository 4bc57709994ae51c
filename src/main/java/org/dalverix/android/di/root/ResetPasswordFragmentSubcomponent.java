/*
 * Dagger subcomponent that injects a ResetPasswordFragment; its nested Builder is the
 * AndroidInjector.Factory that creates it.
 */
package org.dalverix.android.di.root;

import dagger.android.AndroidInjector;

import org.dalverix.android.presentation.view.auth.ResetPasswordFragment;

public interface ResetPasswordFragmentSubcomponent extends AndroidInjector<ResetPasswordFragment> {
  interface Builder extends AndroidInjector.Factory<ResetPasswordFragment> {}
}
