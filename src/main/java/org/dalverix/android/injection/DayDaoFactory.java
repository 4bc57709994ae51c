/*
 * Supplies DayDao objects: each get() takes the MainDatabase from its provider and asks the
 * module's provideDayDao for a DAO over it. This class caches nothing. The static provideDao turns
 * a null DAO into a NullPointerException, so dependents never receive one.
 */
package org.dalverix.android.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import org.dalverix.android.storage.database.MainDatabase;
import org.dalverix.android.storage.database.dao.DayDao;

public final class DayDaoFactory implements Factory<DayDao> {
  private final DatabaseProvider module;

  private final Provider<MainDatabase> databaseProvider;

  public DayDaoFactory(DatabaseProvider module, Provider<MainDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DayDao get() {
    return provideDao(module, databaseProvider.get());
  }

  public static DayDaoFactory create(DatabaseProvider module, Provider<MainDatabase> databaseProvider) {
    return new DayDaoFactory(module, databaseProvider);
  }

  public static DayDao provideDao(DatabaseProvider instance, MainDatabase database) {
    DayDao dao = instance.provideDayDao(database);
    Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }
}
