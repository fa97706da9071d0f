/*
 * Builds ExploreSectionViewModel instances that need two strings known only at runtime, a section
 * type and a filter name, alongside twenty injected dependencies. The constructor only stores a
 * Provider for each dependency, and nothing is resolved until get is called. Each get call asks
 * sixteen providers for their values right away, wraps the other four in DoubleCheck.lazy, and
 * passes everything with the two strings to newInstance, which calls the view model constructor.
 * The class does not implement Factory, whose get takes no arguments; instead
 * ExploreSectionViewModel_ExploreSectionViewModelFactory_Impl forwards its create calls to this
 * get.
 */
package io.dalledor.android.feature.explore.section.presentation;

import com.github.terrakok.cicerone.Router;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.domain.interactor.importing.AddAddressEntityInteractor;
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider;
import io.dalledor.android.core.domain.useCase.ClearMemoryCashedAddressDataUseCase;
import io.dalledor.android.core.domain.useCase.GetDefaultPublicAddressUseCase;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.data.feature.flags.ExperimentsRepository;
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases;
import io.dalledor.android.domain.browser.multitab.usecase.BrowserTabsUseCases;
import io.dalledor.android.domain.explore.usecase.DismissMintUseCase;
import io.dalledor.android.domain.explore.usecase.GetExploreSectionItemsUseCase;
import io.dalledor.android.domain.explore.usecase.RestoreMintUseCase;
import io.dalledor.android.domain.explore.usecase.SetDefaultAccountForDAppBrowserIfExclusiveMintUseCase;
import io.dalledor.android.domain.wallet.management.useCases.HasAtLeastOneImportedWalletUseCase;
import io.dalledor.android.feature.explore.section.mapper.ExploreSectionUIStateMapper;
import io.dalledor.android.feature.explore.section.mapper.FilterOptionsItemsMapper;
import io.dalledor.android.feature.quests.common.usecase.ResolveQuestNavigationUseCase;
import io.dalledor.android.navigation.AppScreens;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

public final class ExploreSectionViewModel_Factory {
  /**
   * Every field holds a Provider instead of a value, so building this factory resolves no
   * dependency; resolution happens in get.
   */
  private final Provider<ExploreSectionUIStateMapper> mapperProvider;

  private final Provider<GetExploreSectionItemsUseCase> getExploreSectionItemsUseCaseProvider;

  private final Provider<Router> routerProvider;

  private final Provider<AppScreens> screensProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<NetworkConnectivityProvider> networkProvider;

  private final Provider<AddAddressEntityInteractor> addAddressEntityInteractorProvider;

  private final Provider<ClearMemoryCashedAddressDataUseCase> clearMemoryCashedAddressDataUseCaseProvider;

  private final Provider<GetDefaultPublicAddressUseCase> getDefaultPublicAddressUseCaseProvider;

  private final Provider<BrowserTabsUseCases> browserTabsUseCasesProvider;

  private final Provider<FilterOptionsItemsMapper> filterOptionsItemsMapperProvider;

  private final Provider<AccountsUseCases.GetDalledorOrConnectedAccountsUseCase> getDalledorOrConnectedAccountsUseCaseProvider;

  /**
   * This provider, restoreMintUseCaseProvider,
   * setDefaultAccountForDAppBrowserIfExclusiveMintUseCaseProvider and
   * resolveQuestNavigationUseCaseProvider are the four that get wraps in DoubleCheck.lazy instead
   * of calling directly.
   */
  private final Provider<DismissMintUseCase> dismissMintUseCaseProvider;

  private final Provider<RestoreMintUseCase> restoreMintUseCaseProvider;

  private final Provider<HasAtLeastOneImportedWalletUseCase> hasAtLeastOneImportedWalletUseCaseProvider;

  private final Provider<SetDefaultAccountForDAppBrowserIfExclusiveMintUseCase> setDefaultAccountForDAppBrowserIfExclusiveMintUseCaseProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ResolveQuestNavigationUseCase> resolveQuestNavigationUseCaseProvider;

  private final Provider<ExperimentsRepository> experimentsRepositoryProvider;

