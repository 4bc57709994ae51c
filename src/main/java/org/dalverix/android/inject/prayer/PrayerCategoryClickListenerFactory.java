package org.dalverix.android.inject.prayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.dalverix.android.presentation.view.prayer.categories.PrayerCategoryFragment;
import org.dalverix.android.presentation.view.prayer.categories.adapter.CategoryAdapter.OnCategoryClickListener;

public final class PrayerCategoryClickListenerFactory {
  // The module hands back the fragment itself as the listener.
  public static OnCategoryClickListener provideCategoryClickListener(PrayerCategoriesModule module,
      PrayerCategoryFragment fragment) {
    // The result of this call is not used; only its effects, if any, matter.
    module.asCategoryClickListener(fragment);
    // A null fragment throws NullPointerException.
    return Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
  }
}
