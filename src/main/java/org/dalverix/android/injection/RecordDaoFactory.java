/*
 * Supplies RecordDao objects: each get() reads the MainDatabase from its provider and hands it to
 * the module's provideRecordDao. No DAO is cached here. The static provideDao can run without a
 * factory object and throws NullPointerException if the module returns null.
 */
package org.dalverix.android.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import org.dalverix.android.storage.database.MainDatabase;
import org.dalverix.android.storage.database.dao.RecordDao;

public final class RecordDaoFactory implements Factory<RecordDao> {
  private final DatabaseProvider module;

  private final Provider<MainDatabase> databaseProvider;

  public RecordDaoFactory(DatabaseProvider module, Provider<MainDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RecordDao get() {
    return provideDao(module, databaseProvider.get());
  }

  public static RecordDaoFactory create(
      DatabaseProvider module, Provider<MainDatabase> databaseProvider) {
    return new RecordDaoFactory(module, databaseProvider);
  }

  public static RecordDao provideDao(DatabaseProvider instance, MainDatabase database) {
    RecordDao dao = instance.provideRecordDao(database);
    Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }
}
