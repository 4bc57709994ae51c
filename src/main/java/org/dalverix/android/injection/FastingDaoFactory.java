/*
 * Provides the fasting DAO, typed as FastingDaoBase, by fetching the MainDatabase from its
 * provider on every get() and passing it to the module's provideFastingDao. The static provideDao
 * holds that logic, so callers need no factory object. It throws NullPointerException if the
 * module returns null.
 */
package org.dalverix.android.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import org.dalverix.android.storage.database.MainDatabase;
import org.dalverix.android.storage.database.dao.FastingDaoBase;

public final class FastingDaoFactory implements Factory<FastingDaoBase> {
  private final DatabaseProvider module;

  private final Provider<MainDatabase> databaseProvider;

  public FastingDaoFactory(DatabaseProvider module, Provider<MainDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FastingDaoBase get() {
    return provideDao(module, databaseProvider.get());
  }

  public static FastingDaoFactory create(
      DatabaseProvider module, Provider<MainDatabase> databaseProvider) {
    return new FastingDaoFactory(module, databaseProvider);
  }

  public static FastingDaoBase provideDao(DatabaseProvider instance, MainDatabase database) {
    FastingDaoBase dao = instance.provideFastingDao(database);
    Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }
}
