/*
 * Supplies the category details view model by asking the module for it with the activity and
 * view-model factory, then rejecting a null result.
 */
package org.dalverix.android.inject.prayer;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.dalverix.android.presentation.view.prayer.categories.PrayerCategoryDetailsActivity;
import org.dalverix.android.presentation.viewmodels.prayers.PrayersCategoryDetailsViewModel;

public final class PrayerCategoryDetailsFactory {
  public static PrayersCategoryDetailsViewModel provideDetailsViewModel(
      PrayerCategoryDetailsModule module, PrayerCategoryDetailsActivity activity,
      ViewModelProvider.Factory factory) {
    // checkNotNull throws NullPointerException carrying this message when the module returns null,
    // so callers never get a null view model back.
    return Preconditions.checkNotNull(module.getDetailsViewModel(activity, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
