package org.dalverix.android.presentation.view.calendar.sync;

import android.app.Application;

import dagger.internal.Factory;
import io.reactivex.Scheduler;

import java.util.Locale;

import org.dalverix.android.model.error.ErrorMapper;
import org.dalverix.android.network.NetworkService;
import org.dalverix.android.preferences.AppSettings;
import org.dalverix.android.storage.database.dao.DayDao;

/**
 * Factory that builds a new CalendarViewModel from the held providers on every get call.
 */
public final class CalendarLoaderFactory implements Factory<CalendarViewModel> {
    private final javax.inject.Provider<Application> application;
    private final javax.inject.Provider<Locale> locale;
    private final javax.inject.Provider<DayDao> database;
    /**
     * The three schedulers share one type, so their order must match the view model's parameters
     * exactly; a swap still compiles.
     */
    private final javax.inject.Provider<Scheduler> ioScheduler;
    private final javax.inject.Provider<Scheduler> computationScheduler;
    private final javax.inject.Provider<Scheduler> mainScheduler;
    private final javax.inject.Provider<NetworkService> network;
    private final javax.inject.Provider<AppSettings> preferences;
    private final javax.inject.Provider<ErrorMapper> repository;

    public CalendarLoaderFactory(javax.inject.Provider<Application> application, javax.inject.Provider<Locale> locale, javax.inject.Provider<DayDao> database, javax.inject.Provider<Scheduler> ioScheduler, javax.inject.Provider<Scheduler> computationScheduler, javax.inject.Provider<Scheduler> mainScheduler, javax.inject.Provider<NetworkService> network, javax.inject.Provider<AppSettings> preferences, javax.inject.Provider<ErrorMapper> repository) {
        this.application = application;
        this.locale = locale;
        this.database = database;
        this.ioScheduler = ioScheduler;
        this.computationScheduler = computationScheduler;
        this.mainScheduler = mainScheduler;
        this.network = network;
        this.preferences = preferences;
        this.repository = repository;
    }

    @Override
    public CalendarViewModel get() {
        // Providers are resolved at call time, so each view model gets whatever instances they
        // return then.
        return new CalendarViewModel(application.get(), locale.get(), database.get(), ioScheduler.get(), computationScheduler.get(), mainScheduler.get(), network.get(), preferences.get(), repository.get());
    }

    /**
     * Static helper equivalent to calling the constructor with the same providers.
     */
    public static CalendarLoaderFactory create(javax.inject.Provider<Application> application, javax.inject.Provider<Locale> locale, javax.inject.Provider<DayDao> database, javax.inject.Provider<Scheduler> ioScheduler, javax.inject.Provider<Scheduler> computationScheduler, javax.inject.Provider<Scheduler> mainScheduler, javax.inject.Provider<NetworkService> network, javax.inject.Provider<AppSettings> preferences, javax.inject.Provider<ErrorMapper> repository) {
        return new CalendarLoaderFactory(application, locale, database, ioScheduler, computationScheduler, mainScheduler, network, preferences, repository);
    }
}
