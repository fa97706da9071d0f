/*
 * Builds the NFT collection portfolio presenter for its MVP view. Unlike the details and list
 * factories it takes no network connectivity provider. Instead it adds an account interactor and a
 * chain-info use case to the router, resource manager, error handler and collection interactor.
 * All six providers are stored at construction, read left to right inside get, and passed to
 * CollectionPortfolioModule through its static INSTANCE. The module's result is null-checked
 * before it is returned, whether it comes through get or the static method.
 */
package io.dalledor.android.di.module.fragment;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.core.domain.actions.GetAccountInteractor;
import io.dalledor.android.core.domain.interactor.NftCollectionInteractor;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase;
import io.dalledor.android.ui.explore.collectiondetails.portfolio.CollectionPortfolioMvpView;
import io.dalledor.android.ui.explore.collectiondetails.portfolio.NftCollectionPortfolioPresenter;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

public final class CollectionPortfolioModule_ProvideCollectionPortfolioPresenter$app_prodReleaseFactory implements Factory<NftCollectionPortfolioPresenter<CollectionPortfolioMvpView>> {
  private final Provider<Router> routerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<NftCollectionInteractor> nftCollectionInteractorProvider;

  private final Provider<GetAccountInteractor> getAccountInteractorProvider;

  private final Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider;

  /**
   * Stores the six providers only. No account, chain or collection object is built here.
   */
  public CollectionPortfolioModule_ProvideCollectionPortfolioPresenter$app_prodReleaseFactory(
      Provider<Router> routerProvider, Provider<ResourceManager> resourceManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<NftCollectionInteractor> nftCollectionInteractorProvider,
      Provider<GetAccountInteractor> getAccountInteractorProvider,
      Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider) {
    this.routerProvider = routerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.nftCollectionInteractorProvider = nftCollectionInteractorProvider;
    this.getAccountInteractorProvider = getAccountInteractorProvider;
    this.getChainInfoUseCaseProvider = getChainInfoUseCaseProvider;
  }

  @Override
  public NftCollectionPortfolioPresenter<CollectionPortfolioMvpView> get() {
    // Each call resolves all six dependencies eagerly, starting with the router and ending with
    // the chain-info use case. An exception from any provider prevents the presenter from being
    // created.
    return provideCollectionPortfolioPresenter$app_prodRelease(routerProvider.get(), resourceManagerProvider.get(), errorHandlerProvider.get(), nftCollectionInteractorProvider.get(), getAccountInteractorProvider.get(), getChainInfoUseCaseProvider.get());
  }

  /**
   * Same as calling the constructor. The injection graph uses it to connect the factory to its six
   * providers.
   */
  public static CollectionPortfolioModule_ProvideCollectionPortfolioPresenter$app_prodReleaseFactory create(
      Provider<Router> routerProvider, Provider<ResourceManager> resourceManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<NftCollectionInteractor> nftCollectionInteractorProvider,
      Provider<GetAccountInteractor> getAccountInteractorProvider,
      Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider) {
    return new CollectionPortfolioModule_ProvideCollectionPortfolioPresenter$app_prodReleaseFactory(routerProvider, resourceManagerProvider, errorHandlerProvider, nftCollectionInteractorProvider, getAccountInteractorProvider, getChainInfoUseCaseProvider);
  }

  /**
   * Takes instances directly, in the module method's parameter order. The types are distinct, so a
   * swapped argument would not compile.
   */
  public static NftCollectionPortfolioPresenter<CollectionPortfolioMvpView> provideCollectionPortfolioPresenter$app_prodRelease(
      Router router, ResourceManager resourceManager, ErrorHandler errorHandler,
      NftCollectionInteractor nftCollectionInteractor, GetAccountInteractor getAccountInteractor,
      GetChainInfoUseCase getChainInfoUseCase) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null presenter never reaches the portfolio view.
    return Preconditions.checkNotNullFromProvides(CollectionPortfolioModule.INSTANCE.provideCollectionPortfolioPresenter$app_prodRelease(router, resourceManager, errorHandler, nftCollectionInteractor, getAccountInteractor, getChainInfoUseCase));
  }
}
