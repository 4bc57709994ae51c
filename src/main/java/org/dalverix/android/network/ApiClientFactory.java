package org.dalverix.android.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.dalverix.android.auth.AuthRepository;
import org.dalverix.android.model.error.ErrorMapper;

/**
 * Builds a new NetworkService per get() call. The field named dbProvider supplies the ErrorMapper.
 * Argument order must match the NetworkService constructor.
 */
public final class ApiClientFactory implements Factory<NetworkService> {
    private final Provider<String> baseUrlProvider;

    private final Provider<ChurchApi> apiProvider;

    private final Provider<ErrorMapper> dbProvider;

    private final Provider<AuthRepository> repositoryProvider;

    public ApiClientFactory(Provider<String> baseUrlProvider,
                            Provider<ChurchApi> apiProvider,
                            Provider<ErrorMapper> dbProvider,
                            Provider<AuthRepository> repositoryProvider) {
        this.baseUrlProvider = baseUrlProvider;
        this.apiProvider = apiProvider;
        this.dbProvider = dbProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static ApiClientFactory create(Provider<String> baseUrlProvider, Provider<ChurchApi> apiProvider, Provider<ErrorMapper> dbProvider, Provider<AuthRepository> repositoryProvider) {
        return new ApiClientFactory(baseUrlProvider, apiProvider, dbProvider, repositoryProvider);
    }

    @Override
    public NetworkService get() {
        return new NetworkService(baseUrlProvider.get(), apiProvider.get(), dbProvider.get(), repositoryProvider.get());
    }
}
