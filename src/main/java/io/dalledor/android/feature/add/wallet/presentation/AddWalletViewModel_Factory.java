/*
 * Creates AddWalletViewModel instances that mix runtime arguments with injected services. Ten
 * service dependencies arrive as providers at construction. Nine per-screen values (a mode,
 * several flags, a tab, an analytics screen name) come from the caller of get. get resolves every
 * provider at call time and hands the caller values first, then the services, to newInstance,
 * which calls the view-model constructor in the same order. Because it needs runtime arguments it
 * does not implement a plain provider interface; AddWalletViewModel_Factory_Impl adapts it to
 * AddWalletViewModel.Factory.
 */
package io.dalledor.android.feature.add.wallet.presentation;

import com.github.terrakok.cicerone.Router;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.data.prefs.UserPreferences;
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases;
import io.dalledor.android.domain.wallet.management.useCases.DoesDefaultWalletExistUseCase;
import io.dalledor.android.domain.wallet.management.useCases.ObserveMnemonicWalletsUseCase;
import io.dalledor.android.domain.wallet.management.useCases.WalletManagementUseCasesProvider;
import io.dalledor.android.feature.add.wallet.mapper.AddWalletUIStateMapper;
import io.dalledor.android.navigation.AppScreens;
import io.dalledor.android.navigation.models.AddWalletMode;

import javax.inject.Provider;

public final class AddWalletViewModel_Factory {
  private final Provider<ObserveMnemonicWalletsUseCase> observeMnemonicWalletsUseCaseProvider;

  private final Provider<WalletManagementUseCasesProvider> walletManagementUseCasesProvider;

  private final Provider<DoesDefaultWalletExistUseCase> doesDefaultWalletExistUseCaseProvider;

  private final Provider<AccountsUseCases> accountUseCasesProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * Supplies the UserPreferences instance that reaches the constructor's userPreferences
   * parameter.
   */
  private final Provider<UserPreferences> passcodePreferencesStorageProvider;

  private final Provider<AppScreens> appScreensProvider;

  private final Provider<Router> routerProvider;

  private final Provider<AddWalletUIStateMapper> mapperProvider;

  /**
   * Stores providers only. Nothing is resolved here, so a failing provider shows up when a view
   * model is created, not when this factory is built.
   */
  public AddWalletViewModel_Factory(
      Provider<ObserveMnemonicWalletsUseCase> observeMnemonicWalletsUseCaseProvider,
      Provider<WalletManagementUseCasesProvider> walletManagementUseCasesProvider,
      Provider<DoesDefaultWalletExistUseCase> doesDefaultWalletExistUseCaseProvider,
      Provider<AccountsUseCases> accountUseCasesProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<UserPreferences> passcodePreferencesStorageProvider,
      Provider<AppScreens> appScreensProvider, Provider<Router> routerProvider,
      Provider<AddWalletUIStateMapper> mapperProvider) {
    this.observeMnemonicWalletsUseCaseProvider = observeMnemonicWalletsUseCaseProvider;
    this.walletManagementUseCasesProvider = walletManagementUseCasesProvider;
    this.doesDefaultWalletExistUseCaseProvider = doesDefaultWalletExistUseCaseProvider;
    this.accountUseCasesProvider = accountUseCasesProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.passcodePreferencesStorageProvider = passcodePreferencesStorageProvider;
    this.appScreensProvider = appScreensProvider;
    this.routerProvider = routerProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Each call builds a new view model and calls get on all ten providers, so unscoped dependencies
   * are fresh per view model. For example, two calls with the same mode and flags give two
   * distinct view models that may still share scoped services.
   */
  public AddWalletViewModel get(AddWalletMode mode, boolean doesDefaultWalletExist,
      boolean isImportWalletProhibited, boolean isSetupWalletStepNeeded, boolean forcePasscode,
      boolean isImportOptionsVisible, String tabToSet, String analyticsScreenName,
      boolean backButtonVisibility) {
    // newInstance is purely positional: nine caller values, then ten services. Two booleans in
    // swapped positions would still compile, so the argument order must match the parameter list
    // exactly.
    return newInstance(mode, doesDefaultWalletExist, isImportWalletProhibited, isSetupWalletStepNeeded, forcePasscode, isImportOptionsVisible, tabToSet, analyticsScreenName, backButtonVisibility, observeMnemonicWalletsUseCaseProvider.get(), walletManagementUseCasesProvider.get(), doesDefaultWalletExistUseCaseProvider.get(), accountUseCasesProvider.get(), analyticsManagerProvider.get(), resourceManagerProvider.get(), passcodePreferencesStorageProvider.get(), appScreensProvider.get(), routerProvider.get(), mapperProvider.get());
  }

  /**
   * Static wiring entry point, equivalent to calling the constructor with the same ten providers.
   */
  public static AddWalletViewModel_Factory create(
      Provider<ObserveMnemonicWalletsUseCase> observeMnemonicWalletsUseCaseProvider,
      Provider<WalletManagementUseCasesProvider> walletManagementUseCasesProvider,
      Provider<DoesDefaultWalletExistUseCase> doesDefaultWalletExistUseCaseProvider,
      Provider<AccountsUseCases> accountUseCasesProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<UserPreferences> passcodePreferencesStorageProvider,
      Provider<AppScreens> appScreensProvider, Provider<Router> routerProvider,
      Provider<AddWalletUIStateMapper> mapperProvider) {
    return new AddWalletViewModel_Factory(observeMnemonicWalletsUseCaseProvider, walletManagementUseCasesProvider, doesDefaultWalletExistUseCaseProvider, accountUseCasesProvider, analyticsManagerProvider, resourceManagerProvider, passcodePreferencesStorageProvider, appScreensProvider, routerProvider, mapperProvider);
  }

  /**
   * Static creation path for callers that already hold resolved dependencies. No validation is
   * done, so null arguments reach the view-model constructor unchanged.
   */
  public static AddWalletViewModel newInstance(AddWalletMode mode, boolean doesDefaultWalletExist,
      boolean isImportWalletProhibited, boolean isSetupWalletStepNeeded, boolean forcePasscode,
      boolean isImportOptionsVisible, String tabToSet, String analyticsScreenName,
      boolean backButtonVisibility,
      ObserveMnemonicWalletsUseCase observeMnemonicWalletsUseCase,
      WalletManagementUseCasesProvider walletManagementUseCasesProvider,
      DoesDefaultWalletExistUseCase doesDefaultWalletExistUseCase,
      AccountsUseCases accountsUseCases, AnalyticsManager analyticsManager,
      ResourceManager resourceManager, UserPreferences userPreferences, AppScreens appScreens,
      Router router, AddWalletUIStateMapper mapper) {
    return new AddWalletViewModel(mode, doesDefaultWalletExist, isImportWalletProhibited, isSetupWalletStepNeeded, forcePasscode, isImportOptionsVisible, tabToSet, analyticsScreenName, backButtonVisibility, observeMnemonicWalletsUseCase, walletManagementUseCasesProvider, doesDefaultWalletExistUseCase, accountsUseCases, analyticsManager, resourceManager, userPreferences, appScreens, router, mapper);
  }
}
