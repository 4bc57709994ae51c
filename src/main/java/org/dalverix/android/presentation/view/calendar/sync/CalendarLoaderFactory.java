package org.dalverix.android.presentation.view.calendar.sync;

import android.app.Application;

import e.a.r;

import java.util.Locale;

import org.dalverix.android.model.error.ErrorMapper;
import org.dalverix.android.network.NetworkService;
import org.dalverix.android.preferences.AppSettings;
import org.dalverix.android.storage.database.dao.DayDao;

/**
 * Factory that builds a new CalendarViewModel from the held providers on every get call.
 */
public final class CalendarLoaderFactory implements d.a.e_2<CalendarViewModel> {
    private final f.a.a_2<Application> application;
    private final f.a.a_2<Locale> locale;
    private final f.a.a_2<DayDao> database;
    /**
     * The three schedulers share one type, so their order must match the view model's parameters
     * exactly; a swap still compiles.
     */
    private final f.a.a_2<r> ioScheduler;
    private final f.a.a_2<r> computationScheduler;
    private final f.a.a_2<r> mainScheduler;
    private final f.a.a_2<NetworkService> network;
    private final f.a.a_2<AppSettings> preferences;
    private final f.a.a_2<ErrorMapper> repository;

    public CalendarLoaderFactory(f.a.a_2<Application> application, f.a.a_2<Locale> locale, f.a.a_2<DayDao> database, f.a.a_2<r> ioScheduler, f.a.a_2<r> computationScheduler, f.a.a_2<r> mainScheduler, f.a.a_2<NetworkService> network, f.a.a_2<AppSettings> preferences, f.a.a_2<ErrorMapper> repository) {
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
    public static CalendarLoaderFactory create(f.a.a_2<Application> application, f.a.a_2<Locale> locale, f.a.a_2<DayDao> database, f.a.a_2<r> ioScheduler, f.a.a_2<r> computationScheduler, f.a.a_2<r> mainScheduler, f.a.a_2<NetworkService> network, f.a.a_2<AppSettings> preferences, f.a.a_2<ErrorMapper> repository) {
        return new CalendarLoaderFactory(application, locale, database, ioScheduler, computationScheduler, mainScheduler, network, preferences, repository);
    }
}
