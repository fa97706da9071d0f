/*
 * Supplies the trade presenter to Dagger from thirteen providers. Each get() call resolves twelve
 * of them immediately, wraps the QuoteComponent provider in a lazy handle, and passes all thirteen
 * values to the ExchangeInputModule Companion method that builds the presenter. The result is
 * null-checked before it is returned. Nothing is cached in this class, so whether callers share a
 * presenter depends on how the component uses this factory. The static create and
 * importMvpPresenter$app_prodRelease methods let component code build the factory or reach the
 * Companion method without an existing instance.
 */
package io.dalledor.android.di.module.fragment;

import com.github.terrakok.cicerone.Router;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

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
import io.dalledor.android.presentation.exchange.TradePresenter;
import io.dalledor.android.ui.exchange.TradeMvpView;
import io.dalledor.android.ui.exchange.mappers.ReviewOptionMapper;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

public final class ExchangeInputModule_Companion_ImportMvpPresenter$app_prodReleaseFactory implements Factory<TradePresenter<TradeMvpView>> {
   /**
    * Providers are kept rather than their values, so each dependency is resolved afresh on every
    * get() according to its own scope.
    */
   private final Provider<TradeInteractor> interactorProvider;
   private final Provider<Router> routerProvider;
   private final Provider<ResourceManager> resourceManagerProvider;
   private final Provider<ErrorHandler> errorHandlerProvider;
   private final Provider<AnalyticsManager> analyticsManagerProvider;
   private final Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider;
   private final Provider<ReviewOptionMapper> reviewOptionMapperProvider;
   private final Provider<AppScreens> appScreensProvider;
   private final Provider<AccountsUseCases> accountsUseCasesProvider;
   private final Provider<ExperimentsUseCases> experimentsUseCasesProvider;
   /**
    * The only provider not resolved inside get(); it reaches the presenter wrapped in a Lazy, so
    * no QuoteComponent is created until the presenter first asks for it.
    */
   private final Provider<QuoteComponent> quoteComponentProvider;
   /**
    * Holds a Provider of the ChainUseCaseProvider type; calling get() on it yields a
    * ChainUseCaseProvider instance that the presenter receives directly.
    */
   private final Provider<ChainUseCaseProvider> chainUseCaseProvider;
   private final Provider<OnboardingFeatureUseCases> onboardingFeatureUseCasesProvider;

   /**
    * Stores the providers without calling any of them, so constructing the factory creates no
    * dependencies; the parameter order matches the field order and the create method.
    */
   public ExchangeInputModule_Companion_ImportMvpPresenter$app_prodReleaseFactory(
           Provider<TradeInteractor> interactorProvider,
           Provider<Router> routerProvider,
           Provider<ResourceManager> resourceManagerProvider,
           Provider<ErrorHandler> errorHandlerProvider,
           Provider<AnalyticsManager> analyticsManagerProvider,
           Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider,
           Provider<ReviewOptionMapper> reviewOptionMapperProvider,
           Provider<AppScreens> appScreensProvider,
           Provider<AccountsUseCases> accountsUseCasesProvider,
           Provider<ExperimentsUseCases> experimentsUseCasesProvider,
           Provider<QuoteComponent> quoteComponentProvider,
           Provider<ChainUseCaseProvider> chainUseCaseProvider,
           Provider<OnboardingFeatureUseCases> onboardingFeatureUseCasesProvider
   ) {
      this.interactorProvider = interactorProvider;
      this.routerProvider = routerProvider;
      this.resourceManagerProvider = resourceManagerProvider;
      this.errorHandlerProvider = errorHandlerProvider;
      this.analyticsManagerProvider = analyticsManagerProvider;
      this.getChainInfoUseCaseProvider = getChainInfoUseCaseProvider;
      this.reviewOptionMapperProvider = reviewOptionMapperProvider;
      this.appScreensProvider = appScreensProvider;
      this.accountsUseCasesProvider = accountsUseCasesProvider;
      this.experimentsUseCasesProvider = experimentsUseCasesProvider;
      this.quoteComponentProvider = quoteComponentProvider;
      this.chainUseCaseProvider = chainUseCaseProvider;
      this.onboardingFeatureUseCasesProvider = onboardingFeatureUseCasesProvider;
   }

