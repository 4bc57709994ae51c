package org.dalverix.android.di.root;

import dagger.android.b_2;

import org.dalverix.android.presentation.view.reader.toc.UserSettingsFragment;

/**
 * Declares no members; its Builder takes the same UserSettingsFragment type argument.
 */
public interface UserSettingsFragmentSubcomponent extends b_2<UserSettingsFragment> {
  interface Builder extends b_2.a_2<UserSettingsFragment> {}
}
