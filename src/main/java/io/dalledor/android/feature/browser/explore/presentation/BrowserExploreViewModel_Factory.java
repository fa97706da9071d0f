/*
 * Builds BrowserExploreViewModel objects by joining three strings given per call (url, tabId,
 * openedByDeepLink) with twenty-nine dependencies held as javax.inject Provider references. The
 * static create builds a factory from those providers. Each get call resolves them and hands
 * everything to newInstance, which calls the view model constructor with the strings first and the
 * dependencies after, in one fixed order. Four dependencies are not resolved in get but wrapped
 * with DoubleCheck.lazy, so the view model resolves each only when it first uses it: the selected
 * search engine lookup, search engine selection, the chain use case provider and deep-link
 * navigation. The factory keeps no state besides the providers, so one instance can serve any
 * number of get calls.
 */
package io.dalledor.android.feature.browser.explore.presentation;

import com.github.terrakok.cicerone.Router;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.domain.interactor.browser.BrowserAccountInteractor;
import io.dalledor.android.core.domain.interactor.browser.BrowserBookmarkInteractor;
import io.dalledor.android.core.domain.interactor.browser.BrowserExploreInteractor;
import io.dalledor.android.core.domain.interactor.eip681.EIP681Interactor;
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.CheckDomainUseCase;
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider;
import io.dalledor.android.core.domain.useCase.ReportConnectWalletUseCase;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases;
import io.dalledor.android.domain.browser.multitab.usecase.BrowserSessionUseCases;
import io.dalledor.android.domain.browser.multitab.usecase.BrowserTabsUseCases;
import io.dalledor.android.domain.browser.multitab.usecase.BrowserThumbnailUseCases;
import io.dalledor.android.domain.chains.useCase.AddOrEditChainInteractor;
import io.dalledor.android.domain.chains.useCase.ChainUseCaseProvider;
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase;
import io.dalledor.android.domain.rewards.usecase.RewardsUseCases;
import io.dalledor.android.domain.search.useCases.FormatSearchUrlUseCase;
import io.dalledor.android.domain.search.useCases.GetSelectedSearchEngineUseCase;
import io.dalledor.android.domain.search.useCases.SelectSearchEngineUseCase;
import io.dalledor.android.domain.wallet.actions.usecase.IsSomethingNewUseCase;
import io.dalledor.android.domain.wallet.actions.usecase.ToggleSomethingNewUseCase;
import io.dalledor.android.feature.browser.explore.dappRequests.BrowserDappRequestEventMapper;
import io.dalledor.android.navigation.AppScreens;
import io.dalledor.android.navigation.NavigateFromDeepLinkUseCase;
import io.dalledor.android.navigation.WCScreens;
import io.dalledor.utils.AppDispatchers;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

public final class BrowserExploreViewModel_Factory {
  /**
   * Each field keeps a Provider rather than a resolved object, so every get call asks it again;
   * whether that yields a new object or a shared one depends on how the provider was bound, not on
   * this class.
   */
  private final Provider<BrowserTabsUseCases> browserTabsUseCasesProvider;

  private final Provider<BrowserAccountInteractor> browserAccountInteractorProvider;

  private final Provider<BrowserExploreInteractor> browserExploreInteractorProvider;

  private final Provider<BrowserThumbnailUseCases> browserThumbnailUseCasesProvider;

  private final Provider<BrowserDappRequestEventMapper> dappRequestEventMapperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider;

  private final Provider<AddOrEditChainInteractor> chainInteractorProvider;

  private final Provider<BrowserBookmarkInteractor> browserBookmarkInteractorProvider;

  private final Provider<WCScreens> wcScreensProvider;

  private final Provider<Router> routerProvider;

  private final Provider<AppScreens> screensProvider;

  private final Provider<CheckDomainUseCase> checkDomainUseCaseProvider;

  private final Provider<ReportConnectWalletUseCase> reportConnectWalletUseCaseProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  /**
   * Never resolved directly: get wraps this provider with DoubleCheck.lazy, so the view model
   * receives a Lazy and the lookup runs only at its first use.
   */
  private final Provider<GetSelectedSearchEngineUseCase> getSelectedSearchEngineProvider;

  /**
   * Also passed through DoubleCheck.lazy in get, so the view model gets a
   * Lazy<SelectSearchEngineUseCase>, not the use case itself.
   */
  private final Provider<SelectSearchEngineUseCase> selectSearchEngineUseCaseProvider;

