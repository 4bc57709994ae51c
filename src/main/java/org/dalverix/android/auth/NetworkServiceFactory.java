package org.dalverix.android.auth;

import org.dalverix.android.network.NetworkService;

/**
 * Despite the name, this builds an ActivationRepository, a new one from current provider values on
 * each get().
 */
public final class NetworkServiceFactory implements d.a.e_2<ActivationRepository> {
   private final f.a.a_2<NetworkService> networkProvider;
   private final f.a.a_2<e.a.r> schedulerProvider;

   public NetworkServiceFactory(f.a.a_2<NetworkService> networkProvider, f.a.a_2<e.a.r> schedulerProvider) {
      this.networkProvider = networkProvider;
      this.schedulerProvider = schedulerProvider;
   }

   public static NetworkServiceFactory create(f.a.a_2<NetworkService> networkProvider, f.a.a_2<e.a.r> schedulerProvider) {
      return new NetworkServiceFactory(networkProvider, schedulerProvider);
   }

   @Override
   public ActivationRepository get() {
      return new ActivationRepository(this.networkProvider.get(), this.schedulerProvider.get());
   }
}
