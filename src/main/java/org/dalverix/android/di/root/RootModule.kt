/*
 * Supplies activity-wide objects for RootActivity: a RootNavigator as the RootNavigation, and an
 * InfoViewModel kept in the activity's store that is loaded with today's date only while not yet
 * initialized.
 */
package org.dalverix.android.di.root

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import dagger.Module
import dagger.Provides
import org.dalverix.android.auth.info.InfoViewModel
import org.dalverix.android.navigation.RootNavigator
import org.dalverix.android.navigation2.RootNavigation
import org.dalverix.android.presentation.view.RootActivity
import org.dalverix.android.util.DateUtils

@Module
class RootModule {
    @Provides
    fun provideRootNavigation(activity: RootActivity): RootNavigation {
        return RootNavigator(activity)
    }

    @Provides
    fun provideTodayViewModel(
            activity: RootActivity,
            factory: ViewModelProvider.Factory): InfoViewModel {
        // The view model is taken from the activity's store, so every request within that activity
        // gets the same instance.
        val viewModel = ViewModelProviders.of(activity, factory)
                .get(InfoViewModel::class.java)
        // Only a fresh view model starts at today's date
        if (!viewModel.isInitialized) {
            viewModel.loadDate(DateUtils.today())
        }
        return viewModel
    }
}
