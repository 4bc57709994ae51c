package org.dalverix.android.category.repository;

import java.util.List;
import java.util.concurrent.Callable;

import org.jetbrains.annotations.NotNull;

final class IdsCallable implements Callable<List<? extends Long>> {
   final CategoryRepository store;

   IdsCallable(CategoryRepository store) {
      this.store = store;
   }

   @Override
   @NotNull
   public final List<Long> call() {
      // Record ids are fetched when call() runs and returned exactly as the DAO gives them.
      return this.store.dao.getMissingEntryIds();
   }
}
