/*
 * Supplies a PriceTrxSettingPresenter for PriceTrxSettingMvpView from
 * TrxQuoteSelectionModule.INSTANCE. It draws on nine providers captured in the constructor: the
 * quotes interactor, the slippage interactor, the Cicerone Router, resources, error handling,
 * analytics, network connectivity, dispatchers and the chain-info use case. Eight are resolved on
 * every get(). GetChainInfoUseCase alone is passed as a Lazy, so building the presenter does not
 * require that use case to exist yet. The factory stores no presenter, so each get() calls the
 * module method again.
 */
package io.dalledor.android.di.module.fragment;

import com.github.terrakok.cicerone.Router;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.domain.interactor.exchange.settings.SlippageTrxSettingInteractor;
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase;
import io.dalledor.android.domain.trade.common.usecase.GetQuotesInteractor;
import io.dalledor.android.presentation.exchange.settings.PriceTrxSettingPresenter;
import io.dalledor.android.ui.exchange.settings.PriceTrxSettingMvpView;
import io.dalledor.utils.AppDispatchers;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

public final class TrxQuoteSelectionModule_ProvidePresenter$app_prodReleaseFactory implements Factory<PriceTrxSettingPresenter<PriceTrxSettingMvpView>> {
  private final Provider<GetQuotesInteractor> interactorProvider;

  private final Provider<SlippageTrxSettingInteractor> slippageInteractorProvider;

  /**
   * Holds a provider for the Cicerone Router that the presenter receives. That router is resolved
   * on every get() call together with the other eager dependencies.
   */
  private final Provider<Router> routerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<NetworkConnectivityProvider> networkProvider;

  private final Provider<AppDispatchers> dispatchersProvider;

  /**
   * This provider is not called during get(). It is wrapped with DoubleCheck.lazy, so the
   * presenter triggers it only on its first Lazy.get().
   */
  private final Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider;

  public TrxQuoteSelectionModule_ProvidePresenter$app_prodReleaseFactory(
      Provider<GetQuotesInteractor> interactorProvider,
      Provider<SlippageTrxSettingInteractor> slippageInteractorProvider,
      Provider<Router> routerProvider, Provider<ResourceManager> resourceManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NetworkConnectivityProvider> networkProvider,
      Provider<AppDispatchers> dispatchersProvider,
      Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider) {
    this.interactorProvider = interactorProvider;
    this.slippageInteractorProvider = slippageInteractorProvider;
    this.routerProvider = routerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.networkProvider = networkProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.getChainInfoUseCaseProvider = getChainInfoUseCaseProvider;
  }

  @Override
  public PriceTrxSettingPresenter<PriceTrxSettingMvpView> get() {
    // The eight eager providers are called left to right in argument order, so an exception from
    // one stops the ones after it. The ninth argument is a fresh Lazy on each get(). It calls the
    // chain-info provider at most once for that presenter and then returns the same value.
    return providePresenter$app_prodRelease(interactorProvider.get(), slippageInteractorProvider.get(), routerProvider.get(), resourceManagerProvider.get(), errorHandlerProvider.get(), analyticsManagerProvider.get(), networkProvider.get(), dispatchersProvider.get(), DoubleCheck.lazy(getChainInfoUseCaseProvider));
  }

  public static TrxQuoteSelectionModule_ProvidePresenter$app_prodReleaseFactory create(
      Provider<GetQuotesInteractor> interactorProvider,
      Provider<SlippageTrxSettingInteractor> slippageInteractorProvider,
      Provider<Router> routerProvider, Provider<ResourceManager> resourceManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NetworkConnectivityProvider> networkProvider,
      Provider<AppDispatchers> dispatchersProvider,
      Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider) {
    // Does the same as calling the constructor with the nine providers in the same order.
    return new TrxQuoteSelectionModule_ProvidePresenter$app_prodReleaseFactory(interactorProvider, slippageInteractorProvider, routerProvider, resourceManagerProvider, errorHandlerProvider, analyticsManagerProvider, networkProvider, dispatchersProvider, getChainInfoUseCaseProvider);
  }

  public static PriceTrxSettingPresenter<PriceTrxSettingMvpView> providePresenter$app_prodRelease(
      GetQuotesInteractor interactor, SlippageTrxSettingInteractor slippageInteractor,
      Router router, ResourceManager resourceManager, ErrorHandler errorHandler,
      AnalyticsManager analyticsManager, NetworkConnectivityProvider networkProvider,
      AppDispatchers dispatchers, Lazy<GetChainInfoUseCase> getChainInfoUseCase) {
    // Can be called with dependencies already in hand, including a Lazy chosen by the caller.
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive null.
    return Preconditions.checkNotNullFromProvides(TrxQuoteSelectionModule.INSTANCE.providePresenter$app_prodRelease(interactor, slippageInteractor, router, resourceManager, errorHandler, analyticsManager, networkProvider, dispatchers, getChainInfoUseCase));
  }
}
