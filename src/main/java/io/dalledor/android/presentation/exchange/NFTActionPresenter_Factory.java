/*
 * Creates NFTActionPresenter instances on demand for dependency injection. It keeps the six
 * providers given at construction. On each get() it asks each provider for a value and passes the
 * results through newInstance to the presenter constructor, so each call yields a new presenter.
 * The constructor, create and newInstance list their parameters in the same order, starting with
 * analytics and ending with the chain info use case.
 */
package io.dalledor.android.presentation.exchange;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase;
import io.dalledor.android.domain.interactor.exchange.NFTActionInteractor;
import io.dalledor.android.ui.exchange.NFTActionMvpView;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

public final class NFTActionPresenter_Factory<V extends NFTActionMvpView> implements Factory<NFTActionPresenter<V>> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<NFTActionInteractor> interactorProvider;

  private final Provider<Router> mainRouterProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider;

  /**
   * Providers are stored unchecked. A null one surfaces as a NullPointerException on the first
   * get(), not here.
   */
  public NFTActionPresenter_Factory(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NFTActionInteractor> interactorProvider, Provider<Router> mainRouterProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.interactorProvider = interactorProvider;
    this.mainRouterProvider = mainRouterProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.getChainInfoUseCaseProvider = getChainInfoUseCaseProvider;
  }

  @Override
  public NFTActionPresenter<V> get() {
    // Analytics is resolved first and the chain info use case last, following the order of the
    // NFTActionPresenter constructor. Each call queries every provider again.
    return newInstance(analyticsManagerProvider.get(), interactorProvider.get(), mainRouterProvider.get(), resourceManagerProvider.get(), errorHandlerProvider.get(), getChainInfoUseCaseProvider.get());
  }

  /**
   * Static shortcut for the constructor. V is inferred from the call site.
   */
  public static <V extends NFTActionMvpView> NFTActionPresenter_Factory<V> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NFTActionInteractor> interactorProvider, Provider<Router> mainRouterProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider) {
    return new NFTActionPresenter_Factory<V>(analyticsManagerProvider, interactorProvider, mainRouterProvider, resourceManagerProvider, errorHandlerProvider, getChainInfoUseCaseProvider);
  }

  /**
   * Builds the presenter from values already at hand, bypassing providers.
   */
  public static <V extends NFTActionMvpView> NFTActionPresenter<V> newInstance(
      AnalyticsManager analyticsManager, NFTActionInteractor interactor, Router mainRouter,
      ResourceManager resourceManager, ErrorHandler errorHandler,
      GetChainInfoUseCase getChainInfoUseCase) {
    return new NFTActionPresenter<V>(analyticsManager, interactor, mainRouter, resourceManager, errorHandler, getChainInfoUseCase);
  }
}
