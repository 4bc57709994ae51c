package org.dalverix.android.presentation.view.prayer.categories;

import org.dalverix.android.presentation.view.prayer.categories.adapter.PrayerAdapter;
import org.dalverix.android.presentation.viewmodels.prayers.PrayersCategoryDetailsViewModel;

public final class PrayerCategoryMembersInjector {
  public static void injectCategoriesStore(PrayerCategoryDetailsActivity instance, PrayersCategoryDetailsViewModel categoriesStore) {
    // Assigns the category details view model directly, replacing any earlier value.
    instance.viewModel = categoriesStore;
  }

  public static void injectCategoriesAdapter(PrayerCategoryDetailsActivity instance, PrayerAdapter categoriesAdapter) {
    // Assigns the prayer adapter directly, replacing any earlier value.
    instance.adapter = categoriesAdapter;
  }
}
