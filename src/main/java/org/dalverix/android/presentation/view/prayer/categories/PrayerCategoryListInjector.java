package org.dalverix.android.presentation.view.prayer.categories;

import org.dalverix.android.presentation.view.prayer.categories.adapter.CategoryAdapter;
import org.dalverix.android.presentation.viewmodels.prayers.PrayersCategoriesViewModel;

public final class PrayerCategoryListInjector {
  /**
   * Assigns the categories view model directly, replacing any earlier value.
   */
  public static void injectCategoriesStore(PrayerCategoryFragment instance, PrayersCategoriesViewModel categoriesStore) {
    instance.viewModel = categoriesStore;
  }

  /**
   * Assigns the category adapter directly, replacing any earlier value.
   */
  public static void injectCategoriesAdapter(PrayerCategoryFragment instance, CategoryAdapter categoriesAdapter) {
    instance.adapter = categoriesAdapter;
  }
}
