/*
 * Supplies the currency screen's presenter to the dependency graph. get() pulls an interactor,
 * router, error handler, analytics manager and resource manager from their providers and passes
 * them to the static method. That method asks the CurrencyModule singleton to build the presenter
 * and rejects a null result. create() is how a component hands over the five providers. The static
 * method also lets code that already holds the instances skip the providers. Nothing is cached
 * here, so each get() asks the module for a presenter again.
 */
package io.dalledor.android.di.module.fragment;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.domain.interactor.CurrencyInteractor;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.presentation.currency.CurrencyPresenter;
import io.dalledor.android.ui.settings.currency.CurrencyMvpView;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

public final class CurrencyModule_ImportCurrencyPresenter$app_prodReleaseFactory implements Factory<CurrencyPresenter<CurrencyMvpView>> {
  /**
   * Providers are stored instead of values so each dependency is resolved only when get() runs.
   * Whether the same instance comes back each time depends on how that provider is scoped.
   */
  private final Provider<CurrencyInteractor> interactorProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  public CurrencyModule_ImportCurrencyPresenter$app_prodReleaseFactory(
      Provider<CurrencyInteractor> interactorProvider, Provider<Router> routerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public CurrencyPresenter<CurrencyMvpView> get() {
    // All five provider lookups happen on every call, left to right, before the module is invoked.
    // If any lookup throws, no presenter is built.
    return importCurrencyPresenter$app_prodRelease(interactorProvider.get(), routerProvider.get(), errorHandlerProvider.get(), analyticsManagerProvider.get(), resourceManagerProvider.get());
  }

  /**
   * Static factory with the same argument order as the constructor, which is the order get() later
   * uses.
   */
  public static CurrencyModule_ImportCurrencyPresenter$app_prodReleaseFactory create(
      Provider<CurrencyInteractor> interactorProvider, Provider<Router> routerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new CurrencyModule_ImportCurrencyPresenter$app_prodReleaseFactory(interactorProvider, routerProvider, errorHandlerProvider, analyticsManagerProvider, resourceManagerProvider);
  }

  public static CurrencyPresenter<CurrencyMvpView> importCurrencyPresenter$app_prodRelease(
      CurrencyInteractor interactor, Router router, ErrorHandler errorHandler,
      AnalyticsManager analyticsManager, ResourceManager resourceManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a caller never receives a null presenter from here.
    return Preconditions.checkNotNullFromProvides(CurrencyModule.INSTANCE.importCurrencyPresenter$app_prodRelease(interactor, router, errorHandler, analyticsManager, resourceManager));
  }
}
