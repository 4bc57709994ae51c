/*
 * Supplies the categories view model for a fragment by passing the fragment and a view-model
 * factory to the module.
 */
package org.dalverix.android.inject.prayer;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.dalverix.android.presentation.view.prayer.categories.PrayerCategoryFragment;
import org.dalverix.android.presentation.viewmodels.prayers.PrayersCategoriesViewModel;

public final class PrayerCategoryPresenterFactory {
  public static PrayersCategoriesViewModel provideViewModel(PrayerCategoriesModule module,
      PrayerCategoryFragment fragment, ViewModelProvider.Factory factory) {
    // A null from the module becomes a NullPointerException with this message instead of a null
    // return.
    return Preconditions.checkNotNull(module.getCategoriesViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
