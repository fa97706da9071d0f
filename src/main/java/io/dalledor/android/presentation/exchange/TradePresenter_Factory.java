/*
 * Builds TradePresenter instances for a dependency-injection graph. The constructor, or create,
 * stores one Provider per presenter dependency. Each get() call resolves twelve of them on the
 * spot and hands them to newInstance, together with a Lazy wrapper around the QuoteComponent
 * provider, and newInstance calls the presenter constructor. Presenters share nothing beyond what
 * the providers themselves return. The only ordering rule is that arguments are passed
 * positionally, in the constructor's parameter order.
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
import io.dalledor.android.domain.interactor.exchange.TradeInteractor;
import io.dalledor.android.domain.onboarding.feature.useCases.OnboardingFeatureUseCases;
import io.dalledor.android.feature.trade.common.quoteComponent.QuoteComponent;
import io.dalledor.android.navigation.AppScreens;
import io.dalledor.android.ui.exchange.TradeMvpView;
import io.dalledor.android.ui.exchange.mappers.ReviewOptionMapper;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

/**
 * The view type V is fixed by whoever calls create or the constructor. The factory only passes it
 * through to the presenter and adds no checks of its own on the values the providers return.
 */
@SuppressWarnings("nullness")
public final class TradePresenter_Factory<V extends TradeMvpView> implements Factory<TradePresenter<V>> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TradeInteractor> interactorProvider;

  private final Provider<Router> mainRouterProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider;

  private final Provider<ReviewOptionMapper> reviewOptionMapperProvider;

  private final Provider<AppScreens> appScreensProvider;

  private final Provider<AccountsUseCases> accountsUseCasesProvider;

  private final Provider<ExperimentsUseCases> experimentsUseCasesProvider;

  /**
   * Held apart from the others because get() never calls it directly. It is wrapped with
   * DoubleCheck.lazy, so the QuoteComponent is resolved only when the presenter first asks for it.
   */
  private final Provider<QuoteComponent> _quoteComponentProvider;

  private final Provider<ChainUseCaseProvider> chainUseCaseProvider;

  private final Provider<OnboardingFeatureUseCases> onboardingFeatureUseCasesProvider;

  /**
   * Only stores the providers and invokes none of them, so building the factory never creates any
   * dependency; resolution waits until get().
   */
  public TradePresenter_Factory(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TradeInteractor> interactorProvider, Provider<Router> mainRouterProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider,
      Provider<ReviewOptionMapper> reviewOptionMapperProvider,
      Provider<AppScreens> appScreensProvider, Provider<AccountsUseCases> accountsUseCasesProvider,
      Provider<ExperimentsUseCases> experimentsUseCasesProvider,
      Provider<QuoteComponent> _quoteComponentProvider,
      Provider<ChainUseCaseProvider> chainUseCaseProvider,
      Provider<OnboardingFeatureUseCases> onboardingFeatureUseCasesProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.interactorProvider = interactorProvider;
    this.mainRouterProvider = mainRouterProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.getChainInfoUseCaseProvider = getChainInfoUseCaseProvider;
    this.reviewOptionMapperProvider = reviewOptionMapperProvider;
    this.appScreensProvider = appScreensProvider;
    this.accountsUseCasesProvider = accountsUseCasesProvider;
    this.experimentsUseCasesProvider = experimentsUseCasesProvider;
    this._quoteComponentProvider = _quoteComponentProvider;
    this.chainUseCaseProvider = chainUseCaseProvider;
    this.onboardingFeatureUseCasesProvider = onboardingFeatureUseCasesProvider;
  }

  @Override
  public TradePresenter<V> get() {
    // Each call resolves the twelve eager providers anew and builds a fresh presenter, so two
    // get() calls give two presenters whose dependencies are shared only if the providers return
    // the same objects. The QuoteComponent instead gets a new DoubleCheck Lazy per presenter: that
    // Lazy's first get() calls the provider once, under a lock, and later calls on the same Lazy
    // return the cached value.
    return newInstance(analyticsManagerProvider.get(), interactorProvider.get(), mainRouterProvider.get(), resourceManagerProvider.get(), errorHandlerProvider.get(), getChainInfoUseCaseProvider.get(), reviewOptionMapperProvider.get(), appScreensProvider.get(), accountsUseCasesProvider.get(), experimentsUseCasesProvider.get(), DoubleCheck.lazy(_quoteComponentProvider), chainUseCaseProvider.get(), onboardingFeatureUseCasesProvider.get());
  }

  /**
   * Static equivalent of the constructor, letting callers have V inferred without naming the
   * factory's type arguments.
   */
  public static <V extends TradeMvpView> TradePresenter_Factory<V> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TradeInteractor> interactorProvider, Provider<Router> mainRouterProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider,
      Provider<ReviewOptionMapper> reviewOptionMapperProvider,
      Provider<AppScreens> appScreensProvider, Provider<AccountsUseCases> accountsUseCasesProvider,
      Provider<ExperimentsUseCases> experimentsUseCasesProvider,
      Provider<QuoteComponent> _quoteComponentProvider,
      Provider<ChainUseCaseProvider> chainUseCaseProvider,
      Provider<OnboardingFeatureUseCases> onboardingFeatureUseCasesProvider) {
    return new TradePresenter_Factory<V>(analyticsManagerProvider, interactorProvider, mainRouterProvider, resourceManagerProvider, errorHandlerProvider, getChainInfoUseCaseProvider, reviewOptionMapperProvider, appScreensProvider, accountsUseCasesProvider, experimentsUseCasesProvider, _quoteComponentProvider, chainUseCaseProvider, onboardingFeatureUseCasesProvider);
  }

  /**
   * Builds the presenter from already resolved values, bypassing the providers, for callers that
   * hold the dependencies themselves. The Lazy argument is passed on unchanged, so a caller can
   * supply any Lazy, including one that is already resolved.
   */
  public static <V extends TradeMvpView> TradePresenter<V> newInstance(
      AnalyticsManager analyticsManager, TradeInteractor interactor, Router mainRouter,
      ResourceManager resourceManager, ErrorHandler errorHandler,
      GetChainInfoUseCase getChainInfoUseCase, ReviewOptionMapper reviewOptionMapper,
      AppScreens appScreens, AccountsUseCases accountsUseCases,
      ExperimentsUseCases experimentsUseCases, Lazy<QuoteComponent> _quoteComponent,
      ChainUseCaseProvider chainUseCaseProvider,
      OnboardingFeatureUseCases onboardingFeatureUseCases) {
    // Every parameter type here is distinct, so passing two arguments in swapped positions fails
    // to compile rather than wiring the wrong dependency.
    return new TradePresenter<V>(analyticsManager, interactor, mainRouter, resourceManager, errorHandler, getChainInfoUseCase, reviewOptionMapper, appScreens, accountsUseCases, experimentsUseCases, _quoteComponent, chainUseCaseProvider, onboardingFeatureUseCases);
  }
}
