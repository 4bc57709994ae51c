/*
 * Supplies Dagger with a categories view model tied to the prayer category fragment, and with the
 * fragment itself as the adapter's click listener.
 */
package org.dalverix.android.inject.prayer

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import dagger.Module
import dagger.Provides
import org.dalverix.android.presentation.viewmodels.prayers.PrayersCategoriesViewModel
import org.dalverix.android.presentation.view.prayer.categories.PrayerCategoryFragment
import org.dalverix.android.presentation.view.prayer.categories.adapter.CategoryAdapter

@Module
class PrayerCategoriesModule {
    /**
     * The view model lives in the fragment's view model store, so later lookups reuse it and the
     * factory builds it only once per store.
     */
    @Provides
    fun getCategoriesViewModel(fragment: PrayerCategoryFragment, factory: ViewModelProvider.Factory): PrayersCategoriesViewModel =
        ViewModelProviders.of(fragment, factory).get(PrayersCategoriesViewModel::class.java)

    @Provides
    fun asCategoryClickListener(fragment: PrayerCategoryFragment): CategoryAdapter.OnCategoryClickListener =
        fragment
}