  private final Provider<FormatSearchUrlUseCase> formatSearchUrlUseCaseProvider;

  private final Provider<AccountsUseCases> accountsUseCasesProvider;

  private final Provider<EIP681Interactor> eiP681InteractorProvider;

  private final Provider<IsSomethingNewUseCase> isSomethingNewUseCaseProvider;

  private final Provider<ToggleSomethingNewUseCase> toggleSomethingNewUseCaseProvider;

  private final Provider<BrowserSessionUseCases> browserSessionUseCasesProvider;

  /**
   * Wrapped with DoubleCheck.lazy in get like the two search engine providers, matching the
   * Lazy<ChainUseCaseProvider> parameter of newInstance.
   */
  private final Provider<ChainUseCaseProvider> chainUseCaseProvider;

  private final Provider<NetworkConnectivityProvider> networkProvider;

  private final Provider<RewardsUseCases> rewardsUseCasesProvider;

  /**
   * The last constructor argument and the fourth one given lazily; the deep-link navigation use
   * case is resolved only if the view model reads its Lazy.
   */
  private final Provider<NavigateFromDeepLinkUseCase> navigateFromDeepLinkUseCaseProvider;

  /**
   * Only stores the providers; nothing is resolved and no argument is checked, so a null provider
   * goes unnoticed until get touches it. Parameters come in the same order as the matching
   * arguments of newInstance after its three strings.
   */
  public BrowserExploreViewModel_Factory(Provider<BrowserTabsUseCases> browserTabsUseCasesProvider,
      Provider<BrowserAccountInteractor> browserAccountInteractorProvider,
      Provider<BrowserExploreInteractor> browserExploreInteractorProvider,
      Provider<BrowserThumbnailUseCases> browserThumbnailUseCasesProvider,
      Provider<BrowserDappRequestEventMapper> dappRequestEventMapperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider,
      Provider<AddOrEditChainInteractor> chainInteractorProvider,
      Provider<BrowserBookmarkInteractor> browserBookmarkInteractorProvider,
      Provider<WCScreens> wcScreensProvider, Provider<Router> routerProvider,
      Provider<AppScreens> screensProvider, Provider<CheckDomainUseCase> checkDomainUseCaseProvider,
      Provider<ReportConnectWalletUseCase> reportConnectWalletUseCaseProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<GetSelectedSearchEngineUseCase> getSelectedSearchEngineProvider,
      Provider<SelectSearchEngineUseCase> selectSearchEngineUseCaseProvider,
      Provider<FormatSearchUrlUseCase> formatSearchUrlUseCaseProvider,
      Provider<AccountsUseCases> accountsUseCasesProvider,
      Provider<EIP681Interactor> eiP681InteractorProvider,
      Provider<IsSomethingNewUseCase> isSomethingNewUseCaseProvider,
      Provider<ToggleSomethingNewUseCase> toggleSomethingNewUseCaseProvider,
      Provider<BrowserSessionUseCases> browserSessionUseCasesProvider,
      Provider<ChainUseCaseProvider> chainUseCaseProvider,
      Provider<NetworkConnectivityProvider> networkProvider,
      Provider<RewardsUseCases> rewardsUseCasesProvider,
      Provider<NavigateFromDeepLinkUseCase> navigateFromDeepLinkUseCaseProvider) {
    // Each assignment copies one parameter to its same-named field, and get reads only these
    // fields, so a provider left unassigned here would stay null and make get fail.
    this.browserTabsUseCasesProvider = browserTabsUseCasesProvider;
    this.browserAccountInteractorProvider = browserAccountInteractorProvider;
    this.browserExploreInteractorProvider = browserExploreInteractorProvider;
    this.browserThumbnailUseCasesProvider = browserThumbnailUseCasesProvider;
    this.dappRequestEventMapperProvider = dappRequestEventMapperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.getChainInfoUseCaseProvider = getChainInfoUseCaseProvider;
    this.chainInteractorProvider = chainInteractorProvider;
    this.browserBookmarkInteractorProvider = browserBookmarkInteractorProvider;
    this.wcScreensProvider = wcScreensProvider;
    this.routerProvider = routerProvider;
    this.screensProvider = screensProvider;
    this.checkDomainUseCaseProvider = checkDomainUseCaseProvider;
    this.reportConnectWalletUseCaseProvider = reportConnectWalletUseCaseProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.getSelectedSearchEngineProvider = getSelectedSearchEngineProvider;
    this.selectSearchEngineUseCaseProvider = selectSearchEngineUseCaseProvider;
    this.formatSearchUrlUseCaseProvider = formatSearchUrlUseCaseProvider;
    this.accountsUseCasesProvider = accountsUseCasesProvider;
    this.eiP681InteractorProvider = eiP681InteractorProvider;
    this.isSomethingNewUseCaseProvider = isSomethingNewUseCaseProvider;
    this.toggleSomethingNewUseCaseProvider = toggleSomethingNewUseCaseProvider;
    this.browserSessionUseCasesProvider = browserSessionUseCasesProvider;
    this.chainUseCaseProvider = chainUseCaseProvider;
    this.networkProvider = networkProvider;
    this.rewardsUseCasesProvider = rewardsUseCasesProvider;
    this.navigateFromDeepLinkUseCaseProvider = navigateFromDeepLinkUseCaseProvider;
  }

