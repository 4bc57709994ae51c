package org.dalverix.android.auth;

import org.dalverix.android.preferences.AppSettings;
import org.dalverix.android.network.AuthApi;
import org.dalverix.android.network.NetworkService;

public final class PushManagerFactory implements dagger.internal.Factory<AuthRepository> {
   private final javax.inject.Provider<String> deviceToken;
   private final javax.inject.Provider<AuthApi> apiConfigProvider;
   private final javax.inject.Provider<NetworkService> networkProvider;
   private final javax.inject.Provider<io.reactivex.Scheduler> schedulerProvider;
   private final javax.inject.Provider<AppSettings> settingsProvider;
   /**
    * Despite its name, this supplies the RegistrationErrorConverter passed last to AuthRepository.
    */
   private final javax.inject.Provider<RegistrationErrorConverter> settingsStoreProvider;

   /**
    * Settings come first and the token fourth. The constructor, create() and get() must keep this
    * same order.
    */
   public PushManagerFactory(javax.inject.Provider<AppSettings> settingsProvider, javax.inject.Provider<AuthApi> apiConfigProvider, javax.inject.Provider<NetworkService> networkProvider, javax.inject.Provider<String> deviceToken, javax.inject.Provider<io.reactivex.Scheduler> schedulerProvider, javax.inject.Provider<RegistrationErrorConverter> settingsStoreProvider) {
      this.settingsProvider = settingsProvider;
      this.apiConfigProvider = apiConfigProvider;
      this.networkProvider = networkProvider;
      this.deviceToken = deviceToken;
      this.schedulerProvider = schedulerProvider;
      this.settingsStoreProvider = settingsStoreProvider;
   }

   public static PushManagerFactory create(javax.inject.Provider<AppSettings> settingsProvider, javax.inject.Provider<AuthApi> apiConfigProvider, javax.inject.Provider<NetworkService> networkProvider, javax.inject.Provider<String> deviceToken, javax.inject.Provider<io.reactivex.Scheduler> schedulerProvider, javax.inject.Provider<RegistrationErrorConverter> settingsStoreProvider) {
      return new PushManagerFactory(settingsProvider, apiConfigProvider, networkProvider, deviceToken, schedulerProvider, settingsStoreProvider);
   }

   /**
    * networkProvider goes through DoubleCheck.lazy and deviceToken is passed as is, so get() is called on
    * neither while building.
    */
   @Override
   public AuthRepository get() {
      // The device token is handed over as its provider, not as a resolved value.
      return new AuthRepository(this.settingsProvider.get(), this.apiConfigProvider.get(), dagger.internal.DoubleCheck.lazy(this.networkProvider), this.deviceToken, this.schedulerProvider.get(), this.settingsStoreProvider.get());
   }
}
