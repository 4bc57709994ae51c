/*
 * Supplies the forgot-password view model from the fragment's ViewModelStore, with its navigation
 * set to the injected LoginView.
 */
package org.dalverix.android.di.auth

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import dagger.Module
import dagger.Provides
import org.dalverix.android.auth.state.ForgotPasswordViewModel
import org.dalverix.android.auth.state.LoginView
import org.dalverix.android.presentation.view.auth.ForgotPasswordFragment

@Module
class ForgotPasswordModule {
    @Provides
    fun provideForgotPasswordViewModel(
            fragment: ForgotPasswordFragment,
            factory: ViewModelProvider.Factory,
            authNavigation: LoginView
    ): ForgotPasswordViewModel {
        val viewModel = ViewModelProviders.of(fragment, factory)
                .get(ForgotPasswordViewModel::class.java)
        // This is set on every provision, so a view model kept across recreation gets the current
        // LoginView in place of the earlier one.
        viewModel.navigation = authNavigation
        return viewModel
    }
}
