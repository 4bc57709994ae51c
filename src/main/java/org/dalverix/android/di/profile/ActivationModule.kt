/*
 * Supplies the user activation view model for the activation fragment, passes it the fragment's
 * activation link and sets its navigation. ActivationDialog is bound to RootBackNavigator, so that
 * navigator reaches the view model through the navigation parameter.
 */
package org.dalverix.android.di.profile

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import dagger.Module
import dagger.Provides
import org.dalverix.android.presentation.viewmodels.user.activation.ActivationDialog
import org.dalverix.android.activation.UserActivationViewModel
import org.dalverix.android.navigation.RootBackNavigator
import org.dalverix.android.presentation.view.activation.ActivationFragment

@Module
class ActivationModule {
    @Provides
    fun provideActivationViewModel(
            fragment: ActivationFragment,
            factory: ViewModelProvider.Factory,
            navigation: ActivationDialog
    ): UserActivationViewModel {

        val viewModel = ViewModelProviders.of(fragment, factory)
                .get(UserActivationViewModel::class.java)
        // The link is passed before navigation is assigned, and again on every provision, even
        // when the store returns an existing instance.
        viewModel.onLinkReceived(fragment.activationLink)
        viewModel.navigation = navigation
        return viewModel
    }

    /**
     * ActivationDialog requests resolve to the injected RootBackNavigator.
     */
    @Provides
    fun provideActivationNavigation(navigation: RootBackNavigator): ActivationDialog {
        return navigation
    }
}
