package org.dalverix.android.injection;

import d.a.e_2;
import d.a.j_2;
import f.a.a_2;

import org.dalverix.android.storage.database.MainDatabase;
import org.dalverix.android.storage.database.dao.RecordDao;

/**
 * Supplies a RecordDao through the module. Each get() fetches the database from its provider
 * again, and this class caches nothing.
 */
public final class SixthDaoFactory implements e_2<RecordDao> {
  private final DatabaseProvider module;

  private final a_2<MainDatabase> databaseProvider;

  public SixthDaoFactory(DatabaseProvider module, a_2<MainDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RecordDao get() {
    return provideDao(module, databaseProvider.get());
  }

  public static SixthDaoFactory create(
      DatabaseProvider module, a_2<MainDatabase> databaseProvider) {
    return new SixthDaoFactory(module, databaseProvider);
  }

  public static RecordDao provideDao(DatabaseProvider instance, MainDatabase database) {
    RecordDao dao = instance.provideRecordDao(database);
    // provideRecordDao must not return null, as the message for this non-@Nullable provider
    // states.
    j_2.a(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }
}
