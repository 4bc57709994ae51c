package org.dalverix.android.auth;

import org.dalverix.android.preferences.AppSettings;
import org.dalverix.android.network.AuthApi;
import org.dalverix.android.network.NetworkService;

public final class PushManagerFactory implements d.a.e_2<AuthRepository> {
   private final f.a.a_2<String> deviceToken;
   private final f.a.a_2<AuthApi> apiConfigProvider;
   private final f.a.a_2<NetworkService> networkProvider;
   private final f.a.a_2<e.a.r> schedulerProvider;
   private final f.a.a_2<AppSettings> settingsProvider;
   /**
    * Despite its name, this supplies the RegistrationErrorConverter passed last to AuthRepository.
    */
   private final f.a.a_2<RegistrationErrorConverter> settingsStoreProvider;

   /**
    * Settings come first and the token fourth. The constructor, create() and get() must keep this
    * same order.
    */
   public PushManagerFactory(f.a.a_2<AppSettings> settingsProvider, f.a.a_2<AuthApi> apiConfigProvider, f.a.a_2<NetworkService> networkProvider, f.a.a_2<String> deviceToken, f.a.a_2<e.a.r> schedulerProvider, f.a.a_2<RegistrationErrorConverter> settingsStoreProvider) {
      this.settingsProvider = settingsProvider;
      this.apiConfigProvider = apiConfigProvider;
      this.networkProvider = networkProvider;
      this.deviceToken = deviceToken;
      this.schedulerProvider = schedulerProvider;
      this.settingsStoreProvider = settingsStoreProvider;
   }

   public static PushManagerFactory create(f.a.a_2<AppSettings> settingsProvider, f.a.a_2<AuthApi> apiConfigProvider, f.a.a_2<NetworkService> networkProvider, f.a.a_2<String> deviceToken, f.a.a_2<e.a.r> schedulerProvider, f.a.a_2<RegistrationErrorConverter> settingsStoreProvider) {
      return new PushManagerFactory(settingsProvider, apiConfigProvider, networkProvider, deviceToken, schedulerProvider, settingsStoreProvider);
   }

   /**
    * networkProvider goes through d.a.d_2.a and deviceToken is passed as is, so get() is called on
    * neither while building.
    */
   @Override
   public AuthRepository get() {
      // The device token is handed over as its provider, not as a resolved value.
      return new AuthRepository(this.settingsProvider.get(), this.apiConfigProvider.get(), d.a.d_2.a(this.networkProvider), this.deviceToken, this.schedulerProvider.get(), this.settingsStoreProvider.get());
   }
}
