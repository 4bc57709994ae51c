/*
 * A Dagger factory built like the registration converter factory but producing the reset-password
 * converter. Its only state is the Gson provider, which the constructor sets once and nothing
 * replaces.
 */
package org.dalverix.android.auth;

/**
 * Every get() yields a new ResetPasswordErrorConverter, built from whatever gsonProvider returns
 * at that moment.
 */
public final class ResetPasswordErrorConverterFactory implements dagger.internal.Factory<ResetPasswordErrorConverter> {
   /**
    * This field is final and assigned once, so every get() reads the same provider.
    */
   private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

   public ResetPasswordErrorConverterFactory(javax.inject.Provider<com.google.gson.Gson> gsonProvider) {
      this.gsonProvider = gsonProvider;
   }

   public static ResetPasswordErrorConverterFactory create(javax.inject.Provider<com.google.gson.Gson> gsonProvider) {
      return new ResetPasswordErrorConverterFactory(gsonProvider);
   }

   @Override
   public ResetPasswordErrorConverter get() {
      return new ResetPasswordErrorConverter(this.gsonProvider.get());
   }
}
