package org.dalverix.android.auth;

/**
 * Every get() yields a new ResetPasswordErrorConverter, built from whatever gsonProvider returns
 * at that moment.
 */
public final class GsonWrapperFactory implements d.a.e_2<ResetPasswordErrorConverter> {
   private final javax.inject.Provider<com.google.gson.q> gsonProvider;

   public GsonWrapperFactory(javax.inject.Provider<com.google.gson.q> gsonProvider) {
      this.gsonProvider = gsonProvider;
   }

   public static GsonWrapperFactory create(javax.inject.Provider<com.google.gson.q> gsonProvider) {
      return new GsonWrapperFactory(gsonProvider);
   }

   @Override
   public ResetPasswordErrorConverter get() {
      return new ResetPasswordErrorConverter(this.gsonProvider.get());
   }
}
