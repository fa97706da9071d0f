/*
 * Supplies the custom gas price screen's presenter from six dependencies. The dependencies are an
 * edit interactor, router, resource manager, error handler, analytics manager and a chain-info use
 * case. get() resolves each provider and forwards the values to the static method. That method
 * delegates construction to the CustomGasPriceModule singleton and refuses a null result. The
 * interactor type it needs is the same type that
 * CustomGasPriceModule_ProvideInteractor$app_prodReleaseFactory in this package produces. A
 * component can therefore feed that factory's output into this one's first provider.
 */
package io.dalledor.android.di.module.fragment;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase;
import io.dalledor.android.domain.interactor.exchange.settings.EditCustomGasPriceInteractor;
import io.dalledor.android.presentation.exchange.settings.CustomGasPricePresenter;
import io.dalledor.android.ui.exchange.settings.CustomGasPriceMvpView;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

public final class CustomGasPriceModule_ProvideCustomGasPricePresenter$app_prodReleaseFactory implements Factory<CustomGasPricePresenter<CustomGasPriceMvpView>> {
  private final Provider<EditCustomGasPriceInteractor> interactorProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * The chain-info use case is the last parameter everywhere in this class, in the constructor,
   * get(), create() and the static method.
   */
  private final Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider;

  /**
   * Only stores the six providers. No dependency is resolved until get() is called.
   */
  public CustomGasPriceModule_ProvideCustomGasPricePresenter$app_prodReleaseFactory(
      Provider<EditCustomGasPriceInteractor> interactorProvider, Provider<Router> routerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider) {
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.getChainInfoUseCaseProvider = getChainInfoUseCaseProvider;
  }

  @Override
  public CustomGasPricePresenter<CustomGasPriceMvpView> get() {
    // Argument order must match the module method's parameter list. Providers are queried in that
    // order on every call, so a presenter is built fresh each time unless the module itself reuses
    // one.
    return provideCustomGasPricePresenter$app_prodRelease(interactorProvider.get(), routerProvider.get(), resourceManagerProvider.get(), errorHandlerProvider.get(), analyticsManagerProvider.get(), getChainInfoUseCaseProvider.get());
  }

  /**
   * Static entry point for wiring. It takes providers in exactly the constructor's order and just
   * forwards them.
   */
  public static CustomGasPriceModule_ProvideCustomGasPricePresenter$app_prodReleaseFactory create(
      Provider<EditCustomGasPriceInteractor> interactorProvider, Provider<Router> routerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider) {
    return new CustomGasPriceModule_ProvideCustomGasPricePresenter$app_prodReleaseFactory(interactorProvider, routerProvider, resourceManagerProvider, errorHandlerProvider, analyticsManagerProvider, getChainInfoUseCaseProvider);
  }

  public static CustomGasPricePresenter<CustomGasPriceMvpView> provideCustomGasPricePresenter$app_prodRelease(
      EditCustomGasPriceInteractor interactor, Router router, ResourceManager resourceManager,
      ErrorHandler errorHandler, AnalyticsManager analyticsManager,
      GetChainInfoUseCase getChainInfoUseCase) {
    // A null return from the module method causes checkNotNullFromProvides to throw a
    // NullPointerException instead of passing null on to the view layer.
    return Preconditions.checkNotNullFromProvides(CustomGasPriceModule.INSTANCE.provideCustomGasPricePresenter$app_prodRelease(interactor, router, resourceManager, errorHandler, analyticsManager, getChainInfoUseCase));
  }
}
