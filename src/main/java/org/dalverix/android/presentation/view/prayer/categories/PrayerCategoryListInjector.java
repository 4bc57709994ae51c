/*
 * Writes a PrayersCategoriesViewModel and a CategoryAdapter into a PrayerCategoryFragment's
 * fields. Each method is a bare assignment, so a repeated call overwrites the earlier value and
 * null is accepted.
 */
package org.dalverix.android.presentation.view.prayer.categories;

import org.dalverix.android.presentation.view.prayer.categories.adapter.CategoryAdapter;
import org.dalverix.android.presentation.viewmodels.prayers.PrayersCategoriesViewModel;

public final class PrayerCategoryListInjector {
  public static void injectViewModel(PrayerCategoryFragment instance, PrayersCategoriesViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAdapter(PrayerCategoryFragment instance, CategoryAdapter adapter) {
    instance.adapter = adapter;
  }
}
