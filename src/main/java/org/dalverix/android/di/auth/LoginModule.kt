/*
 * Supplies the login view model from the login fragment's ViewModelStore, built by the injected
 * factory, with its navigation pointed at LoginView.
 */
package org.dalverix.android.di.auth

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import dagger.Module
import dagger.Provides
import org.dalverix.android.auth.state.LoginView
import org.dalverix.android.auth.state.LoginViewModel
import org.dalverix.android.presentation.view.auth.LoginFragment

@Module
class LoginModule {
    @Provides
    fun provideLoginViewModel(
            fragment: LoginFragment,
            factory: ViewModelProvider.Factory,
            authNavigation: LoginView
    ): LoginViewModel {
        val viewModel = ViewModelProviders.of(fragment, factory)
                .get(LoginViewModel::class.java)
        // This is assigned after get() on each provision, so an instance the store hands back also
        // receives this LoginView.
        viewModel.navigation = authNavigation
        return viewModel
    }
}
