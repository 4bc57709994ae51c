/*
 * Dagger subcomponent that injects an ActivationFragment; its nested Builder is the
 * AndroidInjector.Factory that creates it.
 */
package org.dalverix.android.di.root;

import dagger.android.AndroidInjector;

import org.dalverix.android.presentation.view.activation.ActivationFragment;

public interface ActivationFragmentSubcomponent extends AndroidInjector<ActivationFragment> {
  interface Builder extends AndroidInjector.Factory<ActivationFragment> {}
}
