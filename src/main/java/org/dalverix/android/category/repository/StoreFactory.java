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
   private final javax.inject.Provider<Scheduler> netSchedulerProvider;
   private final javax.inject.Provider<Scheduler> dbSchedulerProvider;

   public StoreFactory(javax.inject.Provider<NetworkService> networkProvider, javax.inject.Provider<RecordDao> databaseProvider, javax.inject.Provider<Scheduler> netSchedulerProvider, javax.inject.Provider<Scheduler> dbSchedulerProvider) {
      this.networkProvider = networkProvider;
      this.databaseProvider = databaseProvider;
      this.netSchedulerProvider = netSchedulerProvider;
      this.dbSchedulerProvider = dbSchedulerProvider;
   }

   public static StoreFactory create(javax.inject.Provider<NetworkService> networkProvider, javax.inject.Provider<RecordDao> databaseProvider, javax.inject.Provider<Scheduler> netSchedulerProvider, javax.inject.Provider<Scheduler> dbSchedulerProvider) {
      return new StoreFactory(networkProvider, databaseProvider, netSchedulerProvider, dbSchedulerProvider);
   }

   @Override
   public CategoryRepository get() {
      // Order must match CategoryRepository's constructor. The net and db providers share one
      // type, so swapping them still compiles.
      return new CategoryRepository(this.networkProvider.get(), this.databaseProvider.get(), this.netSchedulerProvider.get(), this.dbSchedulerProvider.get());
   }
}
