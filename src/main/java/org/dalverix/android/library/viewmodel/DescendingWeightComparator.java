/*
 * Uses a Kotlin comparison helper on category weights, with the arguments reversed.
 */
package org.dalverix.android.library.viewmodel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import org.dalverix.android.model.BookCategory;

// Orders categories by weight, highest first.
public final class DescendingWeightComparator implements Comparator<BookCategory> {
   @Override
   public final int compare(BookCategory first, BookCategory second) {
      // Passing second before first reverses the natural order. compareValues ranks null below any
      // value, so a null weight sorts last.
      return ComparisonsKt.compareValues(second.getWeight(), first.getWeight());
   }
}
