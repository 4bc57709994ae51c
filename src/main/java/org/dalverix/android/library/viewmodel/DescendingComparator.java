package org.dalverix.android.library.viewmodel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import org.dalverix.android.model.BookCategory;

// Orders categories by weight, highest first.
public final class DescendingComparator<T> implements Comparator<T> {
   @Override
   public final int compare(T first, T second) {
      // Swapped arguments give descending order; compareValues ranks null lowest, so null weights
      // sort last.
      return ComparisonsKt.compareValues(((BookCategory)second).getWeight(), ((BookCategory)first).getWeight());
   }
}
