/*
 * Dagger factory that supplies NetworkService instances by taking a locale string, a ChurchApi, an
 * ErrorMapper and an AuthRepository from their providers and passing them to the NetworkService
 * constructor. The providers are stored once and queried again on every request, so how long each
 * dependency lives is decided by its own provider, not here.
 */
package org.dalverix.android.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.dalverix.android.auth.AuthRepository;
import org.dalverix.android.model.error.ErrorMapper;

/**
 * Builds a new NetworkService per get() call. Argument order must match the NetworkService constructor.
 */
public final class ApiClientFactory implements Factory<NetworkService> {
    private final Provider<String> localeProvider;

    private final Provider<ChurchApi> apiProvider;

    private final Provider<ErrorMapper> errorMapperProvider;

    private final Provider<AuthRepository> authRepositoryProvider;

    public ApiClientFactory(Provider<String> localeProvider,
                            Provider<ChurchApi> apiProvider,
                            Provider<ErrorMapper> errorMapperProvider,
                            Provider<AuthRepository> authRepositoryProvider) {
        this.localeProvider = localeProvider;
        this.apiProvider = apiProvider;
        this.errorMapperProvider = errorMapperProvider;
        this.authRepositoryProvider = authRepositoryProvider;
    }

    /**
     * Static entry point with the constructor's argument order; it adds no caching of its own.
     */
    public static ApiClientFactory create(Provider<String> localeProvider, Provider<ChurchApi> apiProvider, Provider<ErrorMapper> errorMapperProvider, Provider<AuthRepository> authRepositoryProvider) {
        return new ApiClientFactory(localeProvider, apiProvider, errorMapperProvider, authRepositoryProvider);
    }

    @Override
    public NetworkService get() {
        // Each provider's get() runs here, at call time rather than at construction, so every
        // NetworkService receives whatever the providers hand out at that moment.
        return new NetworkService(localeProvider.get(), apiProvider.get(), errorMapperProvider.get(), authRepositoryProvider.get());
    }
}
