package org.dalverix.android.util;

import org.dalverix.android.auth.AuthRepository;
import org.dalverix.android.model.error.ErrorMapper;
import org.dalverix.android.network.NetworkClient;
import org.dalverix.android.preferences.app.AppPreferences;
import org.dalverix.android.storage.database.dao.BookCategoryDao;
import org.dalverix.android.storage.database.dao.DataRepository;
import org.dalverix.android.storage.database.dao.DatabaseHelper;
import org.dalverix.android.storage.database.dao.EntityStore;
import org.dalverix.android.storage.database.dao.SaintDao;
import org.dalverix.android.storage.database.dao.SyncStore;

/**
 * Each static setter writes one field of the service directly and checks nothing, so a null
 * argument leaves that field null.
 */
public final class DataUpdateServiceInjector
        implements d.b_2<DataUpdateService> {

  /**
   * The three scheduler setters take the same type, so passing them in the wrong order still
   * compiles. Each must reach its own field.
   */
  public static void setIoScheduler(DataUpdateService service,
                                    e.a.r scheduler) {
    service.ioScheduler = scheduler;
  }

  public static void setComputationScheduler(DataUpdateService service,
                                             e.a.r scheduler) {
    service.computationScheduler = scheduler;
  }

  public static void setMainScheduler(DataUpdateService service,
                                      e.a.r scheduler) {
    service.mainScheduler = scheduler;
  }

  public static void setNetworkClient(DataUpdateService service,
                                      NetworkClient networkClient) {
    service.networkClient = networkClient;
  }

  /**
   * The account store is an AppPreferences instance, kept in the field accountStore.
   */
  public static void setAccountStore(DataUpdateService service,
                                     AppPreferences accountStore) {
    service.accountStore = accountStore;
  }

  public static void setErrorMapper(DataUpdateService service,
                                    ErrorMapper errorMapper) {
    service.errorMapper = errorMapper;
  }

  public static void setDatabaseHelper(DataUpdateService service,
                                       DatabaseHelper databaseHelper) {
    service.databaseHelper = databaseHelper;
  }

  /**
   * setDao sets only saintDao; the book category DAO has its own setter.
   */
  public static void setDao(DataUpdateService service,
                            SaintDao saintDao) {
    service.saintDao = saintDao;
  }

  public static void setRepository(DataUpdateService service,
                                   DataRepository repository) {
    service.repository = repository;
  }

  public static void setEntityStore(DataUpdateService service,
                                    EntityStore entityStore) {
    service.entityStore = entityStore;
  }

  public static void setSyncStore(DataUpdateService service,
                                  SyncStore syncStore) {
    service.syncStore = syncStore;
  }

  public static void setBookCategoryDao(DataUpdateService service, BookCategoryDao bookCategoryDao)
  {
    service.bookCategoryDao = bookCategoryDao;
  }

  public static void setAuthRepository(DataUpdateService service, AuthRepository authRepository)
  {
    service.authRepository = authRepository;
  }
}
