/*
 * Supplies SaintDao objects: every get() takes the MainDatabase from its provider and asks the
 * module's provideSaintDao for a DAO over it. This class holds no DAO between calls. The static
 * provideDao throws NullPointerException on a null result.
 */
package org.dalverix.android.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import org.dalverix.android.storage.database.MainDatabase;
import org.dalverix.android.storage.database.dao.SaintDao;

public final class SaintDaoFactory implements Factory<SaintDao> {
  private final DatabaseProvider module;

  private final Provider<MainDatabase> databaseProvider;

  public SaintDaoFactory(DatabaseProvider module, Provider<MainDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SaintDao get() {
    return provideDao(module, databaseProvider.get());
  }

  public static SaintDaoFactory create(
      DatabaseProvider module, Provider<MainDatabase> databaseProvider) {
    return new SaintDaoFactory(module, databaseProvider);
  }

  public static SaintDao provideDao(DatabaseProvider instance, MainDatabase database) {
    SaintDao dao = instance.provideSaintDao(database);
    Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }
}
