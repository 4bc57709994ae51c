package org.dalverix.android.injection;

import d.a.e_2;
import d.a.j_2;
import f.a.a_2;

import org.dalverix.android.storage.database.MainDatabase;
import org.dalverix.android.storage.database.dao.FastingDaoBase;

/**
 * Supplies a FastingDaoBase through the module. Each get() fetches the database from its provider
 * again, and this class caches nothing.
 */
public final class FourthDaoFactory implements e_2<FastingDaoBase> {
  private final DatabaseProvider module;

  private final a_2<MainDatabase> databaseProvider;

  public FourthDaoFactory(DatabaseProvider module, a_2<MainDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FastingDaoBase get() {
    return provideDao(module, databaseProvider.get());
  }

  public static FourthDaoFactory create(
      DatabaseProvider module, a_2<MainDatabase> databaseProvider) {
    return new FourthDaoFactory(module, databaseProvider);
  }

  public static FastingDaoBase provideDao(DatabaseProvider instance, MainDatabase database) {
    FastingDaoBase dao = instance.provideFastingDao(database);
    // provideFastingDao must not return null, as the message for this non-@Nullable provider
    // states.
    j_2.a(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }
}
