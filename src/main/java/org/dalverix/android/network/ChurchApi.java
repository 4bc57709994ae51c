/*
 * Retrofit interface for the content and user-settings endpoints, where every path starts with a
 * {locale} segment filled from the first argument. Writes return Completable. Reads of one
 * fasting, holiday, prayer or saint by id, and of the prayer lists, return Maybe, so they can
 * complete without a value. Catalogue, calendar, settings and version reads return Single. The
 * listVersion and dayVersion calls take a version number and return plain lists of ids or day
 * strings, next to the id-based getters for the same content types.
 */
package org.dalverix.android.network;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

import org.dalverix.android.network.model.FastingNet;
import org.dalverix.android.network.model.HolidayNet;
import org.dalverix.android.network.model.PrayerNet;
import org.dalverix.android.network.model.PrayersCategoryNet;
import org.dalverix.android.network.model.SaintNet;
import org.dalverix.android.network.request.ActivateEmailRequest;
import org.dalverix.android.network.request.NotificationsTimeChangeRequest;
import org.dalverix.android.network.request.NotificationsTypeEnablingRequest;
import org.dalverix.android.network.request.ResendActivationEmailRequest;
import org.dalverix.android.network.request.TimezoneRequest;
import org.dalverix.android.network.response.AvailableCalendarPeriodResponse;
import org.dalverix.android.network.response.BookCategoriesResponse;
import org.dalverix.android.network.response.CalendarPeriodResponse;
import org.dalverix.android.network.response.LibraryResponse;
import org.dalverix.android.network.response.UserSettingsResponse;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ChurchApi {

    /**
     * Form-encoded rather than sent as an object body: the token goes out as a single "token" form
     * field.
     */
    @NotNull
    @POST("{locale}/push-token")
    @FormUrlEncoded
    Completable registerPushToken(@Path("locale") @NotNull String locale, @Field("token") @NotNull String token);

    /**
     * The explicit Content-Type header declares the serialized ActivateEmailRequest body as JSON.
     */
    @NotNull
    @POST("{locale}/registration/activate")
    @Headers({"Content-Type: application/json"})
    Completable activateRegistration(@Path("locale") @NotNull String locale, @NotNull @Body ActivateEmailRequest request);

    @NotNull
    @POST("{locale}/user/settings/push-time")
    @Headers({"Content-Type: application/json"})
    Completable updatePushTime(@Path("locale") @NotNull String locale, @NotNull @Body NotificationsTimeChangeRequest request);

    @NotNull
    @HTTP(hasBody = true, method = "DELETE", path = "{locale}/user/settings/push")
    @Headers({"Content-Type: application/json"})
    Completable deletePushSettings(@Path("locale") @NotNull String locale, @NotNull @Body NotificationsTypeEnablingRequest request);

    @NotNull
    @POST("{locale}/registration/activation-email")
    @Headers({"Content-Type: application/json"})
    Completable sendActivationEmail(@Path("locale") @NotNull String locale, @NotNull @Body ResendActivationEmailRequest request);

    @NotNull
    @POST("{locale}/user/settings/timezone")
    @Headers({"Content-Type: application/json"})
    Completable updateTimezone(@Path("locale") @NotNull String locale, @NotNull @Body TimezoneRequest request);

    /**
     * Fetches one fasting entry by id. As a Maybe, it can complete empty instead of emitting a
     * value.
     */
    @NotNull
    @GET("{locale}/fasting")
    @Headers({"Content-Type: application/x-json-object"})
    Maybe<FastingNet> getFasting(@Path("locale") @NotNull String locale, @Query("id") long id);

    @NotNull
    @GET("{locale}/prayer/category/list")
    @Headers({"Content-Type: application/x-json-object"})
    Maybe<List<PrayersCategoryNet>> getPrayerCategories(@Path("locale") @NotNull String locale,
                                                       @Query("id") @Nullable Long parentId,
                                                       @Query("version") long version);

    /**
     * Takes only the locale and returns the whole category response as one Single. getBooks below
     * follows the same shape.
     */
    @NotNull
    @GET("{locale}/books-category")
    @Headers({"Content-Type: application/json"})
    Single<BookCategoriesResponse> getBookCategories(@Path("locale") @NotNull String locale);

    /**
     * startDate and endDate are sent exactly as the caller formats them. withDictInt goes out as
     * the numeric with_dict query value.
     */
    @NotNull
    @GET("{locale}/calendar-period")
    @Headers({"Content-Type: application/x-json-object"})
    Single<CalendarPeriodResponse> getCalendarPeriod(@Path("locale") @NotNull String locale,
                                                  @Query("start_date") @NotNull String startDate,
                                                  @Query("end_date") @NotNull String endDate,
                                                  @Query("with_dict") int withDictInt);

    @NotNull
    @POST("{locale}/user/settings/push")
    @Headers({"Content-Type: application/json"})
    Completable updatePushSettings(@Path("locale") @NotNull String locale, @NotNull @Body NotificationsTypeEnablingRequest request);

    @NotNull
    @GET("{locale}/saint")
    @Headers({"Content-Type: application/x-json-object"})
    Maybe<SaintNet> getSaint(@Path("locale") @NotNull String locale, @Query("id") long id);

    @NotNull
    @GET("{locale}/books")
    @Headers({"Content-Type: application/json"})
    Single<LibraryResponse> getBooks(@Path("locale") @NotNull String locale);

    @NotNull
    @GET("{locale}/user/settings")
    @Headers({"Content-Type: application/json"})
    Single<UserSettingsResponse> getUserSettings(@Path("locale") @NotNull String locale);

    /**
     * Takes the version the caller already holds and returns a list of Long ids.
     * getHolidayVersion, getPrayerVersion and getSaintVersion have the same shape on their own
     * paths.
     */
    @NotNull
    @GET("{locale}/fasting/listVersion")
    @Headers({"Content-Type: application/x-json-object"})
    Single<List<Long>> getFastingVersion(@Path("locale") @NotNull String locale, @Query("version") long version);

    /**
     * Takes no version or date arguments, only the locale.
     */
    @NotNull
    @GET("{locale}/calendar/availableDates")
    @Headers({"Content-Type: application/x-json-object"})
    Single<AvailableCalendarPeriodResponse> getAvailableDates(@Path("locale") @NotNull String locale);

    @NotNull
    @GET("{locale}/holiday/listVersion")
    @Headers({"Content-Type: application/x-json-object"})
    Single<List<Long>> getHolidayVersion(@Path("locale") @NotNull String locale, @Query("version") long version);

    /**
     * Unlike getPrayer, which takes an id, this returns the full prayer list for the locale in one
     * Maybe.
     */
    @NotNull
    @GET("{locale}/prayer/list")
    @Headers({"Content-Type: application/x-json-object"})
    Maybe<List<PrayerNet>> getPrayers(@Path("locale") @NotNull String locale);

    @NotNull
    @GET("{locale}/holiday")
    @Headers({"Content-Type: application/x-json-object"})
    Maybe<HolidayNet> getHoliday(@Path("locale") @NotNull String locale, @Query("id") long id);

    @NotNull
    @GET("{locale}/prayer")
    @Headers({"Content-Type: application/x-json-object"})
    Maybe<PrayerNet> getPrayer(@Path("locale") @NotNull String locale, @Query("id") long id);

    /**
     * Uses the same version query as the list-version calls, but the result is a list of strings
     * rather than Long ids.
     */
    @NotNull
    @GET("{locale}/calendar/dayVersion")
    @Headers({"Content-Type: application/x-json-object"})
    Single<List<String>> getCalendarDayVersion(@Path("locale") @NotNull String locale, @Query("version") long version);

    @NotNull
    @GET("{locale}/prayer/listVersion")
    @Headers({"Content-Type: application/x-json-object"})
    Single<List<Long>> getPrayerVersion(@Path("locale") @NotNull String locale, @Query("version") long version);

    @NotNull
    @GET("{locale}/saint/listVersion")
    @Headers({"Content-Type: application/x-json-object"})
    Single<List<Long>> getSaintVersion(@Path("locale") @NotNull String locale, @Query("version") long version);
}
