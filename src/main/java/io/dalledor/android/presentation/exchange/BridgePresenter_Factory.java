/*
 * Produces BridgePresenter instances for dependency injection from thirteen providers kept since
 * construction. Each get() resolves twelve of them at once and passes the values through
 * newInstance to the presenter constructor. The quote component is the exception: its provider is
 * wrapped in a Lazy, so it is not requested when the presenter is built but on the presenter's
 * first Lazy.get(), and that presenter then reuses it. Nothing is cached at the factory level, so
 * each get() returns a new presenter with its own Lazy.
 */
package io.dalledor.android.presentation.exchange;

import com.github.terrakok.cicerone.Router;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.data.feature.flags.usecase.ExperimentsUseCases;
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases;
import io.dalledor.android.domain.chains.useCase.ChainUseCaseProvider;
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase;
import io.dalledor.android.domain.interactor.exchange.bridge.BridgeInteractor;
import io.dalledor.android.domain.onboarding.feature.useCases.OnboardingFeatureUseCases;
import io.dalledor.android.feature.trade.common.quoteComponent.QuoteComponent;
import io.dalledor.android.navigation.AppScreens;
import io.dalledor.android.ui.exchange.BridgeMvpView;
import io.dalledor.android.ui.exchange.mappers.ReviewOptionMapper;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

public final class BridgePresenter_Factory<V extends BridgeMvpView> implements Factory<BridgePresenter<V>> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Router> mainRouterProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<BridgeInteractor> bridgeInteractorProvider;

  private final Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider;

  private final Provider<AppScreens> appScreensProvider;

  private final Provider<ReviewOptionMapper> reviewOptionMapperProvider;

  private final Provider<ExperimentsUseCases> experimentsUseCasesProvider;

  private final Provider<AccountsUseCases> accountsUseCasesProvider;

  /**
   * Stored as a plain Provider even though the presenter receives a Lazy. The wrapping happens on
   * each get() call, not here.
   */
  private final Provider<QuoteComponent> _quoteComponentProvider;

  /**
   * Despite its name, this field is a Provider of ChainUseCaseProvider. get() therefore passes the
   * ChainUseCaseProvider object itself, not something that object produces.
   */
  private final Provider<ChainUseCaseProvider> chainUseCaseProvider;

  private final Provider<OnboardingFeatureUseCases> onboardingFeatureUseCasesProvider;

  /**
   * Thirteen providers, in the same order as in create and newInstance. All are stored without
   * null checks.
   */
  public BridgePresenter_Factory(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Router> mainRouterProvider, Provider<ResourceManager> resourceManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<BridgeInteractor> bridgeInteractorProvider,
      Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<ReviewOptionMapper> reviewOptionMapperProvider,
      Provider<ExperimentsUseCases> experimentsUseCasesProvider,
      Provider<AccountsUseCases> accountsUseCasesProvider,
      Provider<QuoteComponent> _quoteComponentProvider,
      Provider<ChainUseCaseProvider> chainUseCaseProvider,
      Provider<OnboardingFeatureUseCases> onboardingFeatureUseCasesProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.mainRouterProvider = mainRouterProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.bridgeInteractorProvider = bridgeInteractorProvider;
    this.getChainInfoUseCaseProvider = getChainInfoUseCaseProvider;
    this.appScreensProvider = appScreensProvider;
    this.reviewOptionMapperProvider = reviewOptionMapperProvider;
    this.experimentsUseCasesProvider = experimentsUseCasesProvider;
    this.accountsUseCasesProvider = accountsUseCasesProvider;
    this._quoteComponentProvider = _quoteComponentProvider;
    this.chainUseCaseProvider = chainUseCaseProvider;
    this.onboardingFeatureUseCasesProvider = onboardingFeatureUseCasesProvider;
  }

  @Override
  public BridgePresenter<V> get() {
    // DoubleCheck.lazy returns a Lazy that calls _quoteComponentProvider at most once, on first
    // access, with locking so that concurrent first calls still share one instance. A new Lazy is
    // made on each call, so two presenters from this factory each hold their own QuoteComponent
    // unless the provider itself returns a shared one. All other arguments are resolved now, in
    // constructor order.
    return newInstance(analyticsManagerProvider.get(), mainRouterProvider.get(), resourceManagerProvider.get(), errorHandlerProvider.get(), bridgeInteractorProvider.get(), getChainInfoUseCaseProvider.get(), appScreensProvider.get(), reviewOptionMapperProvider.get(), experimentsUseCasesProvider.get(), accountsUseCasesProvider.get(), DoubleCheck.lazy(_quoteComponentProvider), chainUseCaseProvider.get(), onboardingFeatureUseCasesProvider.get());
  }

  /**
   * Static equivalent of the constructor, with identical parameter order. Callers choose V.
   */
  public static <V extends BridgeMvpView> BridgePresenter_Factory<V> create(
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<Router> mainRouterProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<BridgeInteractor> bridgeInteractorProvider,
      Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<ReviewOptionMapper> reviewOptionMapperProvider,
      Provider<ExperimentsUseCases> experimentsUseCasesProvider,
      Provider<AccountsUseCases> accountsUseCasesProvider,
      Provider<QuoteComponent> _quoteComponentProvider,
      Provider<ChainUseCaseProvider> chainUseCaseProvider,
      Provider<OnboardingFeatureUseCases> onboardingFeatureUseCasesProvider) {
    return new BridgePresenter_Factory<V>(analyticsManagerProvider, mainRouterProvider, resourceManagerProvider, errorHandlerProvider, bridgeInteractorProvider, getChainInfoUseCaseProvider, appScreensProvider, reviewOptionMapperProvider, experimentsUseCasesProvider, accountsUseCasesProvider, _quoteComponentProvider, chainUseCaseProvider, onboardingFeatureUseCasesProvider);
  }

  /**
   * Takes the quote component already wrapped as a Lazy, so a caller building the presenter
   * directly decides when, or whether, it is created.
   */
  public static <V extends BridgeMvpView> BridgePresenter<V> newInstance(
      AnalyticsManager analyticsManager, Router mainRouter, ResourceManager resourceManager,
      ErrorHandler errorHandler, BridgeInteractor bridgeInteractor,
      GetChainInfoUseCase getChainInfoUseCase, AppScreens appScreens,
      ReviewOptionMapper reviewOptionMapper, ExperimentsUseCases experimentsUseCases,
      AccountsUseCases accountsUseCases, Lazy<QuoteComponent> _quoteComponent,
      ChainUseCaseProvider chainUseCaseProvider,
      OnboardingFeatureUseCases onboardingFeatureUseCases) {
    // Every parameter type is distinct, so a swapped argument here or in get() fails to compile
    // rather than wiring the wrong dependency.
    return new BridgePresenter<V>(analyticsManager, mainRouter, resourceManager, errorHandler, bridgeInteractor, getChainInfoUseCase, appScreens, reviewOptionMapper, experimentsUseCases, accountsUseCases, _quoteComponent, chainUseCaseProvider, onboardingFeatureUseCases);
  }
}
