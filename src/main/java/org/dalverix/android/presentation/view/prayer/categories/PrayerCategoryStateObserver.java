package org.dalverix.android.presentation.view.prayer.categories;

import androidx.lifecycle.Observer;

import org.dalverix.android.presentation.viewmodels.prayers.CategoriesError;
import org.dalverix.android.presentation.viewmodels.prayers.CategoriesLoaded;
import org.dalverix.android.presentation.viewmodels.prayers.CategoriesLoading;
import org.dalverix.android.presentation.viewmodels.prayers.CategoriesState;

final class PrayerCategoryStateObserver implements Observer<CategoriesState> {
    final PrayerCategoryFragment owner;

    /**
     * A null or unknown state matches no branch and leaves the screen unchanged.
     */
    @Override
    public final void onChanged(CategoriesState state) {
        /* Update the list when the data changes. Обновляем список при изменении данных. */

        if(state instanceof CategoriesLoaded){
            owner.setLoading(false);
            // hide error View
            owner.hideErrorView();
            // set data on adapter
            owner.getAdapter().setCategories(state.getCategories());
            // show the empty view when there are no categories
            PrayerCategoryFragment.setEmptyViewVisible(owner, state.getCategories().isEmpty());
        } else if(state instanceof CategoriesLoading) {
            // The error view is left as it was while loading.
            owner.setLoading(true);
            // hide the empty view while loading
            PrayerCategoryFragment.setEmptyViewVisible(owner, false);
        } else if(state instanceof CategoriesError){
            owner.setLoading(false);
            // show the empty view when there are no categories, so the error can show over it
            PrayerCategoryFragment.setEmptyViewVisible(owner, state.getCategories().isEmpty());
            // show error View
            owner.showError(((CategoriesError) state).getError());
        }
    }

    PrayerCategoryStateObserver(PrayerCategoryFragment owner){
        this.owner = owner;
    }
}
