/*
 * Dependency-injection factory that builds a new CalendarViewModel on each call to get, taking one
 * value from each of its nine providers. Providers are stored at construction and read only inside
 * get, so whether instances are shared depends on how each provider is scoped. The static create
 * method builds a factory from the same nine providers.
 */
package org.dalverix.android.presentation.view.calendar.sync;

import android.app.Application;

import dagger.internal.Factory;
import io.reactivex.Scheduler;

import java.util.Locale;

import org.dalverix.android.model.error.ErrorMapper;
import org.dalverix.android.network.NetworkService;
import org.dalverix.android.preferences.AppSettings;
import org.dalverix.android.storage.database.dao.DayDao;

public final class CalendarLoaderFactory implements Factory<CalendarViewModel> {
    /**
     * Each field holds a provider rather than a value, so nothing is resolved until get runs.
     */
    private final javax.inject.Provider<Application> application;
    private final javax.inject.Provider<Locale> locale;
    private final javax.inject.Provider<DayDao> daysDao;
    /**
     * The three Scheduler providers share one type. The argument order here and in the view model
     * constructor must match, or the database, network and UI schedulers can be swapped without
     * any compile error.
     */
    private final javax.inject.Provider<Scheduler> dbScheduler;
    private final javax.inject.Provider<Scheduler> networkScheduler;
    private final javax.inject.Provider<Scheduler> uiScheduler;
    private final javax.inject.Provider<NetworkService> api;
    private final javax.inject.Provider<AppSettings> prefs;
    private final javax.inject.Provider<ErrorMapper> errorConverter;

    public CalendarLoaderFactory(javax.inject.Provider<Application> application, javax.inject.Provider<Locale> locale, javax.inject.Provider<DayDao> daysDao, javax.inject.Provider<Scheduler> dbScheduler, javax.inject.Provider<Scheduler> networkScheduler, javax.inject.Provider<Scheduler> uiScheduler, javax.inject.Provider<NetworkService> api, javax.inject.Provider<AppSettings> prefs, javax.inject.Provider<ErrorMapper> errorConverter) {
        this.application = application;
        this.locale = locale;
        this.daysDao = daysDao;
        this.dbScheduler = dbScheduler;
        this.networkScheduler = networkScheduler;
        this.uiScheduler = uiScheduler;
        this.api = api;
        this.prefs = prefs;
        this.errorConverter = errorConverter;
    }

    @Override
    public CalendarViewModel get() {
        // Arguments follow the constructor's parameter order. A new view model is created on every
        // call, with no caching in this factory.
        return new CalendarViewModel(application.get(), locale.get(), daysDao.get(), dbScheduler.get(), networkScheduler.get(), uiScheduler.get(), api.get(), prefs.get(), errorConverter.get());
    }

    /**
     * Static entry point equivalent to calling the constructor with the same providers.
     */
    public static CalendarLoaderFactory create(javax.inject.Provider<Application> application, javax.inject.Provider<Locale> locale, javax.inject.Provider<DayDao> daysDao, javax.inject.Provider<Scheduler> dbScheduler, javax.inject.Provider<Scheduler> networkScheduler, javax.inject.Provider<Scheduler> uiScheduler, javax.inject.Provider<NetworkService> api, javax.inject.Provider<AppSettings> prefs, javax.inject.Provider<ErrorMapper> errorConverter) {
        return new CalendarLoaderFactory(application, locale, daysDao, dbScheduler, networkScheduler, uiScheduler, api, prefs, errorConverter);
    }
}
