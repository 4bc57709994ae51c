/*
 * Supplies the holiday DAO as HolidayDaoBase: each get() first pulls the MainDatabase from its
 * provider, then asks the module's provideHolidayDao for a DAO over it. This class keeps no
 * instance between calls. The static provideDao rejects a null DAO with NullPointerException.
 */
package org.dalverix.android.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import org.dalverix.android.storage.database.MainDatabase;
import org.dalverix.android.storage.database.dao.HolidayDaoBase;

public final class HolidayDaoFactory implements Factory<HolidayDaoBase> {
  private final DatabaseProvider module;

  private final Provider<MainDatabase> databaseProvider;

  public HolidayDaoFactory(DatabaseProvider module, Provider<MainDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public HolidayDaoBase get() {
    return provideDao(module, databaseProvider.get());
  }

  public static HolidayDaoFactory create(
      DatabaseProvider module, Provider<MainDatabase> databaseProvider) {
    return new HolidayDaoFactory(module, databaseProvider);
  }

  public static HolidayDaoBase provideDao(DatabaseProvider instance, MainDatabase database) {
    HolidayDaoBase dao = instance.provideHolidayDao(database);
    Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }
}
