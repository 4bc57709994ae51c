package org.dalverix.android.auth;

import org.dalverix.android.preferences.AppSettings;
import org.dalverix.android.network.AuthApi;
import org.dalverix.android.network.NetworkService;

public final class AuthRepositoryFactory implements dagger.internal.Factory<AuthRepository> {
   private final javax.inject.Provider<String> localeProvider;
   private final javax.inject.Provider<AuthApi> authApiProvider;
   private final javax.inject.Provider<NetworkService> networkProvider;
   private final javax.inject.Provider<io.reactivex.Scheduler> schedulerProvider;
   private final javax.inject.Provider<AppSettings> settingsProvider;
   /**
    * Supplies the RegistrationErrorConverter passed last to AuthRepository.
    */
   private final javax.inject.Provider<RegistrationErrorConverter> errorConverterProvider;

   /**
    * Settings come first and the locale fourth. The constructor, create() and get() must keep this
    * same order.
    */
   public AuthRepositoryFactory(javax.inject.Provider<AppSettings> settingsProvider, javax.inject.Provider<AuthApi> authApiProvider, javax.inject.Provider<NetworkService> networkProvider, javax.inject.Provider<String> localeProvider, javax.inject.Provider<io.reactivex.Scheduler> schedulerProvider, javax.inject.Provider<RegistrationErrorConverter> errorConverterProvider) {
      this.settingsProvider = settingsProvider;
      this.authApiProvider = authApiProvider;
      this.networkProvider = networkProvider;
      this.localeProvider = localeProvider;
      this.schedulerProvider = schedulerProvider;
      this.errorConverterProvider = errorConverterProvider;
   }

   public static AuthRepositoryFactory create(javax.inject.Provider<AppSettings> settingsProvider, javax.inject.Provider<AuthApi> authApiProvider, javax.inject.Provider<NetworkService> networkProvider, javax.inject.Provider<String> localeProvider, javax.inject.Provider<io.reactivex.Scheduler> schedulerProvider, javax.inject.Provider<RegistrationErrorConverter> errorConverterProvider) {
      return new AuthRepositoryFactory(settingsProvider, authApiProvider, networkProvider, localeProvider, schedulerProvider, errorConverterProvider);
   }

   /**
    * networkProvider goes through DoubleCheck.lazy and localeProvider is passed as is, so get() is called on
    * neither while building.
    */
   @Override
   public AuthRepository get() {
      // The locale is handed over as its provider, not as a resolved value.
      return new AuthRepository(this.settingsProvider.get(), this.authApiProvider.get(), dagger.internal.DoubleCheck.lazy(this.networkProvider), this.localeProvider, this.schedulerProvider.get(), this.errorConverterProvider.get());
   }
}
