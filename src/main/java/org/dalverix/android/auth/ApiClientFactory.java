package org.dalverix.android.auth;

import org.dalverix.android.network.AuthApi;

/**
 * Builds a new PasswordResetRepository on every get(). The token provider is never resolved in
 * this class.
 */
public final class ApiClientFactory implements dagger.internal.Factory<PasswordResetRepository> {
   private final javax.inject.Provider<String> deviceToken;
   /**
    * Despite the name, this supplies the ResetPasswordErrorConverter.
    */
   private final javax.inject.Provider<ResetPasswordErrorConverter> gsonWrapperProvider;
   private final javax.inject.Provider<AuthApi> networkProvider;
   private final javax.inject.Provider<io.reactivex.Scheduler> schedulerProvider;

   /**
    * Here the token comes second, after the AuthApi provider. create() and get() follow this same
    * order.
    */
   public ApiClientFactory(javax.inject.Provider<AuthApi> networkProvider, javax.inject.Provider<String> deviceToken, javax.inject.Provider<io.reactivex.Scheduler> schedulerProvider, javax.inject.Provider<ResetPasswordErrorConverter> gsonWrapperProvider) {
      this.networkProvider = networkProvider;
      this.deviceToken = deviceToken;
      this.schedulerProvider = schedulerProvider;
      this.gsonWrapperProvider = gsonWrapperProvider;
   }

   public static ApiClientFactory create(javax.inject.Provider<AuthApi> networkProvider, javax.inject.Provider<String> deviceToken, javax.inject.Provider<io.reactivex.Scheduler> schedulerProvider, javax.inject.Provider<ResetPasswordErrorConverter> gsonWrapperProvider) {
      return new ApiClientFactory(networkProvider, deviceToken, schedulerProvider, gsonWrapperProvider);
   }

   @Override
   public PasswordResetRepository get() {
      // The device token is handed over as its provider, not as a resolved value.
      return new PasswordResetRepository(this.networkProvider.get(), this.deviceToken, this.schedulerProvider.get(), this.gsonWrapperProvider.get());
   }
}