  /**
   * The three strings pass through unchanged, and every other argument comes from a provider. Java
   * evaluates the arguments left to right, so providers are resolved in parameter order. If one
   * throws, the later ones are not resolved and no view model is built.
   */
  public BrowserExploreViewModel get(String url, String tabId, String openedByDeepLink) {
    // DoubleCheck.lazy returns a Lazy whose get resolves the provider on its first call, guards
    // that first resolution against concurrent callers, and returns the same object afterwards;
    // the other twenty-five arguments are resolved eagerly right here.
    return newInstance(url, tabId, openedByDeepLink, browserTabsUseCasesProvider.get(), browserAccountInteractorProvider.get(), browserExploreInteractorProvider.get(), browserThumbnailUseCasesProvider.get(), dappRequestEventMapperProvider.get(), analyticsManagerProvider.get(), errorHandlerProvider.get(), resourceManagerProvider.get(), getChainInfoUseCaseProvider.get(), chainInteractorProvider.get(), browserBookmarkInteractorProvider.get(), wcScreensProvider.get(), routerProvider.get(), screensProvider.get(), checkDomainUseCaseProvider.get(), reportConnectWalletUseCaseProvider.get(), appDispatchersProvider.get(), DoubleCheck.lazy(getSelectedSearchEngineProvider), DoubleCheck.lazy(selectSearchEngineUseCaseProvider), formatSearchUrlUseCaseProvider.get(), accountsUseCasesProvider.get(), eiP681InteractorProvider.get(), isSomethingNewUseCaseProvider.get(), toggleSomethingNewUseCaseProvider.get(), browserSessionUseCasesProvider.get(), DoubleCheck.lazy(chainUseCaseProvider), networkProvider.get(), rewardsUseCasesProvider.get(), DoubleCheck.lazy(navigateFromDeepLinkUseCaseProvider));
  }

  /**
   * Static entry point that forwards the providers, unchanged and in the same order, to the
   * constructor; it resolves nothing, so calling it builds none of the dependencies.
   */
  public static BrowserExploreViewModel_Factory create(
      Provider<BrowserTabsUseCases> browserTabsUseCasesProvider,
      Provider<BrowserAccountInteractor> browserAccountInteractorProvider,
      Provider<BrowserExploreInteractor> browserExploreInteractorProvider,
      Provider<BrowserThumbnailUseCases> browserThumbnailUseCasesProvider,
      Provider<BrowserDappRequestEventMapper> dappRequestEventMapperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider,
      Provider<AddOrEditChainInteractor> chainInteractorProvider,
      Provider<BrowserBookmarkInteractor> browserBookmarkInteractorProvider,
      Provider<WCScreens> wcScreensProvider, Provider<Router> routerProvider,
      Provider<AppScreens> screensProvider, Provider<CheckDomainUseCase> checkDomainUseCaseProvider,
      Provider<ReportConnectWalletUseCase> reportConnectWalletUseCaseProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<GetSelectedSearchEngineUseCase> getSelectedSearchEngineProvider,
      Provider<SelectSearchEngineUseCase> selectSearchEngineUseCaseProvider,
      Provider<FormatSearchUrlUseCase> formatSearchUrlUseCaseProvider,
      Provider<AccountsUseCases> accountsUseCasesProvider,
      Provider<EIP681Interactor> eiP681InteractorProvider,
      Provider<IsSomethingNewUseCase> isSomethingNewUseCaseProvider,
      Provider<ToggleSomethingNewUseCase> toggleSomethingNewUseCaseProvider,
      Provider<BrowserSessionUseCases> browserSessionUseCasesProvider,
      Provider<ChainUseCaseProvider> chainUseCaseProvider,
      Provider<NetworkConnectivityProvider> networkProvider,
      Provider<RewardsUseCases> rewardsUseCasesProvider,
      Provider<NavigateFromDeepLinkUseCase> navigateFromDeepLinkUseCaseProvider) {
    // The argument order mirrors the constructor's parameter list; because every provider has a
    // different type argument, swapping two of them would not compile.
    return new BrowserExploreViewModel_Factory(browserTabsUseCasesProvider, browserAccountInteractorProvider, browserExploreInteractorProvider, browserThumbnailUseCasesProvider, dappRequestEventMapperProvider, analyticsManagerProvider, errorHandlerProvider, resourceManagerProvider, getChainInfoUseCaseProvider, chainInteractorProvider, browserBookmarkInteractorProvider, wcScreensProvider, routerProvider, screensProvider, checkDomainUseCaseProvider, reportConnectWalletUseCaseProvider, appDispatchersProvider, getSelectedSearchEngineProvider, selectSearchEngineUseCaseProvider, formatSearchUrlUseCaseProvider, accountsUseCasesProvider, eiP681InteractorProvider, isSomethingNewUseCaseProvider, toggleSomethingNewUseCaseProvider, browserSessionUseCasesProvider, chainUseCaseProvider, networkProvider, rewardsUseCasesProvider, navigateFromDeepLinkUseCaseProvider);
  }

