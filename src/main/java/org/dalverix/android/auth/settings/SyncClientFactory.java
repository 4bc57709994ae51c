package org.dalverix.android.auth.settings;

import d.a.e_2;

import e.a.r;

import org.dalverix.android.network.NetworkService;

/**
 * Builds a new SettingsRepository on every get() call. Both providers are resolved then, not in
 * the constructor.
 */
public final class SyncClientFactory implements e_2<SettingsRepository> {
   private final f.a.a_2<NetworkService> networkProvider;
   private final f.a.a_2<r> schedulerProvider;

   public SyncClientFactory(f.a.a_2<NetworkService> networkProvider, f.a.a_2<r> schedulerProvider) {
      this.networkProvider = networkProvider;
      this.schedulerProvider = schedulerProvider;
   }

   public static SyncClientFactory create(f.a.a_2<NetworkService> networkProvider, f.a.a_2<r> schedulerProvider) {
      return new SyncClientFactory(networkProvider, schedulerProvider);
   }

   @Override
   public SettingsRepository get() {
      return new SettingsRepository(this.networkProvider.get(), this.schedulerProvider.get());
   }
}
