/*
 * Builds PriceTrxSettingPresenter instances from eight stored providers. On each get() call seven
 * are resolved immediately, while the GetChainInfoUseCase provider is wrapped in a DoubleCheck
 * Lazy. That use case is therefore created only if and when the presenter first calls get() on it.
 * newInstance then calls the presenter constructor with the values in its parameter order.
 */
package io.dalledor.android.presentation.exchange.settings;

import com.github.terrakok.cicerone.Router;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase;
import io.dalledor.android.domain.trade.common.usecase.GetQuotesInteractor;
import io.dalledor.android.ui.exchange.settings.PriceTrxSettingMvpView;
import io.dalledor.utils.AppDispatchers;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

/**
 * V is fixed by the caller of create or the constructor and passed through unchanged to the
 * presenter type.
 */
@SuppressWarnings("nullness")
public final class PriceTrxSettingPresenter_Factory<V extends PriceTrxSettingMvpView> implements Factory<PriceTrxSettingPresenter<V>> {
  private final Provider<GetQuotesInteractor> interactorProvider;

  private final Provider<Router> mainRouterProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<NetworkConnectivityProvider> networkProvider;

  private final Provider<AppDispatchers> dispatchersProvider;

  /**
   * Never called directly by get(). It reaches the presenter only inside a Lazy, so the presenter
   * decides whether the chain info use case is ever resolved.
   */
  private final Provider<GetChainInfoUseCase> _getChainInfoUseCaseProvider;

  /**
   * Only stores the providers; nothing is resolved at construction.
   */
  public PriceTrxSettingPresenter_Factory(Provider<GetQuotesInteractor> interactorProvider,
      Provider<Router> mainRouterProvider, Provider<ResourceManager> resourceManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NetworkConnectivityProvider> networkProvider,
      Provider<AppDispatchers> dispatchersProvider,
      Provider<GetChainInfoUseCase> _getChainInfoUseCaseProvider) {
    this.interactorProvider = interactorProvider;
    this.mainRouterProvider = mainRouterProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.networkProvider = networkProvider;
    this.dispatchersProvider = dispatchersProvider;
    this._getChainInfoUseCaseProvider = _getChainInfoUseCaseProvider;
  }

  @Override
  public PriceTrxSettingPresenter<V> get() {
    // Example: two get() calls produce two presenters and two separate Lazy wrappers. If only the
    // first presenter asks for the chain info use case, the provider is called once. A second
    // get() on that same Lazy returns the cached instance without calling the provider again.
    return newInstance(interactorProvider.get(), mainRouterProvider.get(), resourceManagerProvider.get(), errorHandlerProvider.get(), analyticsManagerProvider.get(), networkProvider.get(), dispatchersProvider.get(), DoubleCheck.lazy(_getChainInfoUseCaseProvider));
  }

  /**
   * Static form of the constructor, so V can be inferred at the call site.
   */
  public static <V extends PriceTrxSettingMvpView> PriceTrxSettingPresenter_Factory<V> create(
      Provider<GetQuotesInteractor> interactorProvider, Provider<Router> mainRouterProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NetworkConnectivityProvider> networkProvider,
      Provider<AppDispatchers> dispatchersProvider,
      Provider<GetChainInfoUseCase> _getChainInfoUseCaseProvider) {
    return new PriceTrxSettingPresenter_Factory<V>(interactorProvider, mainRouterProvider, resourceManagerProvider, errorHandlerProvider, analyticsManagerProvider, networkProvider, dispatchersProvider, _getChainInfoUseCaseProvider);
  }

  /**
   * Takes a Lazy rather than the use case itself, so a caller constructing the presenter directly
   * must supply one; the other arguments are plain resolved values.
   */
  public static <V extends PriceTrxSettingMvpView> PriceTrxSettingPresenter<V> newInstance(
      GetQuotesInteractor interactor, Router mainRouter, ResourceManager resourceManager,
      ErrorHandler errorHandler, AnalyticsManager analyticsManager,
      NetworkConnectivityProvider networkProvider, AppDispatchers dispatchers,
      Lazy<GetChainInfoUseCase> _getChainInfoUseCase) {
    return new PriceTrxSettingPresenter<V>(interactor, mainRouter, resourceManager, errorHandler, analyticsManager, networkProvider, dispatchers, _getChainInfoUseCase);
  }
}
