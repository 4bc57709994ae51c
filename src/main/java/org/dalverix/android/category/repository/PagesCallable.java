package org.dalverix.android.category.repository;

import java.util.List;
import java.util.concurrent.Callable;

import org.dalverix.android.storage.database.entity.PrayersCategoryDb;
import org.jetbrains.annotations.NotNull;

final class PagesCallable implements Callable<List<? extends PrayersCategoryDb>> {
   final CategoryRepository store;

   PagesCallable(CategoryRepository store) {
      this.store = store;
   }

   @Override
   @NotNull
   public final List<PrayersCategoryDb> call() {
      // getAllTags runs when call() executes, not at construction, so each call reads current
      // data.
      return this.store.dao.getAllTags();
   }
}
