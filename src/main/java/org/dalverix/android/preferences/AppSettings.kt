/*
 * Typed app settings backed by PreferencesManager. Most properties use small delegate classes that
 * read and write one preference key each, returning a default when the key is absent. The push
 * token is also published through a BehaviorSubject, which is seeded at construction and
 * re-emitted by clear(), so pushTokenChanges gives subscribers the current value and every later
 * write. Calendar bounds and the last sync time are stored under keys suffixed with the current
 * locale.
 */
package org.dalverix.android.preferences

import android.content.Context
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import java.util.TimeZone
import kotlin.reflect.KProperty
import org.dalverix.android.R
import org.dalverix.android.presentation.view.inflate.strings
import org.dalverix.android.util.DateUtils

class AppSettings(
    private val prefsManager: PreferencesManager,
    private val context: Context
) {
    /**
     * Nullable string delegate: reading an absent key yields defaultValue, which is null unless
     * given, and a written null is passed straight to setString.
     */
    private class StringPreference(
        private val key: String,
        private val defaultValue: String? = null
    ) {
        operator fun getValue(thisRef: AppSettings, property: KProperty<*>): String? =
            thisRef.prefsManager.getString(key, defaultValue)

        operator fun setValue(thisRef: AppSettings, property: KProperty<*>, value: String?) {
            thisRef.prefsManager.setString(key, value)
        }
    }

    // Non-null string preference that also publishes each stored value to the subject, if any.
    private class FlowStringPreference(
        private val key: String,
        private val defaultValue: String,
        private val subject: Subject<String>? = null
    ) {
        /**
         * The !! relies on getString returning the non-null defaultValue for an absent key, and
         * setValue only stores non-null strings.
         */
        operator fun getValue(thisRef: AppSettings, property: KProperty<*>): String =
            thisRef.prefsManager.getString(key, defaultValue)!!

        operator fun setValue(thisRef: AppSettings, property: KProperty<*>, value: String) {
            thisRef.prefsManager.setString(key, value)
            // Stores first, then publishes, so a subscriber that reads pushToken when it gets the
            // emission sees the new value.
            subject?.onNext(value)
        }
    }

    private class BooleanPreference(
        private val key: String,
        private val defaultValue: Boolean
    ) {
        operator fun getValue(thisRef: AppSettings, property: KProperty<*>): Boolean =
            thisRef.prefsManager.getBoolean(key, defaultValue)

        operator fun setValue(thisRef: AppSettings, property: KProperty<*>, value: Boolean) {
            thisRef.prefsManager.setBoolean(key, value)
        }
    }

    private class IntPreference(
        private val key: String,
        private val defaultValue: Int
    ) {
        operator fun getValue(thisRef: AppSettings, property: KProperty<*>): Int =
            thisRef.prefsManager.getInt(key, defaultValue)

        operator fun setValue(thisRef: AppSettings, property: KProperty<*>, value: Int) {
            thisRef.prefsManager.setInt(key, value)
        }
    }

    var user by StringPreference("user")
    var userToken by StringPreference("user_token")
    var refreshToken by StringPreference("refresh_token")
    /**
     * Must be initialized before the pushToken delegate and the init block, because both of them
     * use it.
     */
    private val pushTokenSubject: Subject<String> = BehaviorSubject.create()
    val pushTokenChanges: Observable<String> = pushTokenSubject


    var pushToken by FlowStringPreference("push_token", "", pushTokenSubject)

    init {
        // Seeds the BehaviorSubject with the stored token, or its default when none is stored, so
        // a new subscriber to pushTokenChanges gets a value right away.
        pushTokenSubject.onNext(pushToken)
    }

    var pushTokenNotified by BooleanPreference("push_token_notified", false)
    var librarySubscriptionBought by BooleanPreference("library_subscription_bought", false)
    var rateAppFinished by BooleanPreference("rate_app_finished", false)
    var rateAppShownTimes by IntPreference("rate_app_shown_times", 0)
    /**
     * No subject is passed, so writes here are stored but not published.
     */
    var appLaunchesHistory by FlowStringPreference("app_launches_history", "")
    /**
     * The key carries the locale: locale "en" gives available_calendar_end_date_en. With nothing
     * stored for that locale, DateUtils.today() is returned.
     */
    var availableCalendarEndDate: String
        get() = prefsManager.getString(String.format("available_calendar_end_date_%s", locale), DateUtils.today())!!
        set(endDate) = prefsManager.setString(String.format("available_calendar_end_date_%s", locale), endDate)

    var availableCalendarStartDate: String
        get() = prefsManager.getString(String.format("available_calendar_start_date_%s", locale), DateUtils.today())!!
        set(startDate) = prefsManager.setString(String.format("available_calendar_start_date_%s", locale), startDate)

    /**
     * Per-locale like the calendar bounds; 0L means no date has been stored for the current
     * locale.
     */
    var lastSyncDate: Long
        get() = prefsManager.getLong(String.format("last_sync_date_%s", locale), 0L)
        set(date) = prefsManager.setLong(String.format("last_sync_date_%s", locale), date)

    var currentAppVersion by IntPreference("current_app_version", 0)
    /**
     * Read from the R.string.locale resource on every access, so the per-locale keys follow the
     * current resource configuration.
     */
    val locale: String
        get() = context.strings[R.string.locale]
    /**
     * Not stored; reflects the default time zone at the moment of the read.
     */
    val timeZoneId: String
        get() = TimeZone.getDefault().id
    /**
     * Defaults to true, so it reads as changed until a value is first stored.
     */
    var timeZoneChanged by BooleanPreference("timezone_changed", true)

    /**
     * Wipes every key in the shared preferences, then republishes the pushToken default so that
     * pushTokenChanges matches what pushToken now returns.
     */
    fun clear() {
        prefsManager.clear()
        pushTokenSubject.onNext("")
    }
    /**
     * Removes the raw key without publishing anything, so removing push_token does not update
     * pushTokenChanges.
     */
    fun remove(key: String) {
        prefsManager.remove(key)
    }

    companion object
}
