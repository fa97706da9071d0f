/*
 * Creates the presenter for the list of NFTs in a collection, typed to its MVP view. It takes the
 * same five dependency types, in the same order, as the collection details factory: router,
 * network connectivity provider, resource manager, error handler and collection interactor. It
 * resolves them in get and passes them to CollectionNftListModule through that module's static
 * INSTANCE. The constructor and create only hold providers, and the static method performs the
 * module call with a null check.
 */
package io.dalledor.android.di.module.fragment;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.core.domain.interactor.NftCollectionInteractor;
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.ui.explore.collectiondetails.nfts.CollectionNftListMvpView;
import io.dalledor.android.ui.explore.collectiondetails.nfts.NftCollectionItemsPresenter;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

public final class CollectionNftListModule_ProvideCollectionNftListPresenter$app_prodReleaseFactory implements Factory<NftCollectionItemsPresenter<CollectionNftListMvpView>> {
  private final Provider<Router> routerProvider;

  private final Provider<NetworkConnectivityProvider> networkProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<NftCollectionInteractor> nftCollectionInteractorProvider;

  /**
   * Assigns the five providers without calling them, so constructing the factory creates no
   * dependency.
   */
  public CollectionNftListModule_ProvideCollectionNftListPresenter$app_prodReleaseFactory(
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
  public NftCollectionItemsPresenter<CollectionNftListMvpView> get() {
    // Reads every provider on each call, in argument order, and calls the module again. Repeated
    // get calls ask the module for a presenter each time.
    return provideCollectionNftListPresenter$app_prodRelease(routerProvider.get(), networkProvider.get(), resourceManagerProvider.get(), errorHandlerProvider.get(), nftCollectionInteractorProvider.get());
  }

  /**
   * Equivalent to the constructor. This is the entry point the injection graph uses.
   */
  public static CollectionNftListModule_ProvideCollectionNftListPresenter$app_prodReleaseFactory create(
      Provider<Router> routerProvider, Provider<NetworkConnectivityProvider> networkProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<NftCollectionInteractor> nftCollectionInteractorProvider) {
    return new CollectionNftListModule_ProvideCollectionNftListPresenter$app_prodReleaseFactory(routerProvider, networkProvider, resourceManagerProvider, errorHandlerProvider, nftCollectionInteractorProvider);
  }

  /**
   * Lets a caller pass ready instances and skip the providers. The parameter order matches the
   * module method.
   */
  public static NftCollectionItemsPresenter<CollectionNftListMvpView> provideCollectionNftListPresenter$app_prodRelease(
      Router router, NetworkConnectivityProvider network, ResourceManager resourceManager,
      ErrorHandler errorHandler, NftCollectionInteractor nftCollectionInteractor) {
    // Throws NullPointerException if the module returns null, so the failure shows up at injection
    // time.
    return Preconditions.checkNotNullFromProvides(CollectionNftListModule.INSTANCE.provideCollectionNftListPresenter$app_prodRelease(router, network, resourceManager, errorHandler, nftCollectionInteractor));
  }
}
