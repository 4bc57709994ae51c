/*
 * Dagger subcomponent injecting a FastingFragment, created through its nested
 * AndroidInjector.Factory Builder.
 */
package org.dalverix.android.di.root;

import dagger.android.AndroidInjector;

import org.dalverix.android.presentation.view.day.fasting.FastingFragment;

public interface FastingFragmentSubcomponent extends AndroidInjector<FastingFragment> {
  interface Builder extends AndroidInjector.Factory<FastingFragment> {}
}
