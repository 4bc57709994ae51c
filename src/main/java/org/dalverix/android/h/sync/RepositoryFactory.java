package org.dalverix.android.h.sync;

import android.content.Context;

import org.dalverix.android.preferences.AppSettings;
import org.dalverix.android.network.NetworkService;
import org.dalverix.android.storage.database.dao.BookCategoryDao;
import org.dalverix.android.storage.database.dao.BookDao;

/**
 * Every get() builds a new BookRepository. Nothing is cached here.
 */
public final class RepositoryFactory implements d.a.e_2<BookRepository> {
   private final f.a.a_2<BookCategoryDao> daoProvider;
   /**
    * Despite the name, this supplies the BookDao. daoProvider supplies the BookCategoryDao.
    */
   private final f.a.a_2<BookDao> databaseProvider;
   private final f.a.a_2<NetworkService> networkProvider;
   private final f.a.a_2<e.a.r> ioSchedulerProvider;
   private final f.a.a_2<e.a.r> mainSchedulerProvider;
   private final f.a.a_2<e.a.r> computeSchedulerProvider;
   private final f.a.a_2<Context> contextProvider;
   private final f.a.a_2<AppSettings> settingsProvider;

   /**
    * Callers must keep this order: network, book DAO, category DAO, then io, main and compute. The
    * last three share one type, so a swap still compiles.
    */
   public RepositoryFactory(f.a.a_2<NetworkService> networkProvider, f.a.a_2<BookDao> databaseProvider, f.a.a_2<BookCategoryDao> daoProvider, f.a.a_2<e.a.r> ioSchedulerProvider, f.a.a_2<e.a.r> mainSchedulerProvider, f.a.a_2<e.a.r> computeSchedulerProvider, f.a.a_2<Context> contextProvider, f.a.a_2<AppSettings> settingsProvider) {
      this.networkProvider = networkProvider;
      this.databaseProvider = databaseProvider;
      this.daoProvider = daoProvider;
      this.ioSchedulerProvider = ioSchedulerProvider;
      this.mainSchedulerProvider = mainSchedulerProvider;
      this.computeSchedulerProvider = computeSchedulerProvider;
      this.contextProvider = contextProvider;
      this.settingsProvider = settingsProvider;
   }

   public static RepositoryFactory create(f.a.a_2<NetworkService> networkProvider, f.a.a_2<BookDao> databaseProvider, f.a.a_2<BookCategoryDao> daoProvider, f.a.a_2<e.a.r> ioSchedulerProvider, f.a.a_2<e.a.r> mainSchedulerProvider, f.a.a_2<e.a.r> computeSchedulerProvider, f.a.a_2<Context> contextProvider, f.a.a_2<AppSettings> settingsProvider) {
      return new RepositoryFactory(networkProvider, databaseProvider, daoProvider, ioSchedulerProvider, mainSchedulerProvider, computeSchedulerProvider, contextProvider, settingsProvider);
   }

   @Override
   public BookRepository get() {
      // Arguments must follow BookRepository's constructor order. Mixing up the io, main and
      // compute providers is not caught by the compiler.
      return new BookRepository(this.networkProvider.get(), this.databaseProvider.get(), this.daoProvider.get(), this.ioSchedulerProvider.get(), this.mainSchedulerProvider.get(), this.computeSchedulerProvider.get(), this.contextProvider.get(), this.settingsProvider.get());
   }
}
