package org.dalverix.android.injection;

import d.a.e_2;
import d.a.j_2;
import f.a.a_2;

import org.dalverix.android.storage.database.MainDatabase;
import org.dalverix.android.storage.database.dao.DayDao;

/**
 * Supplies a DayDao through the module. Each get() fetches the database from its provider again,
 * and this class caches nothing.
 */
public final class ThirdDaoFactory implements e_2<DayDao> {
  private final DatabaseProvider module;

  private final a_2<MainDatabase> databaseProvider;

  public ThirdDaoFactory(DatabaseProvider module, a_2<MainDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DayDao get() {
    return provideDao(module, databaseProvider.get());
  }

  public static ThirdDaoFactory create(DatabaseProvider module, a_2<MainDatabase> databaseProvider) {
    return new ThirdDaoFactory(module, databaseProvider);
  }

  public static DayDao provideDao(DatabaseProvider instance, MainDatabase database) {
    DayDao dao = instance.provideDayDao(database);
    // provideDayDao must not return null, as the message for this non-@Nullable provider states.
    j_2.a(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }
}
