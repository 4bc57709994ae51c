/*
 * Dagger subcomponent injecting a SignupFragment, created through its nested
 * AndroidInjector.Factory Builder.
 */
package org.dalverix.android.di.root;

import dagger.android.AndroidInjector;

import org.dalverix.android.presentation.view.auth.SignupFragment;

public interface SignupFragmentSubcomponent extends AndroidInjector<SignupFragment> {
  interface Builder extends AndroidInjector.Factory<SignupFragment> {}
}
