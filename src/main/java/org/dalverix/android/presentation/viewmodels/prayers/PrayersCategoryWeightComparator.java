/*
 * A Comparator declared generic that casts both arguments to PrayersCategory, so comparing items
 * of any other type throws ClassCastException.
 */
package org.dalverix.android.presentation.viewmodels.prayers;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import org.dalverix.android.model.PrayersCategory;

// Orders categories by weight, highest first.
public final class PrayersCategoryWeightComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T first, T second) {
        // Passing second's weight before first's reverses the natural order: weights 5 and 2 give
        // compareValues(2, 5) < 0, so 5 sorts first.
        return ComparisonsKt.compareValues(
                ((PrayersCategory) second).getWeight(),
                ((PrayersCategory) first).getWeight()
        );
    }
}
