/*
 * Builds CustomGasPricePresenter instances from six stored providers. get() resolves each of them
 * once per call and forwards the values to newInstance, which invokes the presenter constructor in
 * the same parameter order. The factory keeps no state besides the providers, so every get()
 * returns a separate presenter.
 */
package io.dalledor.android.presentation.exchange.settings;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase;
import io.dalledor.android.domain.interactor.exchange.settings.EditCustomGasPriceInteractor;
import io.dalledor.android.ui.exchange.settings.CustomGasPriceMvpView;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

/**
 * V is chosen by the caller of create or the constructor and is only carried through to the
 * presenter's type.
 */
@SuppressWarnings("nullness")
public final class CustomGasPricePresenter_Factory<V extends CustomGasPriceMvpView> implements Factory<CustomGasPricePresenter<V>> {
  private final Provider<EditCustomGasPriceInteractor> interactorProvider;

  private final Provider<Router> mainRouterProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider;

  /**
   * Assignment only; the providers stay unresolved until get() is called.
   */
  public CustomGasPricePresenter_Factory(
      Provider<EditCustomGasPriceInteractor> interactorProvider,
      Provider<Router> mainRouterProvider, Provider<ResourceManager> resourceManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider) {
    this.interactorProvider = interactorProvider;
    this.mainRouterProvider = mainRouterProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.getChainInfoUseCaseProvider = getChainInfoUseCaseProvider;
  }

  @Override
  public CustomGasPricePresenter<V> get() {
    // Resolution happens in argument order, from the interactor first to the chain-info use case
    // last. If one provider throws, later providers are not called and no presenter is returned.
    return newInstance(interactorProvider.get(), mainRouterProvider.get(), resourceManagerProvider.get(), errorHandlerProvider.get(), analyticsManagerProvider.get(), getChainInfoUseCaseProvider.get());
  }

  /**
   * Static form of the constructor, so V can be inferred where the factory is requested.
   */
  public static <V extends CustomGasPriceMvpView> CustomGasPricePresenter_Factory<V> create(
      Provider<EditCustomGasPriceInteractor> interactorProvider,
      Provider<Router> mainRouterProvider, Provider<ResourceManager> resourceManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider) {
    return new CustomGasPricePresenter_Factory<V>(interactorProvider, mainRouterProvider, resourceManagerProvider, errorHandlerProvider, analyticsManagerProvider, getChainInfoUseCaseProvider);
  }

  /**
   * Direct construction path for callers that already have resolved dependencies; no providers are
   * involved.
   */
  public static <V extends CustomGasPriceMvpView> CustomGasPricePresenter<V> newInstance(
      EditCustomGasPriceInteractor interactor, Router mainRouter,
      ResourceManager resourceManager, ErrorHandler errorHandler,
      AnalyticsManager analyticsManager, GetChainInfoUseCase getChainInfoUseCase) {
    // All six parameter types differ, so swapping two arguments would not compile.
    return new CustomGasPricePresenter<V>(interactor, mainRouter, resourceManager, errorHandler, analyticsManager, getChainInfoUseCase);
  }
}
