package org.dalverix.android.category.repository;

import e.a.r;

import org.dalverix.android.network.NetworkService;
import org.dalverix.android.storage.database.dao.RecordDao;

/**
 * Every get() builds a new CategoryRepository. Nothing is cached here.
 */
public final class StoreFactory implements d.a.e_2<CategoryRepository> {
   private final f.a.a_2<RecordDao> databaseProvider;
   private final f.a.a_2<NetworkService> networkProvider;
   private final f.a.a_2<r> ioSchedulerProvider;
   private final f.a.a_2<r> mainSchedulerProvider;

   public StoreFactory(f.a.a_2<NetworkService> networkProvider, f.a.a_2<RecordDao> databaseProvider, f.a.a_2<r> ioSchedulerProvider, f.a.a_2<r> mainSchedulerProvider) {
      this.networkProvider = networkProvider;
      this.databaseProvider = databaseProvider;
      this.ioSchedulerProvider = ioSchedulerProvider;
      this.mainSchedulerProvider = mainSchedulerProvider;
   }

   public static StoreFactory create(f.a.a_2<NetworkService> networkProvider, f.a.a_2<RecordDao> databaseProvider, f.a.a_2<r> ioSchedulerProvider, f.a.a_2<r> mainSchedulerProvider) {
      return new StoreFactory(networkProvider, databaseProvider, ioSchedulerProvider, mainSchedulerProvider);
   }

   @Override
   public CategoryRepository get() {
      // Order must match CategoryRepository's constructor. The io and main providers share one
      // type, so swapping them still compiles.
      return new CategoryRepository(this.networkProvider.get(), this.databaseProvider.get(), this.ioSchedulerProvider.get(), this.mainSchedulerProvider.get());
   }
}
