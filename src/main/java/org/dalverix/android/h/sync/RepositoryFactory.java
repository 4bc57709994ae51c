package org.dalverix.android.h.sync;

import android.content.Context;

import org.dalverix.android.preferences.AppSettings;
import org.dalverix.android.network.NetworkService;
import org.dalverix.android.storage.database.dao.BookCategoryDao;
import org.dalverix.android.storage.database.dao.BookDao;

/**
 * Every get() builds a new BookRepository. Nothing is cached here.
 */
public final class RepositoryFactory implements dagger.internal.Factory<BookRepository> {
   private final javax.inject.Provider<BookCategoryDao> daoProvider;
   /**
    * Despite the name, this supplies the BookDao. daoProvider supplies the BookCategoryDao.
    */
   private final javax.inject.Provider<BookDao> databaseProvider;
   private final javax.inject.Provider<NetworkService> networkProvider;
   private final javax.inject.Provider<io.reactivex.Scheduler> ioSchedulerProvider;
   private final javax.inject.Provider<io.reactivex.Scheduler> mainSchedulerProvider;
   private final javax.inject.Provider<io.reactivex.Scheduler> computeSchedulerProvider;
   private final javax.inject.Provider<Context> contextProvider;
   private final javax.inject.Provider<AppSettings> settingsProvider;

   /**
    * Callers must keep this order: network, book DAO, category DAO, then io, main and compute. The
    * last three share one type, so a swap still compiles.
    */
   public RepositoryFactory(javax.inject.Provider<NetworkService> networkProvider, javax.inject.Provider<BookDao> databaseProvider, javax.inject.Provider<BookCategoryDao> daoProvider, javax.inject.Provider<io.reactivex.Scheduler> ioSchedulerProvider, javax.inject.Provider<io.reactivex.Scheduler> mainSchedulerProvider, javax.inject.Provider<io.reactivex.Scheduler> computeSchedulerProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<AppSettings> settingsProvider) {
      this.networkProvider = networkProvider;
      this.databaseProvider = databaseProvider;
      this.daoProvider = daoProvider;
      this.ioSchedulerProvider = ioSchedulerProvider;
      this.mainSchedulerProvider = mainSchedulerProvider;
      this.computeSchedulerProvider = computeSchedulerProvider;
      this.contextProvider = contextProvider;
      this.settingsProvider = settingsProvider;
   }

   public static RepositoryFactory create(javax.inject.Provider<NetworkService> networkProvider, javax.inject.Provider<BookDao> databaseProvider, javax.inject.Provider<BookCategoryDao> daoProvider, javax.inject.Provider<io.reactivex.Scheduler> ioSchedulerProvider, javax.inject.Provider<io.reactivex.Scheduler> mainSchedulerProvider, javax.inject.Provider<io.reactivex.Scheduler> computeSchedulerProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<AppSettings> settingsProvider) {
      return new RepositoryFactory(networkProvider, databaseProvider, daoProvider, ioSchedulerProvider, mainSchedulerProvider, computeSchedulerProvider, contextProvider, settingsProvider);
   }

   @Override
   public BookRepository get() {
      // Arguments must follow BookRepository's constructor order. Mixing up the io, main and
      // compute providers is not caught by the compiler.
      return new BookRepository(this.networkProvider.get(), this.databaseProvider.get(), this.daoProvider.get(), this.ioSchedulerProvider.get(), this.mainSchedulerProvider.get(), this.computeSchedulerProvider.get(), this.contextProvider.get(), this.settingsProvider.get());
   }
}
