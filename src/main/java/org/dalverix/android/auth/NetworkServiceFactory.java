package org.dalverix.android.auth;

import org.dalverix.android.network.NetworkService;

/**
 * Despite the name, this builds an ActivationRepository, a new one from current provider values on
 * each get().
 */
public final class NetworkServiceFactory implements dagger.internal.Factory<ActivationRepository> {
   private final javax.inject.Provider<NetworkService> networkProvider;
   private final javax.inject.Provider<io.reactivex.Scheduler> schedulerProvider;

   public NetworkServiceFactory(javax.inject.Provider<NetworkService> networkProvider, javax.inject.Provider<io.reactivex.Scheduler> schedulerProvider) {
      this.networkProvider = networkProvider;
      this.schedulerProvider = schedulerProvider;
   }

   public static NetworkServiceFactory create(javax.inject.Provider<NetworkService> networkProvider, javax.inject.Provider<io.reactivex.Scheduler> schedulerProvider) {
      return new NetworkServiceFactory(networkProvider, schedulerProvider);
   }

   @Override
   public ActivationRepository get() {
      return new ActivationRepository(this.networkProvider.get(), this.schedulerProvider.get());
   }
}
