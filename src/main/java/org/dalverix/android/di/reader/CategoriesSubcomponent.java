/*
 * Declares the injector for PrayerCategoryFragment, whose Builder factory is bound to that same
 * fragment type.
 */
package org.dalverix.android.di.reader;

import org.dalverix.android.presentation.view.prayer.categories.PrayerCategoryFragment;

public interface CategoriesSubcomponent extends dagger.android.AndroidInjector<PrayerCategoryFragment> {
  public interface Builder extends dagger.android.AndroidInjector.Factory<PrayerCategoryFragment> {
  }
}
