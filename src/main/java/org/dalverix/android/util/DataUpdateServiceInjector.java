package org.dalverix.android.util;

import org.dalverix.android.auth.AuthRepository;
import org.dalverix.android.model.error.ErrorMapper;
import org.dalverix.android.network.NetworkService;
import org.dalverix.android.preferences.AppSettings;
import org.dalverix.android.storage.database.dao.BookCategoryDao;
import org.dalverix.android.storage.database.dao.RecordDao;
import org.dalverix.android.storage.database.dao.DayDao;
import org.dalverix.android.storage.database.dao.FastingDaoBase;
import org.dalverix.android.storage.database.dao.SaintDao;
import org.dalverix.android.storage.database.dao.HolidayDaoBase;

/**
 * Each static setter writes one field of the service directly and checks nothing, so a null
 * argument leaves that field null.
 */
public final class DataUpdateServiceInjector {

  /**
   * The three scheduler setters take the same type, so passing them in the wrong order still
   * compiles. Each must reach its own field.
   */
  public static void setIoScheduler(DataUpdateService service,
                                    io.reactivex.Scheduler scheduler) {
    service.networkScheduler = scheduler;
  }

  public static void setComputationScheduler(DataUpdateService service,
                                             io.reactivex.Scheduler scheduler) {
    service.dbScheduler = scheduler;
  }

  public static void setMainScheduler(DataUpdateService service,
                                      io.reactivex.Scheduler scheduler) {
    service.bgScheduler = scheduler;
  }

  public static void setNetworkClient(DataUpdateService service,
                                      NetworkService networkClient) {
    service.api = networkClient;
  }

  /**
   * The account store is the AppSettings instance, kept in the field prefs.
   */
  public static void setAccountStore(DataUpdateService service,
                                     AppSettings accountStore) {
    service.prefs = accountStore;
  }

  public static void setErrorMapper(DataUpdateService service,
                                    ErrorMapper errorMapper) {
    service.errorConverter = errorMapper;
  }

  public static void setDatabaseHelper(DataUpdateService service,
                                       DayDao databaseHelper) {
    service.dayInfoDao = databaseHelper;
  }

  /**
   * setDao sets only saintDao; the book category DAO has its own setter.
   */
  public static void setDao(DataUpdateService service,
                            SaintDao saintDao) {
    service.saintDao = saintDao;
  }

  public static void setRepository(DataUpdateService service,
                                   RecordDao repository) {
    service.prayerDao = repository;
  }

  public static void setEntityStore(DataUpdateService service,
                                    FastingDaoBase entityStore) {
    service.fastingDao = entityStore;
  }

  public static void setSyncStore(DataUpdateService service,
                                  HolidayDaoBase syncStore) {
    service.holidayDao = syncStore;
  }

  public static void setBookCategoryDao(DataUpdateService service, BookCategoryDao bookCategoryDao)
  {
    service.bookCategoryDao = bookCategoryDao;
  }

  public static void setAuthRepository(DataUpdateService service, AuthRepository authRepository)
  {
    service.authManager = authRepository;
  }
}
