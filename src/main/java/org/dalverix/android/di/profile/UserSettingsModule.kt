/*
 * A Dagger module with one provider, which returns the UserSettingsViewModel that
 * ViewModelProviders holds for the given UserSettingsFragment, creating it with the injected
 * factory only when none is stored yet. Repeated provisions for the same fragment therefore return
 * the same instance.
 */
package org.dalverix.android.di.profile

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import dagger.Module
import dagger.Provides
import org.dalverix.android.presentation.user.settings.viewmodel.UserSettingsViewModel
import org.dalverix.android.presentation.view.reader.toc.UserSettingsFragment

@Module
class UserSettingsModule {
    @Provides
    fun provideUserSettingsViewModel(
            fragment: UserSettingsFragment,
            factory: ViewModelProvider.Factory): UserSettingsViewModel {
        // Scoped to UserSettingsFragment; the view model is returned without any load or
        // navigation setup.
        return ViewModelProviders.of(fragment, factory)
                .get(UserSettingsViewModel::class.java)
    }
}
