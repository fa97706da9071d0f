/*
 * Builds NftCollectionPortfolioPresenter objects for a Dagger graph from six injected
 * dependencies: resources, a Cicerone Router, an ErrorHandler, an NftCollectionInteractor, a
 * GetAccountInteractor and a GetChainInfoUseCase. One Provider is held per dependency. get()
 * resolves all six in constructor order and passes them to newInstance, which runs the presenter
 * constructor. The static create method and the public constructor are interchangeable ways to
 * obtain the factory.
 */
package io.dalledor.android.ui.explore.collectiondetails.portfolio;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import io.dalledor.android.core.domain.actions.GetAccountInteractor;
import io.dalledor.android.core.domain.interactor.NftCollectionInteractor;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

/**
 * The view type V, bounded by CollectionPortfolioMvpView, is fixed per factory instance. It only
 * shapes the returned presenter's static type; no value of V is stored.
 */
public final class NftCollectionPortfolioPresenter_Factory<V extends CollectionPortfolioMvpView> implements Factory<NftCollectionPortfolioPresenter<V>> {
  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<NftCollectionInteractor> nftCollectionInteractorProvider;

  private final Provider<GetAccountInteractor> getAccountInteractorProvider;

  private final Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider;

  public NftCollectionPortfolioPresenter_Factory(Provider<ResourceManager> resourceManagerProvider,
      Provider<Router> routerProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<NftCollectionInteractor> nftCollectionInteractorProvider,
      Provider<GetAccountInteractor> getAccountInteractorProvider,
      Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
    this.routerProvider = routerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.nftCollectionInteractorProvider = nftCollectionInteractorProvider;
    this.getAccountInteractorProvider = getAccountInteractorProvider;
    this.getChainInfoUseCaseProvider = getChainInfoUseCaseProvider;
  }

  @Override
  public NftCollectionPortfolioPresenter<V> get() {
    // Every call resolves all six providers and returns a new presenter. A provider that throws
    // stops construction before the presenter exists.
    return newInstance(resourceManagerProvider.get(), routerProvider.get(), errorHandlerProvider.get(), nftCollectionInteractorProvider.get(), getAccountInteractorProvider.get(), getChainInfoUseCaseProvider.get());
  }

  /**
   * Static entry point whose type parameter is inferred at the call site, so callers need not
   * spell out V.
   */
  public static <V extends CollectionPortfolioMvpView> NftCollectionPortfolioPresenter_Factory<V> create(
      Provider<ResourceManager> resourceManagerProvider, Provider<Router> routerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<NftCollectionInteractor> nftCollectionInteractorProvider,
      Provider<GetAccountInteractor> getAccountInteractorProvider,
      Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider) {
    return new NftCollectionPortfolioPresenter_Factory<V>(resourceManagerProvider, routerProvider, errorHandlerProvider, nftCollectionInteractorProvider, getAccountInteractorProvider, getChainInfoUseCaseProvider);
  }

  /**
   * Constructs a presenter directly from resolved dependencies. Any change to the presenter
   * constructor's parameter list must be mirrored here, in get() and in create.
   */
  public static <V extends CollectionPortfolioMvpView> NftCollectionPortfolioPresenter<V> newInstance(
      ResourceManager resourceManager, Router router, ErrorHandler errorHandler,
      NftCollectionInteractor nftCollectionInteractor, GetAccountInteractor getAccountInteractor,
      GetChainInfoUseCase getChainInfoUseCase) {
    return new NftCollectionPortfolioPresenter<V>(resourceManager, router, errorHandler, nftCollectionInteractor, getAccountInteractor, getChainInfoUseCase);
  }
}
