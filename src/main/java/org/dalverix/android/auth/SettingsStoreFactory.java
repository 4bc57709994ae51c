package org.dalverix.android.auth;

/**
 * Despite the name, this builds a RegistrationErrorConverter, a new one on every get() call.
 */
public final class SettingsStoreFactory implements dagger.internal.Factory<RegistrationErrorConverter> {
   private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

   public SettingsStoreFactory(javax.inject.Provider<com.google.gson.Gson> gsonProvider) {
      this.gsonProvider = gsonProvider;
   }

   public static SettingsStoreFactory create(javax.inject.Provider<com.google.gson.Gson> gsonProvider) {
      return new SettingsStoreFactory(gsonProvider);
   }

   @Override
   public RegistrationErrorConverter get() {
      return new RegistrationErrorConverter(this.gsonProvider.get());
   }
}
