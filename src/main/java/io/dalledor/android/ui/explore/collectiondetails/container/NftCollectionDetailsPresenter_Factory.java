/*
 * Builds NftCollectionDetailsPresenter instances for Dagger's Factory contract from five
 * providers: network connectivity, resources, router, error handler and the NFT collection
 * interactor. get() reads every provider at call time and hands the values to newInstance, which
 * constructs a new presenter on each call. create and newInstance are static, so callers can
 * choose the view type V or pass values they already hold instead of providers.
 */
package io.dalledor.android.ui.explore.collectiondetails.container;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import io.dalledor.android.core.domain.interactor.NftCollectionInteractor;
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

/**
 * V is only a type argument for the presenter, bounded by CollectionDetailsMvpView; no value of
 * type V is needed to build one.
 */
public final class NftCollectionDetailsPresenter_Factory<V extends CollectionDetailsMvpView> implements Factory<NftCollectionDetailsPresenter<V>> {
  private final Provider<NetworkConnectivityProvider> networkProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<NftCollectionInteractor> nftCollectionInteractorProvider;

  public NftCollectionDetailsPresenter_Factory(
      Provider<NetworkConnectivityProvider> networkProvider,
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
  public NftCollectionDetailsPresenter<V> get() {
    // Providers are read in the presenter constructor's parameter order, each once per get(), so a
    // change to that constructor must be mirrored here and in newInstance.
    return newInstance(networkProvider.get(), resourceManagerProvider.get(), routerProvider.get(), errorHandlerProvider.get(), nftCollectionInteractorProvider.get());
  }

  /**
   * A generic static method, so the caller's target type fixes V; the new factory only stores the
   * providers and reads none of them yet.
   */
  public static <V extends CollectionDetailsMvpView> NftCollectionDetailsPresenter_Factory<V> create(
      Provider<NetworkConnectivityProvider> networkProvider,
      Provider<ResourceManager> resourceManagerProvider, Provider<Router> routerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<NftCollectionInteractor> nftCollectionInteractorProvider) {
    return new NftCollectionDetailsPresenter_Factory<V>(networkProvider, resourceManagerProvider, routerProvider, errorHandlerProvider, nftCollectionInteractorProvider);
  }

  public static <V extends CollectionDetailsMvpView> NftCollectionDetailsPresenter<V> newInstance(
      NetworkConnectivityProvider networkProvider, ResourceManager resourceManager, Router router,
      ErrorHandler errorHandler, NftCollectionInteractor nftCollectionInteractor) {
    // Always a fresh object; this class keeps no cached presenter.
    return new NftCollectionDetailsPresenter<V>(networkProvider, resourceManager, router, errorHandler, nftCollectionInteractor);
  }
}
