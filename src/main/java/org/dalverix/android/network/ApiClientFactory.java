package org.dalverix.android.network;

import d.a.e_2;

import f.a.a_2;

import org.dalverix.android.auth.AuthRepository;
import org.dalverix.android.model.error.ErrorMapper;

/**
 * Builds a new NetworkService per get() call. The field named dbProvider supplies the ErrorMapper.
 * Argument order must match the NetworkService constructor.
 */
public final class ApiClientFactory implements e_2<NetworkService> {
    private final a_2<String> baseUrlProvider;

    private final a_2<ChurchApi> apiProvider;

    private final a_2<ErrorMapper> dbProvider;

    private final a_2<AuthRepository> repositoryProvider;

    public ApiClientFactory(a_2<String> baseUrlProvider,
                            a_2<ChurchApi> apiProvider,
                            a_2<ErrorMapper> dbProvider,
                            a_2<AuthRepository> repositoryProvider) {
        this.baseUrlProvider = baseUrlProvider;
        this.apiProvider = apiProvider;
        this.dbProvider = dbProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static ApiClientFactory create(a_2<String> baseUrlProvider, a_2<ChurchApi> apiProvider, a_2<ErrorMapper> dbProvider, a_2<AuthRepository> repositoryProvider) {
        return new ApiClientFactory(baseUrlProvider, apiProvider, dbProvider, repositoryProvider);
    }

    @Override
    public NetworkService get() {
        return new NetworkService(baseUrlProvider.get(), apiProvider.get(), dbProvider.get(), repositoryProvider.get());
    }
}
