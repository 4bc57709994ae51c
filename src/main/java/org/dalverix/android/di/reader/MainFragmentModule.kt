/*
 * Supplies the main view model, navigated by a ChildFragmentNavigator over the main fragment, and
 * hands it the fragment's start screen once.
 */
package org.dalverix.android.di.reader

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import dagger.Module
import dagger.Provides
import org.dalverix.android.navigation.ChildFragmentNavigator
import org.dalverix.android.presentation.view.main.MainFragment
import org.dalverix.android.presentation.viewmodels.main.MainNavigator
import org.dalverix.android.presentation.viewmodels.main.MainViewModel

@Module
class MainFragmentModule {
    @Provides
    fun provideMainViewModel(
            fragment: MainFragment,
            factory: ViewModelProvider.Factory,
            navigation: MainNavigator
    ): MainViewModel {

        val viewModel = ViewModelProviders.of(fragment, factory)
                .get(MainViewModel::class.java)
        // The navigator is assigned before openScreen, so it is already in place when the start
        // screen is opened.
        viewModel.navigator = navigation
        // The start screen is handed over once and then cleared from the fragment
        val screen = fragment.startScreen
        if (screen != null) {
            viewModel.openScreen(screen)
            // On later provisions startScreen is then null, so the retained view model is not sent
            // to the same screen twice.
            fragment.removeStartScreenArgument()
        }
        return viewModel
    }

    @Provides
    fun provideMainNavigator(fragment: MainFragment): MainNavigator {
        return ChildFragmentNavigator(fragment)
    }
}