  /**
   * Only stores the twenty providers, in the same order as create's parameters; no argument is
   * checked for null, so a null provider fails later, when get calls it.
   */
  public ExploreSectionViewModel_Factory(Provider<ExploreSectionUIStateMapper> mapperProvider,
      Provider<GetExploreSectionItemsUseCase> getExploreSectionItemsUseCaseProvider,
      Provider<Router> routerProvider, Provider<AppScreens> screensProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<NetworkConnectivityProvider> networkProvider,
      Provider<AddAddressEntityInteractor> addAddressEntityInteractorProvider,
      Provider<ClearMemoryCashedAddressDataUseCase> clearMemoryCashedAddressDataUseCaseProvider,
      Provider<GetDefaultPublicAddressUseCase> getDefaultPublicAddressUseCaseProvider,
      Provider<BrowserTabsUseCases> browserTabsUseCasesProvider,
      Provider<FilterOptionsItemsMapper> filterOptionsItemsMapperProvider,
      Provider<AccountsUseCases.GetDalledorOrConnectedAccountsUseCase> getDalledorOrConnectedAccountsUseCaseProvider,
      Provider<DismissMintUseCase> dismissMintUseCaseProvider,
      Provider<RestoreMintUseCase> restoreMintUseCaseProvider,
      Provider<HasAtLeastOneImportedWalletUseCase> hasAtLeastOneImportedWalletUseCaseProvider,
      Provider<SetDefaultAccountForDAppBrowserIfExclusiveMintUseCase> setDefaultAccountForDAppBrowserIfExclusiveMintUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ResolveQuestNavigationUseCase> resolveQuestNavigationUseCaseProvider,
      Provider<ExperimentsRepository> experimentsRepositoryProvider) {
    // Plain assignments: no provider is called here, so construction stays cheap however heavy the
    // dependencies are.
    this.mapperProvider = mapperProvider;
    this.getExploreSectionItemsUseCaseProvider = getExploreSectionItemsUseCaseProvider;
    this.routerProvider = routerProvider;
    this.screensProvider = screensProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.networkProvider = networkProvider;
    this.addAddressEntityInteractorProvider = addAddressEntityInteractorProvider;
    this.clearMemoryCashedAddressDataUseCaseProvider = clearMemoryCashedAddressDataUseCaseProvider;
    this.getDefaultPublicAddressUseCaseProvider = getDefaultPublicAddressUseCaseProvider;
    this.browserTabsUseCasesProvider = browserTabsUseCasesProvider;
    this.filterOptionsItemsMapperProvider = filterOptionsItemsMapperProvider;
    this.getDalledorOrConnectedAccountsUseCaseProvider = getDalledorOrConnectedAccountsUseCaseProvider;
    this.dismissMintUseCaseProvider = dismissMintUseCaseProvider;
    this.restoreMintUseCaseProvider = restoreMintUseCaseProvider;
    this.hasAtLeastOneImportedWalletUseCaseProvider = hasAtLeastOneImportedWalletUseCaseProvider;
    this.setDefaultAccountForDAppBrowserIfExclusiveMintUseCaseProvider = setDefaultAccountForDAppBrowserIfExclusiveMintUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.resolveQuestNavigationUseCaseProvider = resolveQuestNavigationUseCaseProvider;
    this.experimentsRepositoryProvider = experimentsRepositoryProvider;
  }

  /**
   * Builds one view model per call. The two strings are passed through untouched, so empty or null
   * values reach the view model as given. Sixteen dependencies are obtained now by calling get on
   * their providers. The other four are handed over as Lazy wrappers whose provider is called only
   * when the view model first asks for the value, and the wrapper keeps that result for later
   * requests.
   */
  public ExploreSectionViewModel get(String exploreSectionType, String filterName) {
    // For example, get("type1", "name1") yields a view model whose first two constructor arguments
    // are "type1" and "name1", with the mapper, router, use cases and other services taken from
    // their providers at this moment, while no DismissMintUseCase is requested until the view
    // model calls get on its Lazy.
    return newInstance(exploreSectionType, filterName, mapperProvider.get(), getExploreSectionItemsUseCaseProvider.get(), routerProvider.get(), screensProvider.get(), resourceManagerProvider.get(), networkProvider.get(), addAddressEntityInteractorProvider.get(), clearMemoryCashedAddressDataUseCaseProvider.get(), getDefaultPublicAddressUseCaseProvider.get(), browserTabsUseCasesProvider.get(), filterOptionsItemsMapperProvider.get(), getDalledorOrConnectedAccountsUseCaseProvider.get(), DoubleCheck.lazy(dismissMintUseCaseProvider), DoubleCheck.lazy(restoreMintUseCaseProvider), hasAtLeastOneImportedWalletUseCaseProvider.get(), DoubleCheck.lazy(setDefaultAccountForDAppBrowserIfExclusiveMintUseCaseProvider), errorHandlerProvider.get(), analyticsManagerProvider.get(), DoubleCheck.lazy(resolveQuestNavigationUseCaseProvider), experimentsRepositoryProvider.get());
  }

