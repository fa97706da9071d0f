/*
 * Builds WalletActionsViewModel instances by joining two values supplied by the caller, the
 * settings and the initial wallet id, with nine dependencies drawn from providers held since
 * construction. The view model needs these runtime arguments, so the class exposes get(settings,
 * initialWalletId) instead of a no-argument provider method. WalletActionsViewModel_Factory_Impl
 * adapts that method to WalletActionsViewModel.Factory. get resolves seven dependencies eagerly,
 * wraps the two chain use cases in lazy holders, and hands everything to newInstance, which calls
 * the constructor in a fixed argument order.
 */
package io.dalledor.android.feature.wallet.actions.presentation;

import com.github.terrakok.cicerone.Router;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases;
import io.dalledor.android.domain.chains.useCase.ChainUseCaseProvider;
import io.dalledor.android.domain.wallet.actions.usecase.GetEarnCryptoConfigUseCase;
import io.dalledor.android.domain.wallet.actions.usecase.GetOverviewSelectedChainUseCase;
import io.dalledor.android.domain.wallet.actions.usecase.SetDefaultAccountForUserAccountsUseCase;
import io.dalledor.android.feature.wallet.actions.presentation.models.WalletActionsSettings;
import io.dalledor.android.navigation.AppScreens;

import javax.inject.Provider;

public final class WalletActionsViewModel_Factory {
  private final Provider<Router> routerProvider;

  private final Provider<AppScreens> appScreensProvider;

  private final Provider<AccountsUseCases> accountsUseCasesProvider;

  private final Provider<SetDefaultAccountForUserAccountsUseCase> setDefaultAccountForUserAccountsUseCaseProvider;

  private final Provider<GetOverviewSelectedChainUseCase> getOverviewSelectedChainUseCaseProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<GetEarnCryptoConfigUseCase> getEarnCryptoConfigUseCaseProvider;

  /**
   * This provider is never called directly. get wraps it in a lazy holder, so this use case is
   * only built when the view model first asks for it.
   */
  private final Provider<ChainUseCaseProvider.GetChainInfoWithBiggestBalanceUseCase> getChainInfoWithBiggestBalanceUseCaseProvider;

  /**
   * get wraps this provider lazily in the same way as the field above.
   */
  private final Provider<ChainUseCaseProvider.GetLastUsedChainForTransactingUseCase> getLastUsedChainForTransactingProvider;

  /**
   * Only stores providers and resolves nothing, so building the factory is cheap and dependencies
   * are fetched on each get call.
   */
  public WalletActionsViewModel_Factory(Provider<Router> routerProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<AccountsUseCases> accountsUseCasesProvider,
      Provider<SetDefaultAccountForUserAccountsUseCase> setDefaultAccountForUserAccountsUseCaseProvider,
      Provider<GetOverviewSelectedChainUseCase> getOverviewSelectedChainUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetEarnCryptoConfigUseCase> getEarnCryptoConfigUseCaseProvider,
      Provider<ChainUseCaseProvider.GetChainInfoWithBiggestBalanceUseCase> getChainInfoWithBiggestBalanceUseCaseProvider,
      Provider<ChainUseCaseProvider.GetLastUsedChainForTransactingUseCase> getLastUsedChainForTransactingProvider) {
    this.routerProvider = routerProvider;
    this.appScreensProvider = appScreensProvider;
    this.accountsUseCasesProvider = accountsUseCasesProvider;
    this.setDefaultAccountForUserAccountsUseCaseProvider = setDefaultAccountForUserAccountsUseCaseProvider;
    this.getOverviewSelectedChainUseCaseProvider = getOverviewSelectedChainUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.getEarnCryptoConfigUseCaseProvider = getEarnCryptoConfigUseCaseProvider;
    this.getChainInfoWithBiggestBalanceUseCaseProvider = getChainInfoWithBiggestBalanceUseCaseProvider;
    this.getLastUsedChainForTransactingProvider = getLastUsedChainForTransactingProvider;
  }

  /**
   * Every call builds a new view model. The seven eager providers are asked again, so unscoped
   * bindings yield fresh objects each time. DoubleCheck.lazy also makes new Lazy wrappers per
   * call; each one resolves its provider at most once, on its first get, and then returns the
   * cached value. Example: two calls give two view models with separate Lazy holders, and a holder
   * that is never read never touches its provider.
   */
  public WalletActionsViewModel get(WalletActionsSettings settings, String initialWalletId) {
    return newInstance(settings, initialWalletId, routerProvider.get(), appScreensProvider.get(), accountsUseCasesProvider.get(), setDefaultAccountForUserAccountsUseCaseProvider.get(), getOverviewSelectedChainUseCaseProvider.get(), analyticsManagerProvider.get(), getEarnCryptoConfigUseCaseProvider.get(), DoubleCheck.lazy(getChainInfoWithBiggestBalanceUseCaseProvider), DoubleCheck.lazy(getLastUsedChainForTransactingProvider));
  }

  /**
   * Static entry point equivalent to the constructor, used by injection code to wire in the
   * providers.
   */
  public static WalletActionsViewModel_Factory create(Provider<Router> routerProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<AccountsUseCases> accountsUseCasesProvider,
      Provider<SetDefaultAccountForUserAccountsUseCase> setDefaultAccountForUserAccountsUseCaseProvider,
      Provider<GetOverviewSelectedChainUseCase> getOverviewSelectedChainUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetEarnCryptoConfigUseCase> getEarnCryptoConfigUseCaseProvider,
      Provider<ChainUseCaseProvider.GetChainInfoWithBiggestBalanceUseCase> getChainInfoWithBiggestBalanceUseCaseProvider,
      Provider<ChainUseCaseProvider.GetLastUsedChainForTransactingUseCase> getLastUsedChainForTransactingProvider) {
    return new WalletActionsViewModel_Factory(routerProvider, appScreensProvider, accountsUseCasesProvider, setDefaultAccountForUserAccountsUseCaseProvider, getOverviewSelectedChainUseCaseProvider, analyticsManagerProvider, getEarnCryptoConfigUseCaseProvider, getChainInfoWithBiggestBalanceUseCaseProvider, getLastUsedChainForTransactingProvider);
  }

  /**
   * Skips the providers entirely. Callers pass dependencies that are already resolved, and the two
   * Lazy holders are passed through unchanged, so the caller of this method decides when the chain
   * use cases get resolved.
   */
  public static WalletActionsViewModel newInstance(WalletActionsSettings settings,
      String initialWalletId, Router router, AppScreens appScreens,
      AccountsUseCases accountsUseCases,
      SetDefaultAccountForUserAccountsUseCase setDefaultAccountForUserAccountsUseCase,
      GetOverviewSelectedChainUseCase getOverviewSelectedChainUseCase,
      AnalyticsManager analyticsManager, GetEarnCryptoConfigUseCase getEarnCryptoConfigUseCase,
      Lazy<ChainUseCaseProvider.GetChainInfoWithBiggestBalanceUseCase> getChainInfoWithBiggestBalanceUseCase,
      Lazy<ChainUseCaseProvider.GetLastUsedChainForTransactingUseCase> getLastUsedChainForTransactingUseCase) {
    // The argument order mirrors the view model's constructor, with settings and initialWalletId
    // ahead of the injected dependencies.
    return new WalletActionsViewModel(settings, initialWalletId, router, appScreens, accountsUseCases, setDefaultAccountForUserAccountsUseCase, getOverviewSelectedChainUseCase, analyticsManager, getEarnCryptoConfigUseCase, getChainInfoWithBiggestBalanceUseCase, getLastUsedChainForTransactingUseCase);
  }
}
