package org.dalverix.android.injection;

import d.a.e_2;
import d.a.j_2;
import f.a.a_2;

import org.dalverix.android.storage.database.MainDatabase;
import org.dalverix.android.storage.database.dao.BookCategoryDao;

/**
 * Supplies a BookCategoryDao through the module's provideOfflineDao. Each get() fetches the
 * database from its provider again, and this class caches nothing.
 */
public final class FirstDaoFactory implements e_2<BookCategoryDao> {
  private final DatabaseProvider module;

  private final a_2<MainDatabase> databaseProvider;

  public FirstDaoFactory(DatabaseProvider module, a_2<MainDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BookCategoryDao get() {
    return provideDao(module, databaseProvider.get());
  }

  public static FirstDaoFactory create(DatabaseProvider module, a_2<MainDatabase> databaseProvider) {
    return new FirstDaoFactory(module, databaseProvider);
  }

  public static BookCategoryDao provideDao(DatabaseProvider instance, MainDatabase database) {
    BookCategoryDao dao = instance.provideOfflineDao(database);
    // provideOfflineDao must not return null, as the message for this non-@Nullable provider
    // states.
    j_2.a(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }
}
