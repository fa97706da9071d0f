/*
 * Supplies CurrencyPresenter instances through injection. The five providers given at construction
 * are kept. Each get() reads all of them and hands the values to newInstance, which calls the
 * presenter constructor. Nothing is cached, so each get() yields a separate presenter.
 */
package io.dalledor.android.presentation.currency;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.domain.interactor.CurrencyInteractor;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.ui.settings.currency.CurrencyMvpView;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

public final class CurrencyPresenter_Factory<V extends CurrencyMvpView> implements Factory<CurrencyPresenter<V>> {
  private final Provider<CurrencyInteractor> interactorProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * The field uses the plural resourcesManager spelling of the presenter parameter it feeds. It
   * holds a ResourceManager provider, like the resourceManagerProvider fields of the other
   * factories.
   */
  private final Provider<ResourceManager> resourcesManagerProvider;

  public CurrencyPresenter_Factory(Provider<CurrencyInteractor> interactorProvider,
      Provider<Router> routerProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ResourceManager> resourcesManagerProvider) {
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.resourcesManagerProvider = resourcesManagerProvider;
  }

  @Override
  public CurrencyPresenter<V> get() {
    // Argument order follows the CurrencyPresenter constructor: interactor, router, error handler,
    // analytics, then resources. All five types differ, so a reordered constructor that is not
    // matched here fails to compile rather than miswiring.
    return newInstance(interactorProvider.get(), routerProvider.get(), errorHandlerProvider.get(), analyticsManagerProvider.get(), resourcesManagerProvider.get());
  }

  public static <V extends CurrencyMvpView> CurrencyPresenter_Factory<V> create(
      Provider<CurrencyInteractor> interactorProvider, Provider<Router> routerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ResourceManager> resourcesManagerProvider) {
    return new CurrencyPresenter_Factory<V>(interactorProvider, routerProvider, errorHandlerProvider, analyticsManagerProvider, resourcesManagerProvider);
  }

  /**
   * Static path that skips providers entirely and passes already resolved values straight to the
   * constructor.
   */
  public static <V extends CurrencyMvpView> CurrencyPresenter<V> newInstance(
      CurrencyInteractor interactor, Router router, ErrorHandler errorHandler,
      AnalyticsManager analyticsManager, ResourceManager resourcesManager) {
    return new CurrencyPresenter<V>(interactor, router, errorHandler, analyticsManager, resourcesManager);
  }
}
