/*
 * Builds NftCollectionItemsPresenter objects for a Dagger graph from five injected dependencies:
 * network connectivity, resources, a Cicerone Router, an ErrorHandler and an
 * NftCollectionInteractor. The object holds one Provider per dependency. get() pulls a value from
 * each and hands them to newInstance, which calls the presenter constructor. The view type V only
 * parameterises the presenter and is fixed per factory instance.
 */
package io.dalledor.android.ui.explore.collectiondetails.nfts;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import io.dalledor.android.core.domain.interactor.NftCollectionInteractor;
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

/**
 * V must extend CollectionNftListMvpView. The factory stores no value of that type, so V affects
 * only the static type of the presenters it returns.
 */
public final class NftCollectionItemsPresenter_Factory<V extends CollectionNftListMvpView> implements Factory<NftCollectionItemsPresenter<V>> {
  private final Provider<NetworkConnectivityProvider> networkProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<NftCollectionInteractor> nftCollectionInteractorProvider;

  public NftCollectionItemsPresenter_Factory(Provider<NetworkConnectivityProvider> networkProvider,
      Provider<ResourceManager> resourceManagerProvider, Provider<Router> routerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<NftCollectionInteractor> nftCollectionInteractorProvider) {
    this.networkProvider = networkProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.routerProvider = routerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.nftCollectionInteractorProvider = nftCollectionInteractorProvider;
  }

  @Override
  public NftCollectionItemsPresenter<V> get() {
    // Each call queries every provider afresh and builds a new presenter; whether the dependencies
    // are shared depends on each provider's scope.
    return newInstance(networkProvider.get(), resourceManagerProvider.get(), routerProvider.get(), errorHandlerProvider.get(), nftCollectionInteractorProvider.get());
  }

  public static <V extends CollectionNftListMvpView> NftCollectionItemsPresenter_Factory<V> create(
      Provider<NetworkConnectivityProvider> networkProvider,
      Provider<ResourceManager> resourceManagerProvider, Provider<Router> routerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<NftCollectionInteractor> nftCollectionInteractorProvider) {
    return new NftCollectionItemsPresenter_Factory<V>(networkProvider, resourceManagerProvider, routerProvider, errorHandlerProvider, nftCollectionInteractorProvider);
  }

  /**
   * Takes already-resolved values, so callers holding the dependencies can build a presenter
   * without providers. The parameter order must match the presenter constructor.
   */
  public static <V extends CollectionNftListMvpView> NftCollectionItemsPresenter<V> newInstance(
      NetworkConnectivityProvider networkProvider, ResourceManager resourceManager, Router router,
      ErrorHandler errorHandler, NftCollectionInteractor nftCollectionInteractor) {
    return new NftCollectionItemsPresenter<V>(networkProvider, resourceManager, router, errorHandler, nftCollectionInteractor);
  }
}
