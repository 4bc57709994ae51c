package org.dalverix.android.category.repository;

import java.util.concurrent.Callable;

import org.dalverix.android.storage.database.entity.PrayersCategoryDb;
import org.jetbrains.annotations.Nullable;

final class ItemCallable implements Callable<PrayersCategoryDb> {
   final CategoryRepository store;
   final long itemId;

   ItemCallable(CategoryRepository store, long itemId) {
      this.store = store;
      this.itemId = itemId;
   }

   @Override
   @Nullable
   public final PrayersCategoryDb call() {
      // Marked Nullable, so a missing tag for itemId can come back as null, which callers must
      // handle.
      return this.store.dao.getTagById(this.itemId);
   }
}