  /**
   * Takes already resolved objects instead of providers, so a caller can build a view model from
   * ready instances without any provider. The two search engine dependencies, the chain use case
   * provider and deep-link navigation must still be supplied as Lazy values. The whole argument
   * list goes to the BrowserExploreViewModel constructor in the same order.
   */
  public static BrowserExploreViewModel newInstance(String url, String tabId,
      String openedByDeepLink, BrowserTabsUseCases browserTabsUseCases,
      BrowserAccountInteractor browserAccountInteractor,
      BrowserExploreInteractor browserExploreInteractor,
      BrowserThumbnailUseCases browserThumbnailUseCases,
      BrowserDappRequestEventMapper dappRequestEventMapper, AnalyticsManager analyticsManager,
      ErrorHandler errorHandler, ResourceManager resourceManager,
      GetChainInfoUseCase getChainInfoUseCase, AddOrEditChainInteractor chainInteractor,
      BrowserBookmarkInteractor browserBookmarkInteractor, WCScreens wcScreens, Router router,
      AppScreens screens, CheckDomainUseCase checkDomainUseCase,
      ReportConnectWalletUseCase reportConnectWalletUseCase, AppDispatchers appDispatchers,
      Lazy<GetSelectedSearchEngineUseCase> getSelectedSearchEngine,
      Lazy<SelectSearchEngineUseCase> selectSearchEngineUseCase,
      FormatSearchUrlUseCase formatSearchUrlUseCase, AccountsUseCases accountsUseCases,
      EIP681Interactor eiP681Interactor, IsSomethingNewUseCase isSomethingNewUseCase,
      ToggleSomethingNewUseCase toggleSomethingNewUseCase,
      BrowserSessionUseCases browserSessionUseCases, Lazy<ChainUseCaseProvider> chainUseCaseProvider,
      NetworkConnectivityProvider networkProvider, RewardsUseCases rewardsUseCases,
      Lazy<NavigateFromDeepLinkUseCase> navigateFromDeepLinkUseCase) {
    // Nothing is checked or converted on the way: whatever get or a direct caller passed,
    // including a null string, reaches the view model constructor as is.
    return new BrowserExploreViewModel(url, tabId, openedByDeepLink, browserTabsUseCases, browserAccountInteractor, browserExploreInteractor, browserThumbnailUseCases, dappRequestEventMapper, analyticsManager, errorHandler, resourceManager, getChainInfoUseCase, chainInteractor, browserBookmarkInteractor, wcScreens, router, screens, checkDomainUseCase, reportConnectWalletUseCase, appDispatchers, getSelectedSearchEngine, selectSearchEngineUseCase, formatSearchUrlUseCase, accountsUseCases, eiP681Interactor, isSomethingNewUseCase, toggleSomethingNewUseCase, browserSessionUseCases, chainUseCaseProvider, networkProvider, rewardsUseCases, navigateFromDeepLinkUseCase);
  }
}
