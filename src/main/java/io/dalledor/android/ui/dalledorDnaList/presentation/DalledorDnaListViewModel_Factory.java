/*
 * Builds DalledorDnaListViewModel instances that combine one call-time value, the address, with
 * six provider-backed dependencies. The constructor and create only capture the providers, and
 * nothing is resolved until get(address) runs. That call pulls one value from each provider and
 * forwards everything to newInstance, the only place here that calls the view-model constructor.
 * DalledorDnaListViewModel_Factory_Impl wraps this class to expose it as
 * DalledorDnaListViewModel.Factory.
 */
package io.dalledor.android.ui.dalledorDnaList.presentation;

import com.github.terrakok.cicerone.Router;

import io.dalledor.android.core.domain.interactor.NftCollectionInteractor;
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.ui.dalledorDnaList.mapper.DalledorDnaListMapper;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

/**
 * Assisted factory for DalledorDnaListViewModel: six dependencies come from providers, while the
 * address is supplied by the caller at creation time.
 */
public final class DalledorDnaListViewModel_Factory {
    private final Provider<DalledorDnaListMapper> mapperProvider;

    private final Provider<Router> routerProvider;

    private final Provider<ErrorHandler> errorHandlerProvider;

    private final Provider<NftCollectionInteractor> nftCollectionInteractorProvider;

    private final Provider<NetworkConnectivityProvider> networkProvider;

    private final Provider<ResourceManager> resourceManagerProvider;

    public DalledorDnaListViewModel_Factory(Provider<DalledorDnaListMapper> mapperProvider,
            Provider<Router> routerProvider, Provider<ErrorHandler> errorHandlerProvider,
            Provider<NftCollectionInteractor> nftCollectionInteractorProvider,
            Provider<NetworkConnectivityProvider> networkProvider,
            Provider<ResourceManager> resourceManagerProvider) {
        this.mapperProvider = mapperProvider;
        this.routerProvider = routerProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.nftCollectionInteractorProvider = nftCollectionInteractorProvider;
        this.networkProvider = networkProvider;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    /**
     * Each call resolves all six providers again and slots address into second position. For
     * example, get(a) becomes newInstance(mapper, a, router, errorHandler, interactor, network,
     * resources). The address is not checked, so a null value reaches the view-model constructor
     * unchanged.
     */
    public DalledorDnaListViewModel get(String address) {
        return newInstance(mapperProvider.get(), address, routerProvider.get(), errorHandlerProvider.get(), nftCollectionInteractorProvider.get(), networkProvider.get(), resourceManagerProvider.get());
    }

    /**
     * Equivalent to calling the constructor and does no validation. A null provider only fails
     * later, when get calls it.
     */
    public static DalledorDnaListViewModel_Factory create(Provider<DalledorDnaListMapper> mapperProvider,
            Provider<Router> routerProvider, Provider<ErrorHandler> errorHandlerProvider,
            Provider<NftCollectionInteractor> nftCollectionInteractorProvider,
            Provider<NetworkConnectivityProvider> networkProvider,
            Provider<ResourceManager> resourceManagerProvider) {
        return new DalledorDnaListViewModel_Factory(mapperProvider, routerProvider, errorHandlerProvider, nftCollectionInteractorProvider, networkProvider, resourceManagerProvider);
    }

    /**
     * Parameter order must match the DalledorDnaListViewModel constructor exactly, with address
     * second, between mapper and router; reordering either side breaks construction.
     */
    public static DalledorDnaListViewModel newInstance(DalledorDnaListMapper mapper, String address,
            Router router, ErrorHandler errorHandler,
            NftCollectionInteractor nftCollectionInteractor,
            NetworkConnectivityProvider networkProvider, ResourceManager resourceManager) {
        return new DalledorDnaListViewModel(mapper, address, router, errorHandler, nftCollectionInteractor, networkProvider, resourceManager);
    }
}
