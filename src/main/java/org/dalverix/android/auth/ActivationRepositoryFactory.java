/*
 * A Dagger factory: the constructor and create() only store the network and scheduler providers,
 * and get() resolves both at call time and passes them to the ActivationRepository constructor,
 * network first.
 */
package org.dalverix.android.auth;

import org.dalverix.android.network.NetworkService;

/**
 * Builds a new ActivationRepository from current provider values on each get().
 */
public final class ActivationRepositoryFactory implements dagger.internal.Factory<ActivationRepository> {
   private final javax.inject.Provider<NetworkService> networkProvider;
   private final javax.inject.Provider<io.reactivex.Scheduler> schedulerProvider;

   public ActivationRepositoryFactory(javax.inject.Provider<NetworkService> networkProvider, javax.inject.Provider<io.reactivex.Scheduler> schedulerProvider) {
      this.networkProvider = networkProvider;
      this.schedulerProvider = schedulerProvider;
   }

   public static ActivationRepositoryFactory create(javax.inject.Provider<NetworkService> networkProvider, javax.inject.Provider<io.reactivex.Scheduler> schedulerProvider) {
      return new ActivationRepositoryFactory(networkProvider, schedulerProvider);
   }

   @Override
   public ActivationRepository get() {
      // Both providers are queried on every call, so any reuse of the service or scheduler depends
      // on how those providers are scoped.
      return new ActivationRepository(this.networkProvider.get(), this.schedulerProvider.get());
   }
}
