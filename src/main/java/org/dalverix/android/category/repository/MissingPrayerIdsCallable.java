package org.dalverix.android.category.repository;

import java.util.List;
import java.util.concurrent.Callable;

import org.jetbrains.annotations.NotNull;

final class MissingPrayerIdsCallable implements Callable<List<? extends Long>> {
   final CategoryRepository repository;

   MissingPrayerIdsCallable(CategoryRepository repository) {
      this.repository = repository;
   }

   @Override
   @NotNull
   public final List<Long> call() {
      // The ids of prayers that records name but the DB lacks are fetched when call() runs and
      // returned exactly as the DAO gives them.
      return this.repository.dao.getMissingEntryIds();
   }
}
