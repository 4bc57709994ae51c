package org.dalverix.android.injection;

import dagger.android.b_2;

import org.dalverix.android.presentation.view.prayer.categories.PrayerCategoryDetailsActivity;

/**
 * The Builder's type argument must stay the same as the subcomponent's: both are
 * PrayerCategoryDetailsActivity.
 */
public interface PrayerCategoryDetailsActivitySubcomponent extends b_2<PrayerCategoryDetailsActivity> {
    interface Builder extends b_2.a_2<PrayerCategoryDetailsActivity> {
    }
}
