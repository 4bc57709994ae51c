/*
 * Injector for PrayerCategoryDetailsActivity members; its empty nested Builder only inherits the
 * create method, which makes one injector for each activity it is given.
 */
package org.dalverix.android.injection;

import dagger.android.AndroidInjector;

import org.dalverix.android.presentation.view.prayer.categories.PrayerCategoryDetailsActivity;

public interface PrayerCategoryDetailsActivitySubcomponent extends AndroidInjector<PrayerCategoryDetailsActivity> {
    interface Builder extends AndroidInjector.Factory<PrayerCategoryDetailsActivity> {
    }
}
