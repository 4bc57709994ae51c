/*
 * Loads every prayer category row through the repository DAO's getAllTags() when called and
 * returns that list unchanged as the callable's result.
 */
package org.dalverix.android.category.repository;

import java.util.List;
import java.util.concurrent.Callable;

import org.dalverix.android.storage.database.entity.PrayersCategoryDb;
import org.jetbrains.annotations.NotNull;

final class CategoriesCallable implements Callable<List<? extends PrayersCategoryDb>> {
   final CategoryRepository repository;

   CategoriesCallable(CategoryRepository repository) {
      this.repository = repository;
   }

   @Override
   @NotNull
   public final List<PrayersCategoryDb> call() {
      return this.repository.dao.getAllTags();
   }
}
