package org.dalverix.android.injection;

import d.a.e_2;
import d.a.j_2;
import f.a.a_2;

import org.dalverix.android.storage.database.MainDatabase;
import org.dalverix.android.storage.database.dao.SaintDao;

/**
 * Supplies a SaintDao through the module. Each get() fetches the database from its provider again,
 * and this class caches nothing.
 */
public final class SeventhDaoFactory implements e_2<SaintDao> {
  private final DatabaseProvider module;

  private final a_2<MainDatabase> databaseProvider;

  public SeventhDaoFactory(DatabaseProvider module, a_2<MainDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SaintDao get() {
    return provideDao(module, databaseProvider.get());
  }

  public static SeventhDaoFactory create(
      DatabaseProvider module, a_2<MainDatabase> databaseProvider) {
    return new SeventhDaoFactory(module, databaseProvider);
  }

  public static SaintDao provideDao(DatabaseProvider instance, MainDatabase database) {
    SaintDao dao = instance.provideSaintDao(database);
    // provideSaintDao must not return null, as the message for this non-@Nullable provider states.
    j_2.a(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }
}