   @Override
   public TradePresenter<TradeMvpView> get() {
      // Arguments must stay in the order of the static method's parameters. DoubleCheck.lazy
      // memoizes the first QuoteComponent it obtains, but a new Lazy is made on every get(), so
      // each presenter holds its own handle; whether two presenters end up with the same
      // QuoteComponent depends on that provider's scope.
      return importMvpPresenter$app_prodRelease(
              this.interactorProvider.get(),
              this.routerProvider.get(),
              this.resourceManagerProvider.get(),
              this.errorHandlerProvider.get(),
              this.analyticsManagerProvider.get(),
              this.getChainInfoUseCaseProvider.get(),
              this.reviewOptionMapperProvider.get(),
              this.appScreensProvider.get(),
              this.accountsUseCasesProvider.get(),
              this.experimentsUseCasesProvider.get(),
              DoubleCheck.lazy(this.quoteComponentProvider),
              this.chainUseCaseProvider.get(),
              this.onboardingFeatureUseCasesProvider.get()
      );
   }

   /**
    * Static entry point for component code; it only forwards the providers to the constructor and
    * calls none of them.
    */
   public static ExchangeInputModule_Companion_ImportMvpPresenter$app_prodReleaseFactory create(
           Provider<TradeInteractor> interactorProvider,
           Provider<Router> routerProvider,
           Provider<ResourceManager> resourceManagerProvider,
           Provider<ErrorHandler> errorHandlerProvider,
           Provider<AnalyticsManager> analyticsManagerProvider,
           Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider,
           Provider<ReviewOptionMapper> reviewOptionMapperProvider,
           Provider<AppScreens> appScreensProvider,
           Provider<AccountsUseCases> accountsUseCasesProvider,
           Provider<ExperimentsUseCases> experimentsUseCasesProvider,
           Provider<QuoteComponent> quoteComponentProvider,
           Provider<ChainUseCaseProvider> chainUseCaseProvider,
           Provider<OnboardingFeatureUseCases> onboardingFeatureUseCasesProvider
   ) {
      return new ExchangeInputModule_Companion_ImportMvpPresenter$app_prodReleaseFactory(
              interactorProvider,
              routerProvider,
              resourceManagerProvider,
              errorHandlerProvider,
              analyticsManagerProvider,
              getChainInfoUseCaseProvider,
              reviewOptionMapperProvider,
              appScreensProvider,
              accountsUseCasesProvider,
              experimentsUseCasesProvider,
              quoteComponentProvider,
              chainUseCaseProvider,
              onboardingFeatureUseCasesProvider
      );
   }

   /**
    * Takes already resolved values, apart from the Lazy QuoteComponent, so component code that has
    * them at hand can build the presenter without a factory instance.
    */
   public static TradePresenter<TradeMvpView> importMvpPresenter$app_prodRelease(
           TradeInteractor interactor,
           Router router,
           ResourceManager resourceManager,
           ErrorHandler errorHandler,
           AnalyticsManager analyticsManager,
           GetChainInfoUseCase getChainInfoUseCase,
           ReviewOptionMapper reviewOptionMapper,
           AppScreens appScreens,
           AccountsUseCases accountsUseCases,
           ExperimentsUseCases experimentsUseCases,
           Lazy<QuoteComponent> quoteComponent,
           ChainUseCaseProvider chainUseCaseProvider,
           OnboardingFeatureUseCases onboardingFeatureUseCases
   ) {
      // Preconditions.checkNotNullFromProvides throws NullPointerException if the Companion method
      // returns null, so a null presenter never reaches injection sites; otherwise the value is
      // returned unchanged.
      return Preconditions.checkNotNullFromProvides(
              ExchangeInputModule.Companion.importMvpPresenter$app_prodRelease(
                      interactor,
                      router,
                      resourceManager,
                      errorHandler,
                      analyticsManager,
                      getChainInfoUseCase,
                      reviewOptionMapper,
                      appScreens,
                      accountsUseCases,
                      experimentsUseCases,
                      quoteComponent,
                      chainUseCaseProvider,
                      onboardingFeatureUseCases
              )
      );
   }
}
