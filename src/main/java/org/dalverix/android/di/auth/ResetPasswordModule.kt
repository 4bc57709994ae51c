/*
 * Builds the reset-password view model for its fragment, gives it the fragment's confirmation link
 * and sets its navigation. ResetPasswordNavigation is bound here to BackToFirstLevelNavigator, so
 * that navigator reaches the view model through the provider's parameter.
 */
package org.dalverix.android.di.auth

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import dagger.Module
import dagger.Provides
import org.dalverix.android.auth.state.ResetPasswordNavigation
import org.dalverix.android.auth.state.ResetPasswordViewModel
import org.dalverix.android.navigation.BackToFirstLevelNavigator
import org.dalverix.android.presentation.view.auth.ResetPasswordFragment

@Module
class ResetPasswordModule {
    @Provides
    fun provideResetPasswordViewModel(
            fragment: ResetPasswordFragment,
            factory: ViewModelProvider.Factory,
            resetPasswordNavigation: ResetPasswordNavigation
    ): ResetPasswordViewModel {
        val viewModel = ViewModelProviders.of(fragment, factory)
                .get(ResetPasswordViewModel::class.java)
        // This runs on every provision, including when the store returns an existing instance, so
        // the link is emitted again each time.
        viewModel.emitLink(fragment.confirmationLink)
        viewModel.navigation = resetPasswordNavigation
        return viewModel
    }

    /**
     * Any request for a ResetPasswordNavigation here resolves to the BackToFirstLevelNavigator instance.
     */
    @Provides
    fun provideResetPasswordNavigation(navigation: BackToFirstLevelNavigator): ResetPasswordNavigation {
        return navigation
    }
}
