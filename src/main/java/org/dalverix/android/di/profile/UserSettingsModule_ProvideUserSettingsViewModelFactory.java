/*
 * Dagger's static entry for UserSettingsViewModel: it calls
 * UserSettingsModule.provideUserSettingsViewModel with the fragment and factory and returns its
 * result. Preconditions.checkNotNull throws with the message shown if that result is null, so
 * callers never receive null.
 */
package org.dalverix.android.di.profile;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.dalverix.android.presentation.view.reader.toc.UserSettingsFragment;
import org.dalverix.android.presentation.user.settings.viewmodel.UserSettingsViewModel;

public final class UserSettingsModule_ProvideUserSettingsViewModelFactory {
  /**
   * Only target and factory reach provideUserSettingsViewModel; no navigator is involved in building
   * this view model.
   */
  public static UserSettingsViewModel provideUserSettingsViewModel(UserSettingsModule instance,
      UserSettingsFragment target, ViewModelProvider.Factory factory) {
    return Preconditions.checkNotNull(instance.provideUserSettingsViewModel(target, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
