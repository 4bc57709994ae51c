/*
 * Pushes a category's prayers into the details screen's adapter and its name into the toolbar
 * title; a null category clears the list and leaves the current title.
 */
package org.dalverix.android.presentation.view.prayer.categories

import androidx.lifecycle.Observer
import kotlinx.android.synthetic.main.activity_prayer_category_details.*
import org.dalverix.android.model.PrayersCategory

internal class CategoryDetailObserver(private val activity: PrayerCategoryDetailsActivity) : Observer<PrayersCategory?> {
    override fun onChanged(category: PrayersCategory?) {
        if (category == null) {
            activity.adapter.setPrayers(emptyList())
        } else {
            activity.adapter.setPrayers(category.prayers)
            activity.toolbar.title = category.name
        }
    }
}
