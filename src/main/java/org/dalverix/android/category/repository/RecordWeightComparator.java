/*
 * Passing second's weight before first's to compareValues reverses the natural order: weights 3
 * and 7 sort as 7, then 3. Equal weights compare as 0.
 */
package org.dalverix.android.category.repository;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import org.dalverix.android.storage.database.entity.JoinPrayerWithCategory;

public final class RecordWeightComparator<T> implements Comparator<T> {
   // Descending order by weight.
   @Override
   public final int compare(T first, T second) {
      // Anything other than JoinPrayerWithCategory throws ClassCastException.
      return ComparisonsKt.compareValues(((JoinPrayerWithCategory)second).getWeight(), ((JoinPrayerWithCategory)first).getWeight());
   }
}
