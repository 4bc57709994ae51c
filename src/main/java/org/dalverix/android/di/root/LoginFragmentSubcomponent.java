/*
 * Dagger subcomponent injecting a LoginFragment, created through its nested
 * AndroidInjector.Factory Builder.
 */
package org.dalverix.android.di.root;

import dagger.android.AndroidInjector;

import org.dalverix.android.presentation.view.auth.LoginFragment;

public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
  interface Builder extends AndroidInjector.Factory<LoginFragment> {}
}
