package org.dalverix.android.network;

import e.a.b_2;
import e.a.s;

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

    /**
     * No Content-Type header here, unlike ChurchApi, so the converter alone decides the body
     * encoding.
     */
    @NotNull
    @POST("{locale}/user/settings/reset-password-request")
    b_2 requestPasswordReset(@Path("locale") @NotNull String locale, @NotNull @Body RequestResetPasswordRequest body);

    @NotNull
    @POST("{locale}/user/settings/reset-password")
    b_2 resetPassword(@Path("locale") @NotNull String locale, @NotNull @Body ResetPasswordRequest body);

    @NotNull
    @POST("{locale}/registration")
    s<AuthResponse> register(@Path("locale") @NotNull String locale, @NotNull @Body RegistrationRequest body);

    /**
     * No locale path segment: login and token refresh resolve directly against the base URL.
     */
    @NotNull
    @POST("login")
    s<AuthResponse> login(@NotNull @Body LoginRequest body);

    @NotNull
    @POST("token/refresh")
    s<AuthResponse> refreshToken(@NotNull @Body RefreshTokenRequest body);


}
