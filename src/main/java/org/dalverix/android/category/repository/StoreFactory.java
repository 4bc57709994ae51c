package org.dalverix.android.category.repository;

import io.reactivex.Scheduler;

import org.dalverix.android.network.NetworkService;
import org.dalverix.android.storage.database.dao.RecordDao;

/**
 * Every get() builds a new CategoryRepository. Nothing is cached here.
 */
public final class StoreFactory implements dagger.internal.Factory<CategoryRepository> {
   private final javax.inject.Provider<RecordDao> databaseProvider;
   private final javax.inject.Provider<NetworkService> networkProvider;
   private final javax.inject.Provider<Scheduler> ioSchedulerProvider;
   private final javax.inject.Provider<Scheduler> mainSchedulerProvider;

   public StoreFactory(javax.inject.Provider<NetworkService> networkProvider, javax.inject.Provider<RecordDao> databaseProvider, javax.inject.Provider<Scheduler> ioSchedulerProvider, javax.inject.Provider<Scheduler> mainSchedulerProvider) {
      this.networkProvider = networkProvider;
      this.databaseProvider = databaseProvider;
      this.ioSchedulerProvider = ioSchedulerProvider;
      this.mainSchedulerProvider = mainSchedulerProvider;
   }

   public static StoreFactory create(javax.inject.Provider<NetworkService> networkProvider, javax.inject.Provider<RecordDao> databaseProvider, javax.inject.Provider<Scheduler> ioSchedulerProvider, javax.inject.Provider<Scheduler> mainSchedulerProvider) {
      return new StoreFactory(networkProvider, databaseProvider, ioSchedulerProvider, mainSchedulerProvider);
   }

   @Override
   public CategoryRepository get() {
      // Order must match CategoryRepository's constructor. The io and main providers share one
      // type, so swapping them still compiles.
      return new CategoryRepository(this.networkProvider.get(), this.databaseProvider.get(), this.ioSchedulerProvider.get(), this.mainSchedulerProvider.get());
   }
}
