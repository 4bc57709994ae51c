package org.dalverix.android.injection;

import d.a.e_2;
import d.a.j_2;
import f.a.a_2;

import org.dalverix.android.storage.database.MainDatabase;
import org.dalverix.android.storage.database.dao.HolidayDaoBase;

/**
 * Supplies a HolidayDaoBase through the module. Each get() fetches the database from its provider
 * again, and this class caches nothing.
 */
public final class FifthDaoFactory implements e_2<HolidayDaoBase> {
  private final DatabaseProvider module;

  private final a_2<MainDatabase> databaseProvider;

  public FifthDaoFactory(DatabaseProvider module, a_2<MainDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public HolidayDaoBase get() {
    return provideDao(module, databaseProvider.get());
  }

  public static FifthDaoFactory create(
      DatabaseProvider module, a_2<MainDatabase> databaseProvider) {
    return new FifthDaoFactory(module, databaseProvider);
  }

  public static HolidayDaoBase provideDao(DatabaseProvider instance, MainDatabase database) {
    HolidayDaoBase dao = instance.provideHolidayDao(database);
    // provideHolidayDao must not return null, as the message for this non-@Nullable provider
    // states.
    j_2.a(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }
}
