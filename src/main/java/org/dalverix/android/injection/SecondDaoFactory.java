package org.dalverix.android.injection;

import d.a.e_2;
import d.a.j_2;
import f.a.a_2;

import org.dalverix.android.storage.database.MainDatabase;
import org.dalverix.android.storage.database.dao.BookDao;

/**
 * Supplies a BookDao through the module. Each get() fetches the database from its provider again,
 * and this class caches nothing.
 */
public final class SecondDaoFactory implements e_2<BookDao> {
  private final DatabaseProvider module;

  private final a_2<MainDatabase> databaseProvider;

  public SecondDaoFactory(
      DatabaseProvider module, a_2<MainDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BookDao get() {
    return provideDao(module, databaseProvider.get());
  }

  public static SecondDaoFactory create(
      DatabaseProvider module, a_2<MainDatabase> databaseProvider) {
    return new SecondDaoFactory(module, databaseProvider);
  }

  public static BookDao provideDao(DatabaseProvider instance, MainDatabase database) {
    BookDao dao = instance.provideBookDao(database);
    // provideBookDao must not return null, as the message for this non-@Nullable provider states.
    j_2.a(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }
}
