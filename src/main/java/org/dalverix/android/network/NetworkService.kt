/*
 * Wraps each ChurchApi endpoint in a method that passes the locale given at construction as the
 * first argument and returns the endpoint's own Rx type. Every method except registerPushToken
 * goes through withRetry, which attaches an error handler. When ErrorMapper classes the failure as
 * UNAUTHORIZED, AuthRepository refreshes the token and the same source is subscribed once more;
 * any other error passes through unchanged. The handler classes read the mapper and the repository
 * back from this service, so the only shared state is the four constructor values.
 */
package org.dalverix.android.network

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import org.dalverix.android.auth.AuthRepository
import org.dalverix.android.model.error.ErrorMapper
import org.dalverix.android.network.model.FastingNet
import org.dalverix.android.network.model.HolidayNet
import org.dalverix.android.network.model.PrayerNet
import org.dalverix.android.network.model.PrayersCategoryNet
import org.dalverix.android.network.model.SaintNet
import org.dalverix.android.network.request.ActivateEmailRequest
import org.dalverix.android.network.request.NotificationsTimeChangeRequest
import org.dalverix.android.network.request.NotificationsTypeEnablingRequest
import org.dalverix.android.network.request.ResendActivationEmailRequest
import org.dalverix.android.network.request.TimezoneRequest
import org.dalverix.android.network.response.AvailableCalendarPeriodResponse
import org.dalverix.android.network.response.BookCategoriesResponse
import org.dalverix.android.network.response.CalendarPeriodResponse
import org.dalverix.android.network.response.LibraryResponse
import org.dalverix.android.network.response.UserSettingsResponse

/**
 * errorConverter and authManager are internal rather than private because UnauthorizedRetrySingle,
 * UnauthorizedRetryMaybe and UnauthorizedRetryCompletable read them through the service reference
 * they hold.
 */
class NetworkService(
    private val locale: String,
    private val api: ChurchApi,
    internal val errorConverter: ErrorMapper,
    internal val authManager: AuthRepository
) {
    fun fetchPrayer(prayerId: Long): Maybe<PrayerNet> =
        withRetry(api.getPrayer(locale, prayerId))

    fun fetchSaint(saintId: Long): Maybe<SaintNet> =
        withRetry(api.getSaint(locale, saintId))

    /**
     * Null and false both send 0 and only true sends 1, so fetchDayInfos(a, b, null) makes the
     * same request as passing false.
     */
    fun fetchDayInfos(startDate: String, endDate: String, newVer: Boolean?): Single<CalendarPeriodResponse> =
        withRetry(api.getCalendarPeriod(locale, startDate, endDate, if (newVer == true) 1 else 0))

    fun fetchHoliday(holidayId: Long): Maybe<HolidayNet> =
        withRetry(api.getHoliday(locale, holidayId))

    fun fetchBookCategories(): Single<BookCategoriesResponse> =
        withRetry(api.getBookCategories(locale))

    fun fetchBooks(): Single<LibraryResponse> =
        withRetry(api.getBooks(locale))

    fun fetchUserSettings(): Single<UserSettingsResponse> =
        withRetry(api.getUserSettings(locale))

    fun updatePushSettings(request: NotificationsTypeEnablingRequest): Completable =
        withRetry(api.updatePushSettings(locale, request))

    fun fetchAvailableDates(): Single<AvailableCalendarPeriodResponse> =
        withRetry(api.getAvailableDates(locale))

    /**
     * Called with no arguments, the request sends a null categoryId and updated = 0.
     */
    fun fetchPrayerCategories(categoryId: Long? = null, updated: Long = 0): Maybe<List<PrayersCategoryNet>> =
        withRetry(api.getPrayerCategories(locale, categoryId, updated))

    fun fetchFasting(fastingId: Long): Maybe<FastingNet> =
        withRetry(api.getFasting(locale, fastingId))

    /**
     * Not passed through withRetry, so an unauthorized error here reaches the subscriber without a
     * token refresh.
     */
    fun registerPushToken(token: String): Completable =
        api.registerPushToken(locale, token)

    /**
     * Same request type as updatePushSettings; the API call differs.
     */
    fun deletePushSettings(request: NotificationsTypeEnablingRequest): Completable =
        withRetry(api.deletePushSettings(locale, request))

    /**
     * The four submitRequest overloads are picked at compile time by the request's type, and each
     * one calls a different endpoint.
     */
    fun submitRequest(request: NotificationsTimeChangeRequest): Completable =
        withRetry(api.updatePushTime(locale, request))

    fun submitRequest(request: ActivateEmailRequest): Completable =
        withRetry(api.activateRegistration(locale, request))

    fun submitRequest(request: ResendActivationEmailRequest): Completable =
        withRetry(api.sendActivationEmail(locale, request))

    fun submitRequest(request: TimezoneRequest): Completable =
        withRetry(api.updateTimezone(locale, request))

    /**
     * This returns the dates of the days changed since the given version.
     */
    fun fetchDayDates(date: Long): Single<List<String>> =
        withRetry(api.getCalendarDayVersion(locale, date))

    fun fetchPrayers(): Maybe<List<PrayerNet>> =
            withRetry(api.getPrayers(locale))

    /**
     * This and the three fetchers below pass the given value to the matching version endpoint and
     * return its list of ids, with the same unauthorized retry as the other calls.
     */
    fun fetchFastingIds(date: Long): Single<List<Long>> =
        withRetry(api.getFastingVersion(locale, date))

    fun fetchHolidayIds(date: Long): Single<List<Long>> =
        withRetry(api.getHolidayVersion(locale, date))

    fun fetchPrayerIds(date: Long): Single<List<Long>> =
        withRetry(api.getPrayerVersion(locale, date))

    fun fetchSaintIds(date: Long): Single<List<Long>> =
        withRetry(api.getSaintVersion(locale, date))

    // On an unauthorized error the token is refreshed and the source is subscribed again
    private fun <T> withRetry(source: Single<T>) =
        source.onErrorResumeNext(UnauthorizedRetrySingle(this, source))

    /**
     * Only one retry happens: the handler resubscribes the unwrapped source, so a second
     * UNAUTHORIZED error, or an error from the token refresh itself, goes straight to the
     * subscriber.
     */
    private fun <T> withRetry(source: Maybe<T>) =
        source.onErrorResumeNext(UnauthorizedRetryMaybe(this, source))

    private fun withRetry(source: Completable) =
        source.onErrorResumeNext(UnauthorizedRetryCompletable(this, source))
}