  /**
   * Static entry point that builds a factory from twenty providers; it adds nothing to the
   * constructor, so the parameter order here and there must stay identical.
   */
  public static ExploreSectionViewModel_Factory create(
      Provider<ExploreSectionUIStateMapper> mapperProvider,
      Provider<GetExploreSectionItemsUseCase> getExploreSectionItemsUseCaseProvider,
      Provider<Router> routerProvider, Provider<AppScreens> screensProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<NetworkConnectivityProvider> networkProvider,
      Provider<AddAddressEntityInteractor> addAddressEntityInteractorProvider,
      Provider<ClearMemoryCashedAddressDataUseCase> clearMemoryCashedAddressDataUseCaseProvider,
      Provider<GetDefaultPublicAddressUseCase> getDefaultPublicAddressUseCaseProvider,
      Provider<BrowserTabsUseCases> browserTabsUseCasesProvider,
      Provider<FilterOptionsItemsMapper> filterOptionsItemsMapperProvider,
      Provider<AccountsUseCases.GetDalledorOrConnectedAccountsUseCase> getDalledorOrConnectedAccountsUseCaseProvider,
      Provider<DismissMintUseCase> dismissMintUseCaseProvider,
      Provider<RestoreMintUseCase> restoreMintUseCaseProvider,
      Provider<HasAtLeastOneImportedWalletUseCase> hasAtLeastOneImportedWalletUseCaseProvider,
      Provider<SetDefaultAccountForDAppBrowserIfExclusiveMintUseCase> setDefaultAccountForDAppBrowserIfExclusiveMintUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ResolveQuestNavigationUseCase> resolveQuestNavigationUseCaseProvider,
      Provider<ExperimentsRepository> experimentsRepositoryProvider) {
    // Returns a new factory on each call; a factory holds no view model itself, so one factory can
    // build many view models for different section types and filters.
    return new ExploreSectionViewModel_Factory(mapperProvider, getExploreSectionItemsUseCaseProvider, routerProvider, screensProvider, resourceManagerProvider, networkProvider, addAddressEntityInteractorProvider, clearMemoryCashedAddressDataUseCaseProvider, getDefaultPublicAddressUseCaseProvider, browserTabsUseCasesProvider, filterOptionsItemsMapperProvider, getDalledorOrConnectedAccountsUseCaseProvider, dismissMintUseCaseProvider, restoreMintUseCaseProvider, hasAtLeastOneImportedWalletUseCaseProvider, setDefaultAccountForDAppBrowserIfExclusiveMintUseCaseProvider, errorHandlerProvider, analyticsManagerProvider, resolveQuestNavigationUseCaseProvider, experimentsRepositoryProvider);
  }

  /**
   * Calls the view model constructor without any provider, so the caller must supply ready values
   * for sixteen dependencies and Lazy handles for the four deferred ones.
   */
  public static ExploreSectionViewModel newInstance(String exploreSectionType, String filterName,
      ExploreSectionUIStateMapper mapper,
      GetExploreSectionItemsUseCase getExploreSectionItemsUseCase, Router router,
      AppScreens screens, ResourceManager resourceManager, NetworkConnectivityProvider network,
      AddAddressEntityInteractor addAddressEntityInteractor,
      ClearMemoryCashedAddressDataUseCase clearMemoryCashedAddressDataUseCase,
      GetDefaultPublicAddressUseCase getDefaultPublicAddressUseCase,
      BrowserTabsUseCases browserTabsUseCases, FilterOptionsItemsMapper filterOptionsItemsMapper,
      AccountsUseCases.GetDalledorOrConnectedAccountsUseCase getDalledorOrConnectedAccountsUseCase,
      Lazy<DismissMintUseCase> dismissMintUseCase,
      Lazy<RestoreMintUseCase> restoreMintUseCase,
      HasAtLeastOneImportedWalletUseCase hasAtLeastOneImportedWalletUseCase,
      Lazy<SetDefaultAccountForDAppBrowserIfExclusiveMintUseCase> setDefaultAccountForDAppBrowserIfExclusiveMintUseCase,
      ErrorHandler errorHandler, AnalyticsManager analyticsManager,
      Lazy<ResolveQuestNavigationUseCase> resolveQuestNavigationUseCase,
      ExperimentsRepository experimentsRepository) {
    // Arguments follow constructor order. The first two parameters are both String, so swapping
    // exploreSectionType and filterName would still compile but would give the view model a type
    // of "name1" and a filter of "type1" in the example above; keep this order in step with the
    // ExploreSectionViewModel constructor.
    return new ExploreSectionViewModel(exploreSectionType, filterName, mapper, getExploreSectionItemsUseCase, router, screens, resourceManager, network, addAddressEntityInteractor, clearMemoryCashedAddressDataUseCase, getDefaultPublicAddressUseCase, browserTabsUseCases, filterOptionsItemsMapper, getDalledorOrConnectedAccountsUseCase, dismissMintUseCase, restoreMintUseCase, hasAtLeastOneImportedWalletUseCase, setDefaultAccountForDAppBrowserIfExclusiveMintUseCase, errorHandler, analyticsManager, resolveQuestNavigationUseCase, experimentsRepository);
  }
}
