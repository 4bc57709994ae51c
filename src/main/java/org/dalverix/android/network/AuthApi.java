/*
 * Retrofit interface for the account endpoints: password reset request and completion,
 * registration, login and token refresh, each sent as a POST with a request object as the body.
 * Calls that yield credentials return Single<AuthResponse>, while the two password calls return
 * Completable and only signal success or error.
 */
package org.dalverix.android.network;

import io.reactivex.Completable;
import io.reactivex.Single;

import org.dalverix.android.network.request.LoginRequest;
import org.dalverix.android.network.request.RefreshTokenRequest;
import org.dalverix.android.network.request.RegistrationRequest;
import org.dalverix.android.network.request.RequestResetPasswordRequest;
import org.dalverix.android.network.request.ResetPasswordRequest;
import org.dalverix.android.network.response.AuthResponse;
import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface AuthApi {

    @NotNull
    @POST("{locale}/user/settings/reset-password-request")
    Completable requestPasswordReset(@Path("locale") @NotNull String locale, @NotNull @Body RequestResetPasswordRequest body);

    @NotNull
    @POST("{locale}/user/settings/reset-password")
    Completable resetPassword(@Path("locale") @NotNull String locale, @NotNull @Body ResetPasswordRequest body);

    @NotNull
    @POST("{locale}/registration")
    Single<AuthResponse> register(@Path("locale") @NotNull String locale, @NotNull @Body RegistrationRequest body);

    /**
     * Unlike the other calls, login and token refresh take no locale path segment, so their paths
     * resolve directly against the base URL.
     */
    @NotNull
    @POST("login")
    Single<AuthResponse> login(@NotNull @Body LoginRequest body);

    @NotNull
    @POST("token/refresh")
    Single<AuthResponse> refreshToken(@NotNull @Body RefreshTokenRequest body);


}
