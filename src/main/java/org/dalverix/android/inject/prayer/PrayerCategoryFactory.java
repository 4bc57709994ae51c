package org.dalverix.android.inject.prayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.dalverix.android.presentation.view.prayer.categories.PrayerCategoryFragment;
import org.dalverix.android.presentation.view.prayer.categories.adapter.CategoryAdapter.OnCategoryClickListener;

public final class PrayerCategoryFactory {
  // The module hands back the fragment itself as the listener.
  public static OnCategoryClickListener provideCategory(PrayerCategoriesModule module,
      PrayerCategoryFragment fragment) {
    // The result of this call is not used; only its effects, if any, matter.
    module.asCategoriesView(fragment);
    // A null fragment throws NullPointerException; a fragment not implementing
    // OnCategoryClickListener fails the cast.
    return (OnCategoryClickListener) Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
  }
}
