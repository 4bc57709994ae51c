package org.dalverix.android.auth;

import org.dalverix.android.network.AuthApi;

/**
 * Builds a new PasswordResetRepository on every get(). The token provider is never resolved in
 * this class.
 */
public final class ApiClientFactory implements d.a.e_2<PasswordResetRepository> {
   private final f.a.a_2<String> deviceToken;
   /**
    * Despite the name, this supplies the ResetPasswordErrorConverter.
    */
   private final f.a.a_2<ResetPasswordErrorConverter> gsonWrapperProvider;
   private final f.a.a_2<AuthApi> networkProvider;
   private final f.a.a_2<e.a.r> schedulerProvider;

   /**
    * Here the token comes second, after the AuthApi provider. create() and get() follow this same
    * order.
    */
   public ApiClientFactory(f.a.a_2<AuthApi> networkProvider, f.a.a_2<String> deviceToken, f.a.a_2<e.a.r> schedulerProvider, f.a.a_2<ResetPasswordErrorConverter> gsonWrapperProvider) {
      this.networkProvider = networkProvider;
      this.deviceToken = deviceToken;
      this.schedulerProvider = schedulerProvider;
      this.gsonWrapperProvider = gsonWrapperProvider;
   }

   public static ApiClientFactory create(f.a.a_2<AuthApi> networkProvider, f.a.a_2<String> deviceToken, f.a.a_2<e.a.r> schedulerProvider, f.a.a_2<ResetPasswordErrorConverter> gsonWrapperProvider) {
      return new ApiClientFactory(networkProvider, deviceToken, schedulerProvider, gsonWrapperProvider);
   }

   @Override
   public PasswordResetRepository get() {
      // The device token is handed over as its provider, not as a resolved value.
      return new PasswordResetRepository(this.networkProvider.get(), this.deviceToken, this.schedulerProvider.get(), this.gsonWrapperProvider.get());
   }
}
