/*
 * Stores a NetworkService provider and a Scheduler provider. On get() it passes their current
 * values to the SettingsRepository constructor, network first, and create() is a static shortcut
 * to the constructor.
 */
package org.dalverix.android.auth.settings;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import org.dalverix.android.network.NetworkService;

/**
 * Builds a new SettingsRepository on every get() call. Both providers are resolved then, not in
 * the constructor.
 */
public final class SettingsRepositoryFactory implements Factory<SettingsRepository> {
   private final javax.inject.Provider<NetworkService> networkProvider;
   private final javax.inject.Provider<Scheduler> schedulerProvider;

   public SettingsRepositoryFactory(javax.inject.Provider<NetworkService> networkProvider, javax.inject.Provider<Scheduler> schedulerProvider) {
      this.networkProvider = networkProvider;
      this.schedulerProvider = schedulerProvider;
   }

   public static SettingsRepositoryFactory create(javax.inject.Provider<NetworkService> networkProvider, javax.inject.Provider<Scheduler> schedulerProvider) {
      return new SettingsRepositoryFactory(networkProvider, schedulerProvider);
   }

   @Override
   public SettingsRepository get() {
      // Whatever each provider returns is passed on unchecked, so a failure inside either provider
      // surfaces from this call.
      return new SettingsRepository(this.networkProvider.get(), this.schedulerProvider.get());
   }
}
