/*
 * Creates the NFT collection details presenter for its MVP view. It pulls five dependencies from
 * providers: the router, the network connectivity provider, the resource manager, the error
 * handler and the collection interactor. It passes them to CollectionDetailsModule, reaching the
 * module through its static INSTANCE field rather than a Companion, so the provide method runs on
 * that single object. Providers are read only inside get, and the result is null-checked before it
 * is returned.
 */
package io.dalledor.android.di.module.fragment;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.core.domain.interactor.NftCollectionInteractor;
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.ui.explore.collectiondetails.container.CollectionDetailsMvpView;
import io.dalledor.android.ui.explore.collectiondetails.container.NftCollectionDetailsPresenter;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

public final class CollectionDetailsModule_ProvideCollectionDetailsPresenter$app_prodReleaseFactory implements Factory<NftCollectionDetailsPresenter<CollectionDetailsMvpView>> {
  private final Provider<Router> routerProvider;

  private final Provider<NetworkConnectivityProvider> networkProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<NftCollectionInteractor> nftCollectionInteractorProvider;

  /**
   * Only stores the five providers. Nothing is resolved until get runs.
   */
  public CollectionDetailsModule_ProvideCollectionDetailsPresenter$app_prodReleaseFactory(
      Provider<Router> routerProvider, Provider<NetworkConnectivityProvider> networkProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<NftCollectionInteractor> nftCollectionInteractorProvider) {
    this.routerProvider = routerProvider;
    this.networkProvider = networkProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.nftCollectionInteractorProvider = nftCollectionInteractorProvider;
  }

  @Override
  public NftCollectionDetailsPresenter<CollectionDetailsMvpView> get() {
    // The arguments are evaluated left to right, so the router provider is consulted first and the
    // collection interactor last. Each call of get repeats all five lookups and the module call.
    return provideCollectionDetailsPresenter$app_prodRelease(routerProvider.get(), networkProvider.get(), resourceManagerProvider.get(), errorHandlerProvider.get(), nftCollectionInteractorProvider.get());
  }

  /**
   * Same as the constructor. The injection graph uses it to attach this factory to its providers.
   */
  public static CollectionDetailsModule_ProvideCollectionDetailsPresenter$app_prodReleaseFactory create(
      Provider<Router> routerProvider, Provider<NetworkConnectivityProvider> networkProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<NftCollectionInteractor> nftCollectionInteractorProvider) {
    return new CollectionDetailsModule_ProvideCollectionDetailsPresenter$app_prodReleaseFactory(routerProvider, networkProvider, resourceManagerProvider, errorHandlerProvider, nftCollectionInteractorProvider);
  }

  /**
   * Accepts instances directly, so a caller can build the presenter without going through the
   * providers.
   */
  public static NftCollectionDetailsPresenter<CollectionDetailsMvpView> provideCollectionDetailsPresenter$app_prodRelease(
      Router router, NetworkConnectivityProvider network, ResourceManager resourceManager,
      ErrorHandler errorHandler, NftCollectionInteractor nftCollectionInteractor) {
    // A null from the module's provide method causes NullPointerException here rather than a
    // broken presenter further on.
    return Preconditions.checkNotNullFromProvides(CollectionDetailsModule.INSTANCE.provideCollectionDetailsPresenter$app_prodRelease(router, network, resourceManager, errorHandler, nftCollectionInteractor));
  }
}
