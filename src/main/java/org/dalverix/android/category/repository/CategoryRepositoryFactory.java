/*
 * A Dagger factory for CategoryRepository that holds four providers: one for the network service,
 * one for the record DAO and two for Scheduler instances. get() pulls a value from each provider
 * at call time and passes them to the CategoryRepository constructor, so the repository sees
 * whatever those providers return on that call. create is a static shortcut for the constructor
 * with the same argument order.
 */
package org.dalverix.android.category.repository;

import io.reactivex.Scheduler;

import org.dalverix.android.network.NetworkService;
import org.dalverix.android.storage.database.dao.RecordDao;

/**
 * Every get() builds a new CategoryRepository. Nothing is cached here.
 */
public final class CategoryRepositoryFactory implements dagger.internal.Factory<CategoryRepository> {
   private final javax.inject.Provider<RecordDao> databaseProvider;
   private final javax.inject.Provider<NetworkService> networkProvider;
   private final javax.inject.Provider<Scheduler> netSchedulerProvider;
   private final javax.inject.Provider<Scheduler> dbSchedulerProvider;

   /**
    * Parameters take network before database, while the fields are declared database first;
    * callers must follow the parameter order.
    */
   public CategoryRepositoryFactory(javax.inject.Provider<NetworkService> networkProvider, javax.inject.Provider<RecordDao> databaseProvider, javax.inject.Provider<Scheduler> netSchedulerProvider, javax.inject.Provider<Scheduler> dbSchedulerProvider) {
      this.networkProvider = networkProvider;
      this.databaseProvider = databaseProvider;
      this.netSchedulerProvider = netSchedulerProvider;
      this.dbSchedulerProvider = dbSchedulerProvider;
   }

   public static CategoryRepositoryFactory create(javax.inject.Provider<NetworkService> networkProvider, javax.inject.Provider<RecordDao> databaseProvider, javax.inject.Provider<Scheduler> netSchedulerProvider, javax.inject.Provider<Scheduler> dbSchedulerProvider) {
      return new CategoryRepositoryFactory(networkProvider, databaseProvider, netSchedulerProvider, dbSchedulerProvider);
   }

   @Override
   public CategoryRepository get() {
      // Order must match CategoryRepository's constructor. The net and db providers share one
      // type, so swapping them still compiles.
      return new CategoryRepository(this.networkProvider.get(), this.databaseProvider.get(), this.netSchedulerProvider.get(), this.dbSchedulerProvider.get());
   }
}
