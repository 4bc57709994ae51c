/*
 * Writes a PrayersCategoryDetailsViewModel and a PrayerAdapter into a
 * PrayerCategoryDetailsActivity's fields. Each method is a bare assignment, so a repeated call
 * overwrites the earlier value and nothing guards against null.
 */
package org.dalverix.android.presentation.view.prayer.categories;

import org.dalverix.android.presentation.view.prayer.categories.adapter.PrayerAdapter;
import org.dalverix.android.presentation.viewmodels.prayers.PrayersCategoryDetailsViewModel;

public final class PrayerCategoryMembersInjector {
  public static void injectViewModel(PrayerCategoryDetailsActivity instance, PrayersCategoryDetailsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAdapter(PrayerCategoryDetailsActivity instance, PrayerAdapter adapter) {
    instance.adapter = adapter;
  }
}
