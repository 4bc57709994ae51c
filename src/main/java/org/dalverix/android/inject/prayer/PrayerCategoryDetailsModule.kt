/*
 * Supplies Dagger with the category details view model, built by the injected factory and kept in
 * the activity's view model store, so later requests on that activity reuse one instance.
 */
package org.dalverix.android.inject.prayer

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import dagger.Module
import dagger.Provides
import org.dalverix.android.presentation.viewmodels.prayers.PrayersCategoryDetailsViewModel
import org.dalverix.android.presentation.view.prayer.categories.PrayerCategoryDetailsActivity

@Module
class PrayerCategoryDetailsModule {
    @Provides
    fun getDetailsViewModel(activity: PrayerCategoryDetailsActivity, factory: ViewModelProvider.Factory): PrayersCategoryDetailsViewModel =
        ViewModelProviders.of(activity, factory).get(PrayersCategoryDetailsViewModel::class.java)
}
