package org.dalverix.android.util;

import io.reactivex.Scheduler;

import org.dalverix.android.auth.AuthRepository;
import org.dalverix.android.model.error.ErrorMapper;
import org.dalverix.android.network.NetworkService;
import org.dalverix.android.preferences.AppSettings;
import org.dalverix.android.storage.database.dao.BookCategoryDao;
import org.dalverix.android.storage.database.dao.DayDao;
import org.dalverix.android.storage.database.dao.FastingDaoBase;
import org.dalverix.android.storage.database.dao.HolidayDaoBase;
import org.dalverix.android.storage.database.dao.RecordDao;
import org.dalverix.android.storage.database.dao.SaintDao;

/**
 * Each static setter writes one field of the service directly and checks nothing, so a null
 * argument leaves that field null.
 */
public final class DataUpdateServiceInjector {

  /**
   * The three scheduler setters take the same type, so passing them in the wrong order still
   * compiles. Each must reach its own field.
   */
  public static void injectRequestScheduler(DataUpdateService service,
                                    Scheduler scheduler) {
    service.networkScheduler = scheduler;
  }

  public static void injectStorageScheduler(DataUpdateService service,
                                             Scheduler scheduler) {
    service.dbScheduler = scheduler;
  }

  public static void injectWorkScheduler(DataUpdateService service,
                                      Scheduler scheduler) {
    service.bgScheduler = scheduler;
  }

  public static void injectNetworkService(DataUpdateService service,
                                      NetworkService networkService) {
    service.api = networkService;
  }

  /**
   * The AppSettings instance is kept in the field prefs.
   */
  public static void injectAppSettings(DataUpdateService service,
                                     AppSettings appSettings) {
    service.prefs = appSettings;
  }

  public static void injectErrorMapper(DataUpdateService service,
                                    ErrorMapper errorMapper) {
    service.errorConverter = errorMapper;
  }

  public static void injectDayDao(DataUpdateService service,
                                       DayDao dayDao) {
    service.dayInfoDao = dayDao;
  }

  /**
   * injectSaintDao sets only saintDao; the book category DAO has its own setter.
   */
  public static void injectSaintDao(DataUpdateService service,
                            SaintDao saintDao) {
    service.saintDao = saintDao;
  }

  public static void injectRecordDao(DataUpdateService service,
                                   RecordDao recordDao) {
    service.prayerDao = recordDao;
  }

  public static void injectFastingDao(DataUpdateService service,
                                    FastingDaoBase fastingDao) {
    service.fastingDao = fastingDao;
  }

  public static void injectHolidayDao(DataUpdateService service,
                                  HolidayDaoBase holidayDao) {
    service.holidayDao = holidayDao;
  }

  public static void injectBookCategoryDao(DataUpdateService service, BookCategoryDao bookCategoryDao)
  {
    service.bookCategoryDao = bookCategoryDao;
  }

  public static void injectAuthRepository(DataUpdateService service, AuthRepository authRepository)
  {
    service.authManager = authRepository;
  }
}
