/*
 * Builds ChainSelectorViewModel instances that need both runtime arguments and injected services.
 * The constructor only stores fifteen providers, and nothing is resolved until get is called with
 * the eight screen arguments. get then pulls one value from each provider, wraps two of them in
 * lazy holders and passes everything to newInstance, which calls the view model constructor.
 * ChainSelectorViewModel_Factory_Impl delegates to get.
 */
package io.dalledor.android.feature.chains.selector.presentation;

import com.github.terrakok.cicerone.Router;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.domain.interactor.chain.SelectChainInteractor;
import io.dalledor.android.core.domain.interactor.privacy.PrivacySettingsInteractor;
import io.dalledor.android.core.domain.useCase.ReportConnectWalletUseCase;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases;
import io.dalledor.android.domain.chains.mapper.ChainSectionMapper;
import io.dalledor.android.domain.chains.model.ChainFilterMode;
import io.dalledor.android.domain.chains.useCase.AddOrEditChainInteractor;
import io.dalledor.android.domain.chains.useCase.ChainUseCaseProvider;
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase;
import io.dalledor.android.domain.settings.useCases.SettingsUseCasesProvider;
import io.dalledor.android.navigation.AppScreens;
import io.dalledor.api.chain.ChainCode;
import io.dalledor.utils.AppDispatchers;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChainSelectorViewModel_Factory {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SelectChainInteractor> interactorProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<AccountsUseCases> accountsUseCaseProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider;

  // Only this provider and addOrEditChainInteractorProvider become Lazy values in get. Each of
  // these two is resolved when the view model first reads it, not when the view model is built.
  private final Provider<ReportConnectWalletUseCase> reportConnectWalletUseCaseProvider;

  private final Provider<AppScreens> appScreensProvider;

  private final Provider<ChainUseCaseProvider> chainUseCaseProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<AddOrEditChainInteractor> addOrEditChainInteractorProvider;

  private final Provider<SettingsUseCasesProvider> settingsUseCasesProvider;

  private final Provider<PrivacySettingsInteractor> balanceHiddenInteractorProvider;

  private final Provider<ChainSectionMapper> chainSectionMapperProvider;

  // Stores the providers without calling them, so building this factory creates no dependency. The
  // parameter order must match create and the call inside it.
  public ChainSelectorViewModel_Factory(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SelectChainInteractor> interactorProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<Router> routerProvider,
      Provider<AccountsUseCases> accountsUseCaseProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider,
      Provider<ReportConnectWalletUseCase> reportConnectWalletUseCaseProvider,
      Provider<AppScreens> appScreensProvider, Provider<ChainUseCaseProvider> chainUseCaseProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<AddOrEditChainInteractor> addOrEditChainInteractorProvider,
      Provider<SettingsUseCasesProvider> settingsUseCasesProvider,
      Provider<PrivacySettingsInteractor> balanceHiddenInteractorProvider,
      Provider<ChainSectionMapper> chainSectionMapperProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.interactorProvider = interactorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.routerProvider = routerProvider;
    this.accountsUseCaseProvider = accountsUseCaseProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.getChainInfoUseCaseProvider = getChainInfoUseCaseProvider;
    this.reportConnectWalletUseCaseProvider = reportConnectWalletUseCaseProvider;
    this.appScreensProvider = appScreensProvider;
    this.chainUseCaseProvider = chainUseCaseProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.addOrEditChainInteractorProvider = addOrEditChainInteractorProvider;
    this.settingsUseCasesProvider = settingsUseCasesProvider;
    this.balanceHiddenInteractorProvider = balanceHiddenInteractorProvider;
    this.chainSectionMapperProvider = chainSectionMapperProvider;
  }

  // Parameter order differs from ChainSelectorViewModel.Factory.create: filterMode comes before
  // currentChain, which sits after isMultiSelect. Two ChainCode, two String and three boolean
  // parameters mean that swapped arguments still compile, so selectedChain, currentChain, title
  // and subtitle must be kept in place by hand.
  public ChainSelectorViewModel get(String title, ChainCode selectedChain,
      ChainFilterMode filterMode, boolean showAllChains, boolean isMultiSelect,
      ChainCode currentChain, String subtitle, boolean isFromOnboarding) {
    // Each non-lazy provider is called once per view model, so an unscoped binding gives every
    // view model a fresh object. DoubleCheck.lazy defers its provider's get until the Lazy is
    // first read and then caches that value inside that Lazy.
    return newInstance(title, selectedChain, filterMode, showAllChains, isMultiSelect, currentChain, subtitle, isFromOnboarding, analyticsManagerProvider.get(), interactorProvider.get(), errorHandlerProvider.get(), routerProvider.get(), accountsUseCaseProvider.get(), resourceManagerProvider.get(), getChainInfoUseCaseProvider.get(), DoubleCheck.lazy(reportConnectWalletUseCaseProvider), appScreensProvider.get(), chainUseCaseProvider.get(), appDispatchersProvider.get(), DoubleCheck.lazy(addOrEditChainInteractorProvider), settingsUseCasesProvider.get(), balanceHiddenInteractorProvider.get(), chainSectionMapperProvider.get());
  }

  // Static entry point used instead of the constructor; it forwards the same fifteen providers in
  // the same order.
  public static ChainSelectorViewModel_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SelectChainInteractor> interactorProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<Router> routerProvider,
      Provider<AccountsUseCases> accountsUseCaseProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider,
      Provider<ReportConnectWalletUseCase> reportConnectWalletUseCaseProvider,
      Provider<AppScreens> appScreensProvider, Provider<ChainUseCaseProvider> chainUseCaseProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<AddOrEditChainInteractor> addOrEditChainInteractorProvider,
      Provider<SettingsUseCasesProvider> settingsUseCasesProvider,
      Provider<PrivacySettingsInteractor> balanceHiddenInteractorProvider,
      Provider<ChainSectionMapper> chainSectionMapperProvider) {
    return new ChainSelectorViewModel_Factory(analyticsManagerProvider, interactorProvider, errorHandlerProvider, routerProvider, accountsUseCaseProvider, resourceManagerProvider, getChainInfoUseCaseProvider, reportConnectWalletUseCaseProvider, appScreensProvider, chainUseCaseProvider, appDispatchersProvider, addOrEditChainInteractorProvider, settingsUseCasesProvider, balanceHiddenInteractorProvider, chainSectionMapperProvider);
  }

  // Takes resolved values rather than providers, so a view model can be built without the provider
  // graph. Its twenty-three parameters follow the view model constructor's order: the eight screen
  // arguments first, then the fifteen services.
  public static ChainSelectorViewModel newInstance(String title, ChainCode selectedChain,
      ChainFilterMode filterMode, boolean showAllChains, boolean isMultiSelect,
      ChainCode currentChain, String subtitle, boolean isFromOnboarding,
      AnalyticsManager analyticsManager, SelectChainInteractor interactor,
      ErrorHandler errorHandler, Router router, AccountsUseCases accountsUseCase,
      ResourceManager resourceManager, GetChainInfoUseCase getChainInfoUseCase,
      Lazy<ReportConnectWalletUseCase> reportConnectWalletUseCase, AppScreens appScreens,
      ChainUseCaseProvider chainUseCaseProvider, AppDispatchers appDispatchers,
      Lazy<AddOrEditChainInteractor> addOrEditChainInteractor,
      SettingsUseCasesProvider settingsUseCasesProvider,
      PrivacySettingsInteractor balanceHiddenInteractor, ChainSectionMapper chainSectionMapper) {
    return new ChainSelectorViewModel(title, selectedChain, filterMode, showAllChains, isMultiSelect, currentChain, subtitle, isFromOnboarding, analyticsManager, interactor, errorHandler, router, accountsUseCase, resourceManager, getChainInfoUseCase, reportConnectWalletUseCase, appScreens, chainUseCaseProvider, appDispatchers, addOrEditChainInteractor, settingsUseCasesProvider, balanceHiddenInteractor, chainSectionMapper);
  }
}
