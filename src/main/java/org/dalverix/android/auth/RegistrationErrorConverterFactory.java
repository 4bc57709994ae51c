/*
 * Holds only a Gson provider. get() asks it for a Gson at call time and wraps it, so the converter
 * uses whatever Gson configuration the provider returns.
 */
package org.dalverix.android.auth;

/**
 * Builds a new RegistrationErrorConverter on every get() call.
 */
public final class RegistrationErrorConverterFactory implements dagger.internal.Factory<RegistrationErrorConverter> {
   private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

   public RegistrationErrorConverterFactory(javax.inject.Provider<com.google.gson.Gson> gsonProvider) {
      this.gsonProvider = gsonProvider;
   }

   /**
    * Static shortcut that does the same as the constructor.
    */
   public static RegistrationErrorConverterFactory create(javax.inject.Provider<com.google.gson.Gson> gsonProvider) {
      return new RegistrationErrorConverterFactory(gsonProvider);
   }

   @Override
   public RegistrationErrorConverter get() {
      return new RegistrationErrorConverter(this.gsonProvider.get());
   }
}
