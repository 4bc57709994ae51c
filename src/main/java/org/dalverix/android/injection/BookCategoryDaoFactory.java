package org.dalverix.android.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import org.dalverix.android.storage.database.MainDatabase;
import org.dalverix.android.storage.database.dao.BookCategoryDao;

/**
 * Supplies a BookCategoryDao through the module's provideBookCategoryDao. Each get() fetches the
 * database from its provider again, and this class caches nothing.
 */
public final class BookCategoryDaoFactory implements Factory<BookCategoryDao> {
  private final DatabaseProvider module;

  private final Provider<MainDatabase> databaseProvider;

  public BookCategoryDaoFactory(DatabaseProvider module, Provider<MainDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BookCategoryDao get() {
    return provideDao(module, databaseProvider.get());
  }

  public static BookCategoryDaoFactory create(DatabaseProvider module, Provider<MainDatabase> databaseProvider) {
    return new BookCategoryDaoFactory(module, databaseProvider);
  }

  public static BookCategoryDao provideDao(DatabaseProvider instance, MainDatabase database) {
    BookCategoryDao dao = instance.provideBookCategoryDao(database);
    // provideBookCategoryDao must not return null, as the message for this non-@Nullable provider
    // states.
    Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }
}
