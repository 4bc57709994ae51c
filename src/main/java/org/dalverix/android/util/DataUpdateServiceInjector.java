/*
 * Writes dependencies straight into the package-visible fields of a DataUpdateService, with one
 * static setter per field, so its collaborators are supplied from outside rather than built by the
 * service. Each setter only assigns the reference: it does no null check and makes no copy, and a
 * second call replaces the earlier value. Nothing here enforces an order of calls, so any code
 * that reads these fields must run after the setters it depends on.
 */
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

public final class DataUpdateServiceInjector {

  /**
   * The three scheduler setters fill separate fields, so network, database and background work can
   * each get a distinct Scheduler, or all can share one.
   */
  public static void setNetworkScheduler(DataUpdateService service,
                                    io.reactivex.Scheduler scheduler) {
    service.networkScheduler = scheduler;
  }

  public static void setDbScheduler(DataUpdateService service,
                                             io.reactivex.Scheduler scheduler) {
    service.dbScheduler = scheduler;
  }

  public static void setBgScheduler(DataUpdateService service,
                                      io.reactivex.Scheduler scheduler) {
    service.bgScheduler = scheduler;
  }

  public static void setApi(DataUpdateService service,
                                      NetworkService api) {
    service.api = api;
  }

  public static void setPrefs(DataUpdateService service,
                                     AppSettings prefs) {
    service.prefs = prefs;
  }

  /**
   * The ErrorMapper parameter is stored in the field named errorConverter, so search by that field
   * name when tracing where it is read.
   */
  public static void setErrorConverter(DataUpdateService service,
                                    ErrorMapper errorMapper) {
    service.errorConverter = errorMapper;
  }

  public static void setDayInfoDao(DataUpdateService service,
                                       DayDao dayInfoDao) {
    service.dayInfoDao = dayInfoDao;
  }

  public static void setSaintDao(DataUpdateService service,
                            SaintDao saintDao) {
    service.saintDao = saintDao;
  }

  /**
   * A RecordDao is stored under prayerDao, and a DayDao under dayInfoDao, so trace these by field
   * name rather than by type.
   */
  public static void setPrayerDao(DataUpdateService service,
                                   RecordDao prayerDao) {
    service.prayerDao = prayerDao;
  }

  public static void setFastingDao(DataUpdateService service,
                                    FastingDaoBase fastingDao) {
    service.fastingDao = fastingDao;
  }

  public static void setHolidayDao(DataUpdateService service,
                                  HolidayDaoBase holidayDao) {
    service.holidayDao = holidayDao;
  }

  public static void setBookCategoryDao(DataUpdateService service, BookCategoryDao bookCategoryDao)
  {
    service.bookCategoryDao = bookCategoryDao;
  }

  public static void setAuthManager(DataUpdateService service, AuthRepository authManager)
  {
    service.authManager = authManager;
  }
}
