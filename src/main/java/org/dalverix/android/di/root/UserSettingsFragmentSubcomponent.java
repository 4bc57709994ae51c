/*
 * Dagger subcomponent that injects a UserSettingsFragment; its nested Builder is the
 * AndroidInjector.Factory that creates it.
 */
package org.dalverix.android.di.root;

import dagger.android.AndroidInjector;

import org.dalverix.android.presentation.view.reader.toc.UserSettingsFragment;

public interface UserSettingsFragmentSubcomponent extends AndroidInjector<UserSettingsFragment> {
  interface Builder extends AndroidInjector.Factory<UserSettingsFragment> {}
}
