/*
 * Builds NFTListPresenter instances from ten providers. Eight dependencies (the two interactors,
 * the mapper, router, resources, error handler, analytics and network provider) are resolved as
 * soon as get() runs. The selected-chain and NFT-support use cases are instead wrapped with
 * DoubleCheck.lazy and handed to the presenter as Lazy handles. The constructor and create only
 * store providers, and newInstance is the one place that calls the presenter constructor, whether
 * from get() or from a caller that already holds the values.
 */
package io.dalledor.android.presentation.portfolio.nft;

import com.github.terrakok.cicerone.Router;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.domain.interactor.AccountAvatarInteractor;
import io.dalledor.android.core.domain.interactor.GetAddressNFTAssetsInteractor;
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.domain.chains.useCase.GetChainSupportsNftsUseCase;
import io.dalledor.android.domain.wallet.actions.usecase.GetOverviewSelectedChainUseCase;
import io.dalledor.android.ui.portfolio.nft.NFTListMvpView;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so it can be supplied wherever a Provider of NFTListPresenter<V> is
 * expected. V stays open until create or the constructor is called.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NFTListPresenter_Factory<V extends NFTListMvpView> implements Factory<NFTListPresenter<V>> {
  private final Provider<GetAddressNFTAssetsInteractor> interactorProvider;

  private final Provider<AccountAvatarInteractor> accountAvatarInteractorProvider;

  // The mapper is resolved eagerly in get(), so the presenter receives a ready NftListItemMapper
  // rather than a provider of one.
  private final Provider<NftListItemMapper> mapperProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<NetworkConnectivityProvider> networkProvider;

  // get() never calls these two providers itself; it only wraps them. Their cost, and any
  // exception they throw, move to the first Lazy.get() inside the presenter.
  private final Provider<GetOverviewSelectedChainUseCase> _getOverviewSelectedChainUseCaseProvider;

  private final Provider<GetChainSupportsNftsUseCase> getChainSupportsNftsUseCaseProvider;

  public NFTListPresenter_Factory(Provider<GetAddressNFTAssetsInteractor> interactorProvider,
      Provider<AccountAvatarInteractor> accountAvatarInteractorProvider,
      Provider<NftListItemMapper> mapperProvider, Provider<Router> routerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NetworkConnectivityProvider> networkProvider,
      Provider<GetOverviewSelectedChainUseCase> _getOverviewSelectedChainUseCaseProvider,
      Provider<GetChainSupportsNftsUseCase> getChainSupportsNftsUseCaseProvider) {
    // The providers are stored without null checks. A null provider only shows up when get() uses
    // it.
    this.interactorProvider = interactorProvider;
    this.accountAvatarInteractorProvider = accountAvatarInteractorProvider;
    this.mapperProvider = mapperProvider;
    this.routerProvider = routerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.networkProvider = networkProvider;
    this._getOverviewSelectedChainUseCaseProvider = _getOverviewSelectedChainUseCaseProvider;
    this.getChainSupportsNftsUseCaseProvider = getChainSupportsNftsUseCaseProvider;
  }

  @Override
  public NFTListPresenter<V> get() {
    // Each call makes a new presenter and two new DoubleCheck wrappers. Each wrapper calls its
    // provider at most once, thread-safely, and then reuses the result, so the cache belongs to
    // one presenter only. For example, two get() calls with a provider that returns a new object
    // each time end up with two GetChainSupportsNftsUseCase instances once both presenters use
    // them.
    return newInstance(interactorProvider.get(), accountAvatarInteractorProvider.get(), mapperProvider.get(), routerProvider.get(), resourceManagerProvider.get(), errorHandlerProvider.get(), analyticsManagerProvider.get(), networkProvider.get(), DoubleCheck.lazy(_getOverviewSelectedChainUseCaseProvider), DoubleCheck.lazy(getChainSupportsNftsUseCaseProvider));
  }

  public static <V extends NFTListMvpView> NFTListPresenter_Factory<V> create(
      Provider<GetAddressNFTAssetsInteractor> interactorProvider,
      Provider<AccountAvatarInteractor> accountAvatarInteractorProvider,
      Provider<NftListItemMapper> mapperProvider, Provider<Router> routerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NetworkConnectivityProvider> networkProvider,
      Provider<GetOverviewSelectedChainUseCase> _getOverviewSelectedChainUseCaseProvider,
      Provider<GetChainSupportsNftsUseCase> getChainSupportsNftsUseCaseProvider) {
    // Equivalent to the constructor, but lets V be inferred from the call site.
    return new NFTListPresenter_Factory<>(interactorProvider, accountAvatarInteractorProvider, mapperProvider, routerProvider, resourceManagerProvider, errorHandlerProvider, analyticsManagerProvider, networkProvider, _getOverviewSelectedChainUseCaseProvider, getChainSupportsNftsUseCaseProvider);
  }

  // The last two parameters are Lazy rather than plain values. A direct caller must therefore pass
  // already-wrapped handles, and the presenter decides when, if ever, to resolve them.
  public static <V extends NFTListMvpView> NFTListPresenter<V> newInstance(
      GetAddressNFTAssetsInteractor interactor, AccountAvatarInteractor accountAvatarInteractor,
      NftListItemMapper mapper, Router router, ResourceManager resourceManager,
      ErrorHandler errorHandler, AnalyticsManager analyticsManager,
      NetworkConnectivityProvider networkProvider,
      Lazy<GetOverviewSelectedChainUseCase> _getOverviewSelectedChainUseCase,
      Lazy<GetChainSupportsNftsUseCase> getChainSupportsNftsUseCase) {
    return new NFTListPresenter<>(interactor, accountAvatarInteractor, mapper, router, resourceManager, errorHandler, analyticsManager, networkProvider, _getOverviewSelectedChainUseCase, getChainSupportsNftsUseCase);
  }
}
