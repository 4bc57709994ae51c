package org.dalverix.android.category.repository;

import java.util.concurrent.Callable;

import org.dalverix.android.storage.database.entity.PrayersCategoryDb;
import org.jetbrains.annotations.Nullable;

final class CategoryCallable implements Callable<PrayersCategoryDb> {
   final CategoryRepository repository;
   final long categoryId;

   CategoryCallable(CategoryRepository repository, long categoryId) {
      this.repository = repository;
      this.categoryId = categoryId;
   }

   @Override
   @Nullable
   public final PrayersCategoryDb call() {
      // Marked Nullable, so a missing tag for categoryId can come back as null, which callers must
      // handle.
      return this.repository.dao.getTagById(this.categoryId);
   }
}
