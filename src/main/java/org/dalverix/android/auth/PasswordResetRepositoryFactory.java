package org.dalverix.android.auth;

import org.dalverix.android.network.AuthApi;

/**
 * Builds a new PasswordResetRepository on every get(). The locale provider is never resolved in
 * this class.
 */
public final class PasswordResetRepositoryFactory implements dagger.internal.Factory<PasswordResetRepository> {
   private final javax.inject.Provider<String> localeProvider;
   /**
    * Supplies the ResetPasswordErrorConverter.
    */
   private final javax.inject.Provider<ResetPasswordErrorConverter> errorConverterProvider;
   private final javax.inject.Provider<AuthApi> authApiProvider;
   private final javax.inject.Provider<io.reactivex.Scheduler> schedulerProvider;

   /**
    * Here the locale comes second, after the AuthApi provider. create() and get() follow this same
    * order.
    */
   public PasswordResetRepositoryFactory(javax.inject.Provider<AuthApi> authApiProvider, javax.inject.Provider<String> localeProvider, javax.inject.Provider<io.reactivex.Scheduler> schedulerProvider, javax.inject.Provider<ResetPasswordErrorConverter> errorConverterProvider) {
      this.authApiProvider = authApiProvider;
      this.localeProvider = localeProvider;
      this.schedulerProvider = schedulerProvider;
      this.errorConverterProvider = errorConverterProvider;
   }

   public static PasswordResetRepositoryFactory create(javax.inject.Provider<AuthApi> authApiProvider, javax.inject.Provider<String> localeProvider, javax.inject.Provider<io.reactivex.Scheduler> schedulerProvider, javax.inject.Provider<ResetPasswordErrorConverter> errorConverterProvider) {
      return new PasswordResetRepositoryFactory(authApiProvider, localeProvider, schedulerProvider, errorConverterProvider);
   }

   @Override
   public PasswordResetRepository get() {
      // The locale is handed over as its provider, not as a resolved value.
      return new PasswordResetRepository(this.authApiProvider.get(), this.localeProvider, this.schedulerProvider.get(), this.errorConverterProvider.get());
   }
}
