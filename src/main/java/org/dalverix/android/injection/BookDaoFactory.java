/*
 * Supplies BookDao objects by asking the database module for one, with the MainDatabase taken from
 * its provider on each get() call. The static provideDao does the actual work and needs no factory
 * instance. It throws NullPointerException rather than return a null DAO.
 */
package org.dalverix.android.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import org.dalverix.android.storage.database.MainDatabase;
import org.dalverix.android.storage.database.dao.BookDao;

public final class BookDaoFactory implements Factory<BookDao> {
  private final DatabaseProvider module;

  private final Provider<MainDatabase> databaseProvider;

  public BookDaoFactory(
      DatabaseProvider module, Provider<MainDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BookDao get() {
    return provideDao(module, databaseProvider.get());
  }

  public static BookDaoFactory create(
      DatabaseProvider module, Provider<MainDatabase> databaseProvider) {
    return new BookDaoFactory(module, databaseProvider);
  }

  public static BookDao provideDao(DatabaseProvider instance, MainDatabase database) {
    BookDao dao = instance.provideBookDao(database);
    Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }
}
