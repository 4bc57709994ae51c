package org.dalverix.android.network;

import e.a.b_2;
import e.a.k;
import e.a.s;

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

/**
 * Retrofit endpoints resolved against the client's base URL. Every call takes the locale as its
 * first path segment.
 */
public interface ChurchApi {

    /**
     * Sent as a form field, unlike the JSON-body calls below.
     */
    @NotNull
    @POST("{locale}/push-token")
    @FormUrlEncoded
    b_2 registerPushToken(@Path("locale") @NotNull String locale, @Field("token") @NotNull String token);

    @NotNull
    @POST("{locale}/registration/activate")
    @Headers({"Content-Type: application/json"})
    b_2 activateRegistration(@Path("locale") @NotNull String locale, @NotNull @Body ActivateEmailRequest request);

    @NotNull
    @POST("{locale}/user/settings/push-time")
    @Headers({"Content-Type: application/json"})
    b_2 updatePushTime(@Path("locale") @NotNull String locale, @NotNull @Body NotificationsTimeChangeRequest request);

    @NotNull
    @HTTP(hasBody = true, method = "DELETE", path = "{locale}/user/settings/push")
    @Headers({"Content-Type: application/json"})
    b_2 deletePushSettings(@Path("locale") @NotNull String locale, @NotNull @Body NotificationsTypeEnablingRequest request);

    @NotNull
    @POST("{locale}/registration/activation-email")
    @Headers({"Content-Type: application/json"})
    b_2 sendActivationEmail(@Path("locale") @NotNull String locale, @NotNull @Body ResendActivationEmailRequest request);

    @NotNull
    @POST("{locale}/user/settings/timezone")
    @Headers({"Content-Type: application/json"})
    b_2 updateTimezone(@Path("locale") @NotNull String locale, @NotNull @Body TimezoneRequest request);

    @NotNull
    @GET("{locale}/fasting")
    @Headers({"Content-Type: application/x-json-object"})
    k<FastingNet> getFasting(@Path("locale") @NotNull String locale, @Query("id") long id);

    @NotNull
    @GET("{locale}/prayer/category/list")
    @Headers({"Content-Type: application/x-json-object"})
    k<List<PrayersCategoryNet>> getPrayerCategories(@Path("locale") @NotNull String locale,
                                                       @Query("id") @Nullable Long parentId,
                                                       @Query("version") long version);

    @NotNull
    @GET("{locale}/books-category")
    @Headers({"Content-Type: application/json"})
    s<BookCategoriesResponse> getBookCategories(@Path("locale") @NotNull String locale);

    /**
     * Dates are passed as already-formatted strings, and the dictionary flag is sent as an int
     * rather than a boolean.
     */
    @NotNull
    @GET("{locale}/calendar-period")
    @Headers({"Content-Type: application/x-json-object"})
    s<CalendarPeriodResponse> getCalendarPeriod(@Path("locale") @NotNull String locale,
                                                  @Query("start_date") @NotNull String startDate,
                                                  @Query("end_date") @NotNull String endDate,
                                                  @Query("with_dict") int withDictInt);

    /**
     * Same path and body type as deletePushSettings; only the HTTP method differs.
     */
    @NotNull
    @POST("{locale}/user/settings/push")
    @Headers({"Content-Type: application/json"})
    b_2 updatePushSettings(@Path("locale") @NotNull String locale, @NotNull @Body NotificationsTypeEnablingRequest request);

    @NotNull
    @GET("{locale}/saint")
    @Headers({"Content-Type: application/x-json-object"})
    k<SaintNet> getSaint(@Path("locale") @NotNull String locale, @Query("id") long id);

    @NotNull
    @GET("{locale}/books")
    @Headers({"Content-Type: application/json"})
    s<LibraryResponse> getBooks(@Path("locale") @NotNull String locale);

    @NotNull
    @GET("{locale}/user/settings")
    @Headers({"Content-Type: application/json"})
    s<UserSettingsResponse> getUserSettings(@Path("locale") @NotNull String locale);

    @NotNull
    @GET("{locale}/fasting/listVersion")
    @Headers({"Content-Type: application/x-json-object"})
    s<List<Long>> getFastingVersion(@Path("locale") @NotNull String locale, @Query("version") long version);

    @NotNull
    @GET("{locale}/calendar/availableDates")
    @Headers({"Content-Type: application/x-json-object"})
    s<AvailableCalendarPeriodResponse> getAvailableDates(@Path("locale") @NotNull String locale);

    @NotNull
    @GET("{locale}/holiday/listVersion")
    @Headers({"Content-Type: application/x-json-object"})
    s<List<Long>> getHolidayVersion(@Path("locale") @NotNull String locale, @Query("version") long version);

    @NotNull
    @GET("{locale}/prayer/list")
    @Headers({"Content-Type: application/x-json-object"})
    k<List<PrayerNet>> getPrayers(@Path("locale") @NotNull String locale);

    @NotNull
    @GET("{locale}/holiday")
    @Headers({"Content-Type: application/x-json-object"})
    k<HolidayNet> getHoliday(@Path("locale") @NotNull String locale, @Query("id") long id);

    @NotNull
    @GET("{locale}/prayer")
    @Headers({"Content-Type: application/x-json-object"})
    k<PrayerNet> getPrayer(@Path("locale") @NotNull String locale, @Query("id") long id);

    /**
     * Returns List<String>, while the other version endpoints return List<Long>.
     */
    @NotNull
    @GET("{locale}/calendar/dayVersion")
    @Headers({"Content-Type: application/x-json-object"})
    s<List<String>> getCalendarDayVersion(@Path("locale") @NotNull String locale, @Query("version") long version);

    @NotNull
    @GET("{locale}/prayer/listVersion")
    @Headers({"Content-Type: application/x-json-object"})
    s<List<Long>> getPrayerVersion(@Path("locale") @NotNull String locale, @Query("version") long version);

    @NotNull
    @GET("{locale}/saint/listVersion")
    @Headers({"Content-Type: application/x-json-object"})
    s<List<Long>> getSaintVersion(@Path("locale") @NotNull String locale, @Query("version") long version);
}
