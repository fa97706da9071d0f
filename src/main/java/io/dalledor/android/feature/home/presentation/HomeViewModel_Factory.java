/*
 * Builds HomeViewModel instances by mixing three caller-supplied values (a Router, a destination
 * string and NotificationActions) with eleven dependencies taken from providers. get takes the
 * runtime values, resolves every provider at that moment, and passes all fourteen to newInstance,
 * which calls the constructor in a fixed argument order. create and the constructor only store the
 * providers, so nothing is resolved until get runs. HomeViewModel_Factory_Impl wraps this class to
 * expose it as HomeViewModel.Factory.
 */
package io.dalledor.android.feature.home.presentation;

import com.github.terrakok.cicerone.Router;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.domain.useCase.ObserveDefaultAccountUseCase;
import io.dalledor.android.core.widgets.SyncNFTsWidgetsUseCase;
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases;
import io.dalledor.android.domain.browser.multitab.usecase.BrowserTabsUseCases;
import io.dalledor.android.domain.rewards.usecase.RewardsUseCases;
import io.dalledor.android.domain.wallet.actions.usecase.IsSomethingNewUseCase;
import io.dalledor.android.domain.wallet.actions.usecase.ToggleSomethingNewUseCase;
import io.dalledor.android.navigation.AppScreens;
import io.dalledor.android.navigation.notifications.NotificationActions;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeViewModel_Factory {
  // Provides the Router passed as mainRouter. This is separate from the directions Router that get
  // receives from its caller; both have the same type, so the compiler cannot catch a mix-up.
  private final Provider<Router> mainRouterProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AppScreens> appScreensProvider;

  private final Provider<ObserveDefaultAccountUseCase> observeDefaultAccountUseCaseProvider;

  private final Provider<AccountsUseCases> accountUseCasesProvider;

  private final Provider<BrowserTabsUseCases> browserTabUseCasesProvider;

  private final Provider<IsSomethingNewUseCase> isSomethingNewUseCaseProvider;

  private final Provider<ToggleSomethingNewUseCase> toggleSomethingNewUseCaseProvider;

  private final Provider<RewardsUseCases> rewardsUseCaseProvider;

  private final Provider<SyncNFTsWidgetsUseCase> syncNFTsWidgetsUseCaseProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public HomeViewModel_Factory(Provider<Router> mainRouterProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<AppScreens> appScreensProvider,
      Provider<ObserveDefaultAccountUseCase> observeDefaultAccountUseCaseProvider,
      Provider<AccountsUseCases> accountUseCasesProvider,
      Provider<BrowserTabsUseCases> browserTabUseCasesProvider,
      Provider<IsSomethingNewUseCase> isSomethingNewUseCaseProvider,
      Provider<ToggleSomethingNewUseCase> toggleSomethingNewUseCaseProvider,
      Provider<RewardsUseCases> rewardsUseCaseProvider,
      Provider<SyncNFTsWidgetsUseCase> syncNFTsWidgetsUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.mainRouterProvider = mainRouterProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appScreensProvider = appScreensProvider;
    this.observeDefaultAccountUseCaseProvider = observeDefaultAccountUseCaseProvider;
    this.accountUseCasesProvider = accountUseCasesProvider;
    this.browserTabUseCasesProvider = browserTabUseCasesProvider;
    this.isSomethingNewUseCaseProvider = isSomethingNewUseCaseProvider;
    this.toggleSomethingNewUseCaseProvider = toggleSomethingNewUseCaseProvider;
    this.rewardsUseCaseProvider = rewardsUseCaseProvider;
    this.syncNFTsWidgetsUseCaseProvider = syncNFTsWidgetsUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  // Each call resolves all eleven providers again, so unscoped dependencies are new for every view
  // model while scoped ones are shared. A provider that throws aborts the call before any view
  // model exists.
  public HomeViewModel get(Router directions, String destination,
      NotificationActions notificationActions) {
    return newInstance(directions, destination, notificationActions, mainRouterProvider.get(), errorHandlerProvider.get(), appScreensProvider.get(), observeDefaultAccountUseCaseProvider.get(), accountUseCasesProvider.get(), browserTabUseCasesProvider.get(), isSomethingNewUseCaseProvider.get(), toggleSomethingNewUseCaseProvider.get(), rewardsUseCaseProvider.get(), syncNFTsWidgetsUseCaseProvider.get(), analyticsManagerProvider.get());
  }

  // Equivalent to the constructor: it resolves nothing and only stores the eleven providers for
  // later calls to get.
  public static HomeViewModel_Factory create(Provider<Router> mainRouterProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<AppScreens> appScreensProvider,
      Provider<ObserveDefaultAccountUseCase> observeDefaultAccountUseCaseProvider,
      Provider<AccountsUseCases> accountUseCasesProvider,
      Provider<BrowserTabsUseCases> browserTabUseCasesProvider,
      Provider<IsSomethingNewUseCase> isSomethingNewUseCaseProvider,
      Provider<ToggleSomethingNewUseCase> toggleSomethingNewUseCaseProvider,
      Provider<RewardsUseCases> rewardsUseCaseProvider,
      Provider<SyncNFTsWidgetsUseCase> syncNFTsWidgetsUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new HomeViewModel_Factory(mainRouterProvider, errorHandlerProvider, appScreensProvider, observeDefaultAccountUseCaseProvider, accountUseCasesProvider, browserTabUseCasesProvider, isSomethingNewUseCaseProvider, toggleSomethingNewUseCaseProvider, rewardsUseCaseProvider, syncNFTsWidgetsUseCaseProvider, analyticsManagerProvider);
  }

  // Arguments are positional and must match HomeViewModel's constructor: the three runtime values
  // first, then the eleven dependencies in field order. directions and mainRouter are both Router,
  // so swapping them still compiles but hands each role the other's router.
  public static HomeViewModel newInstance(Router directions, String destination,
      NotificationActions notificationActions, Router mainRouter, ErrorHandler errorHandler,
      AppScreens appScreens, ObserveDefaultAccountUseCase observeDefaultAccountUseCase,
      AccountsUseCases accountUseCases, BrowserTabsUseCases browserTabUseCases,
      IsSomethingNewUseCase isSomethingNewUseCase,
      ToggleSomethingNewUseCase toggleSomethingNewUseCase, RewardsUseCases rewardsUseCase,
      SyncNFTsWidgetsUseCase syncNFTsWidgetsUseCase, AnalyticsManager analyticsManager) {
    return new HomeViewModel(directions, destination, notificationActions, mainRouter, errorHandler, appScreens, observeDefaultAccountUseCase, accountUseCases, browserTabUseCases, isSomethingNewUseCase, toggleSomethingNewUseCase, rewardsUseCase, syncNFTsWidgetsUseCase, analyticsManager);
  }
}
