/*
 * Builds a BookRepository for Dagger from eight injected providers. The constructor and the static
 * create() only store the providers, and nothing is resolved until get() runs. Then get() calls
 * each provider's get() and passes the results straight into a new BookRepository. No instance is
 * kept here, so every get() call constructs a new repository and asks every provider again.
 */
package org.dalverix.android.h.sync;

import android.content.Context;

import org.dalverix.android.preferences.AppSettings;
import org.dalverix.android.network.NetworkService;
import org.dalverix.android.storage.database.dao.BookCategoryDao;
import org.dalverix.android.storage.database.dao.BookDao;

public final class RepositoryFactory implements dagger.internal.Factory<BookRepository> {
   /**
    * Providers are held unresolved so that each dependency is fetched only when get() builds a
    * repository.
    */
   private final javax.inject.Provider<BookCategoryDao> bookCategoryDaoProvider;
   private final javax.inject.Provider<BookDao> bookDaoProvider;
   private final javax.inject.Provider<NetworkService> networkProvider;
   /**
    * In get(), dbSchedulerProvider goes fourth, ioSchedulerProvider fifth and
    * computationSchedulerProvider sixth in BookRepository's argument list.
    */
   private final javax.inject.Provider<io.reactivex.Scheduler> dbSchedulerProvider;
   private final javax.inject.Provider<io.reactivex.Scheduler> ioSchedulerProvider;
   private final javax.inject.Provider<io.reactivex.Scheduler> computationSchedulerProvider;
   private final javax.inject.Provider<Context> contextProvider;
   private final javax.inject.Provider<AppSettings> settingsProvider;

   /**
    * Callers must keep this order: network, book DAO, category DAO, then db, io and computation.
    * The last three share one type, so a swap still compiles.
    */
   public RepositoryFactory(javax.inject.Provider<NetworkService> networkProvider, javax.inject.Provider<BookDao> bookDaoProvider, javax.inject.Provider<BookCategoryDao> bookCategoryDaoProvider, javax.inject.Provider<io.reactivex.Scheduler> dbSchedulerProvider, javax.inject.Provider<io.reactivex.Scheduler> ioSchedulerProvider, javax.inject.Provider<io.reactivex.Scheduler> computationSchedulerProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<AppSettings> settingsProvider) {
      // Fields are assigned by name, so their declaration order, which differs from the parameter
      // order, has no effect.
      this.networkProvider = networkProvider;
      this.bookDaoProvider = bookDaoProvider;
      this.bookCategoryDaoProvider = bookCategoryDaoProvider;
      this.dbSchedulerProvider = dbSchedulerProvider;
      this.ioSchedulerProvider = ioSchedulerProvider;
      this.computationSchedulerProvider = computationSchedulerProvider;
      this.contextProvider = contextProvider;
      this.settingsProvider = settingsProvider;
   }

   /**
    * Forwards all eight providers, in the same order, to the constructor without checking any of
    * them.
    */
   public static RepositoryFactory create(javax.inject.Provider<NetworkService> networkProvider, javax.inject.Provider<BookDao> bookDaoProvider, javax.inject.Provider<BookCategoryDao> bookCategoryDaoProvider, javax.inject.Provider<io.reactivex.Scheduler> dbSchedulerProvider, javax.inject.Provider<io.reactivex.Scheduler> ioSchedulerProvider, javax.inject.Provider<io.reactivex.Scheduler> computationSchedulerProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<AppSettings> settingsProvider) {
      return new RepositoryFactory(networkProvider, bookDaoProvider, bookCategoryDaoProvider, dbSchedulerProvider, ioSchedulerProvider, computationSchedulerProvider, contextProvider, settingsProvider);
   }

   /**
    * Each call resolves all eight providers anew; a provider that returns null passes that null
    * straight into BookRepository's constructor.
    */
   @Override
   public BookRepository get() {
      // Arguments must follow BookRepository's constructor order. Mixing up the db, io and
      // computation providers is not caught by the compiler.
      return new BookRepository(this.networkProvider.get(), this.bookDaoProvider.get(), this.bookCategoryDaoProvider.get(), this.dbSchedulerProvider.get(), this.ioSchedulerProvider.get(), this.computationSchedulerProvider.get(), this.contextProvider.get(), this.settingsProvider.get());
   }
}
