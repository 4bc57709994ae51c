package org.dalverix.android.auth;

/**
 * Despite the name, this builds a RegistrationErrorConverter, a new one on every get() call.
 */
public final class SettingsStoreFactory implements d.a.e_2<RegistrationErrorConverter> {
   private final javax.inject.Provider<com.google.gson.q> gsonProvider;

   public SettingsStoreFactory(javax.inject.Provider<com.google.gson.q> gsonProvider) {
      this.gsonProvider = gsonProvider;
   }

   public static SettingsStoreFactory create(javax.inject.Provider<com.google.gson.q> gsonProvider) {
      return new SettingsStoreFactory(gsonProvider);
   }

   @Override
   public RegistrationErrorConverter get() {
      return new RegistrationErrorConverter(this.gsonProvider.get());
   }
}
