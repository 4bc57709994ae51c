/*
 * Supplies the registration view model for the signup fragment, obtained through the
 * factory-backed ViewModelProvider and given LoginView as its navigation.
 */
package org.dalverix.android.di.auth

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import dagger.Module
import dagger.Provides
import org.dalverix.android.auth.state.LoginView
import org.dalverix.android.auth.state.RegistrationViewModel
import org.dalverix.android.presentation.view.auth.SignupFragment

@Module
class RegistrationModule {
    @Provides
    fun provideRegistrationViewModel(
            fragment: SignupFragment,
            factory: ViewModelProvider.Factory,
            authNavigation: LoginView
    ): RegistrationViewModel {
        // The view model is scoped to the fragment, so the same instance comes back for this
        // fragment until its store is cleared.
        val viewModel = ViewModelProviders.of(fragment, factory)
                .get(RegistrationViewModel::class.java)
        viewModel.navigation = authNavigation
        return viewModel
    }

}
