/*
 * Static setters that give a SaintDetailsActivity its data access object, analytics tracker and
 * two schedulers by writing the activity's fields directly.
 */
package org.dalverix.android.presentation.view.day.saint;

import io.reactivex.Scheduler;

import org.dalverix.android.analytics.AnalyticsTracker;
import org.dalverix.android.storage.database.dao.SaintDao;

public final class SaintDetailsInjector {
    public static void injectDao(SaintDetailsActivity saintDetailsActivity, SaintDao saintDao) {
        saintDetailsActivity.dao = saintDao;
    }

    /**
     * The UI and database schedulers share the Scheduler type, so passing one to the other's
     * setter compiles without error; each caller must hand over the intended one.
     */
    public static void injectUiScheduler(SaintDetailsActivity saintDetailsActivity, Scheduler uiScheduler) {
        saintDetailsActivity.uiScheduler = uiScheduler;
    }

    public static void injectDbScheduler(SaintDetailsActivity saintDetailsActivity, Scheduler dbScheduler) {
        saintDetailsActivity.dbScheduler = dbScheduler;
    }

    public static void injectAnalytics(SaintDetailsActivity saintDetailsActivity, AnalyticsTracker analytics) {
        saintDetailsActivity.analytics = analytics;
    }
}
