/*
 * Constructs RampingPresenter objects for Dagger from twelve dependencies, covering accounts,
 * language, currency, payment provider mapping, navigation, resources, error handling, chain info,
 * ramping use cases, screens and analytics. Each dependency is held as a Provider; get reads every
 * provider once and forwards the values to newInstance in a fixed positional order that matches
 * the RampingPresenter constructor. The class is generic in the view type V, so one factory shape
 * serves any RampingMvpView subtype. create is the static entry point that builds a factory from
 * the twelve providers.
 */
package io.dalledor.android.feature.ramping.presentation;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.domain.actions.GetAccountInteractor;
import io.dalledor.android.core.domain.actions.GetMyDefaultAccountInteractor;
import io.dalledor.android.core.domain.interactor.CurrencyInteractor;
import io.dalledor.android.core.domain.interactor.LanguageInteractor;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase;
import io.dalledor.android.domain.ramping.useCases.RampingUseCasesProvider;
import io.dalledor.android.feature.ramping.mapper.PaymentProviderMapper;
import io.dalledor.android.navigation.AppScreens;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

/**
 * V is carried only into the presenter type; no provider depends on it, so every V uses the same
 * dependencies.
 */
public final class RampingPresenter_Factory<V extends RampingMvpView> implements Factory<RampingPresenter<V>> {
  /**
   * Each provider field is final and set once in the constructor, in the same order as the
   * RampingPresenter constructor parameters.
   */
  private final Provider<GetAccountInteractor> accountInteractorProvider;

  private final Provider<GetMyDefaultAccountInteractor> myDefaultAccountInteractorProvider;

  private final Provider<LanguageInteractor> languageInteractorProvider;

  private final Provider<CurrencyInteractor> currencyInteractorProvider;

  /**
   * The mapper is itself built from a RampingUseCasesProvider, so that dependency reaches the
   * presenter twice: directly through rampingUseCasesProvider and inside the mapper. Whether both
   * are the same object depends on how they are scoped.
   */
  private final Provider<PaymentProviderMapper> paymentProviderMapperProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider;

  private final Provider<RampingUseCasesProvider> rampingUseCasesProvider;

  private final Provider<AppScreens> appScreensProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public RampingPresenter_Factory(Provider<GetAccountInteractor> accountInteractorProvider,
      Provider<GetMyDefaultAccountInteractor> myDefaultAccountInteractorProvider,
      Provider<LanguageInteractor> languageInteractorProvider,
      Provider<CurrencyInteractor> currencyInteractorProvider,
      Provider<PaymentProviderMapper> paymentProviderMapperProvider,
      Provider<Router> routerProvider, Provider<ResourceManager> resourceManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider,
      Provider<RampingUseCasesProvider> rampingUseCasesProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.accountInteractorProvider = accountInteractorProvider;
    this.myDefaultAccountInteractorProvider = myDefaultAccountInteractorProvider;
    this.languageInteractorProvider = languageInteractorProvider;
    this.currencyInteractorProvider = currencyInteractorProvider;
    this.paymentProviderMapperProvider = paymentProviderMapperProvider;
    this.routerProvider = routerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.getChainInfoUseCaseProvider = getChainInfoUseCaseProvider;
    this.rampingUseCasesProvider = rampingUseCasesProvider;
    this.appScreensProvider = appScreensProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public RampingPresenter<V> get() {
    // Calls get once per dependency, left to right in argument order, so each call builds a new
    // RampingPresenter from whatever the providers return at that moment.
    return newInstance(accountInteractorProvider.get(), myDefaultAccountInteractorProvider.get(), languageInteractorProvider.get(), currencyInteractorProvider.get(), paymentProviderMapperProvider.get(), routerProvider.get(), resourceManagerProvider.get(), errorHandlerProvider.get(), getChainInfoUseCaseProvider.get(), rampingUseCasesProvider.get(), appScreensProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * V is inferred at the call site; the providers are stored as given and none is read, so no
   * dependency is created until the factory's get runs.
   */
  public static <V extends RampingMvpView> RampingPresenter_Factory<V> create(
      Provider<GetAccountInteractor> accountInteractorProvider,
      Provider<GetMyDefaultAccountInteractor> myDefaultAccountInteractorProvider,
      Provider<LanguageInteractor> languageInteractorProvider,
      Provider<CurrencyInteractor> currencyInteractorProvider,
      Provider<PaymentProviderMapper> paymentProviderMapperProvider,
      Provider<Router> routerProvider, Provider<ResourceManager> resourceManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider,
      Provider<RampingUseCasesProvider> rampingUseCasesProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RampingPresenter_Factory<V>(accountInteractorProvider, myDefaultAccountInteractorProvider, languageInteractorProvider, currencyInteractorProvider, paymentProviderMapperProvider, routerProvider, resourceManagerProvider, errorHandlerProvider, getChainInfoUseCaseProvider, rampingUseCasesProvider, appScreensProvider, analyticsManagerProvider);
  }

  /**
   * Builds a presenter from objects the caller already holds, bypassing the providers; arguments
   * must follow the constructor order exactly.
   */
  public static <V extends RampingMvpView> RampingPresenter<V> newInstance(
      GetAccountInteractor accountInteractor,
      GetMyDefaultAccountInteractor myDefaultAccountInteractor,
      LanguageInteractor languageInteractor, CurrencyInteractor currencyInteractor,
      PaymentProviderMapper paymentProviderMapper, Router router,
      ResourceManager resourceManager, ErrorHandler errorHandler,
      GetChainInfoUseCase getChainInfoUseCase, RampingUseCasesProvider rampingUseCasesProvider,
      AppScreens appScreens, AnalyticsManager analyticsManager) {
    return new RampingPresenter<V>(accountInteractor, myDefaultAccountInteractor, languageInteractor, currencyInteractor, paymentProviderMapper, router, resourceManager, errorHandler, getChainInfoUseCase, rampingUseCasesProvider, appScreens, analyticsManager);
  }
}
