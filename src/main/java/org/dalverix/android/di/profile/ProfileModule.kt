/*
 * Supplies the profile view model, with a navigation built as a FragmentNavigator over the root
 * activity, the profile fragment and LoginView.
 */
package org.dalverix.android.di.profile

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import dagger.Module
import dagger.Provides
import org.dalverix.android.auth.state.LoginView
import org.dalverix.android.navigation.FragmentNavigator
import org.dalverix.android.presentation.user.settings.mapping.ProfileNavigation
import org.dalverix.android.presentation.user.settings.mapping.ProfileViewModel
import org.dalverix.android.presentation.view.RootActivity
import org.dalverix.android.presentation.view.profile.ProfileFragment

@Module
class ProfileModule {
    @Provides
    fun provideProfileViewModel(
            fragment: ProfileFragment,
            factory: ViewModelProvider.Factory,
            profileNavigation: ProfileNavigation
    ): ProfileViewModel {
        val viewModel = ViewModelProviders.of(fragment, factory).get(ProfileViewModel::class.java)
        // This is replaced on every provision, so a retained view model holds the navigator built
        // for the current activity and fragment.
        viewModel.navigation = profileNavigation
        return viewModel
    }

    @Provides
    fun provideProfileNavigation(
            activity: RootActivity,
            fragment: ProfileFragment,
            authNavigation: LoginView
    ): ProfileNavigation {
        // This binding is unscoped, so each request builds a new FragmentNavigator rather than
        // sharing one.
        return FragmentNavigator(activity, fragment, authNavigation)
    }
}
