package org.dalverix.android.category.repository;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import org.dalverix.android.storage.database.entity.CachedItem;

public final class DateComparator<T> implements Comparator<T> {
   // Descending order by date.
   @Override
   public final int compare(T first, T second) {
      // Anything other than CachedItem throws ClassCastException. Null dates sort last.
      return ComparisonsKt.compareValues(((CachedItem)second).getDate(), ((CachedItem)first).getDate());
   }
}
