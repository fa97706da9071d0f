/*
 * Assembles ManagePrivateWalletsPresenter objects from eleven injected providers. Among them are a
 * wallets interactor, navigation and resources, an erase-all-data use case, browser tab and
 * account use cases, a UserPreferences object, AppScreens, a data backup use case holder and
 * analytics. The constructor and create() only store the providers. Each get() resolves every
 * provider and passes the results positionally to newInstance, which calls the presenter
 * constructor with them in the same order.
 */
package io.dalledor.android.presentation.wallet.manage;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.domain.useCase.EraseAllDataUseCase;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.data.prefs.UserPreferences;
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases;
import io.dalledor.android.domain.browser.multitab.usecase.BrowserTabsUseCases;
import io.dalledor.android.domain.device.sync.useCase.DataBackupUseCasesProvider;
import io.dalledor.android.domain.wallet.management.useCases.GetWalletsInteractor;
import io.dalledor.android.navigation.AppScreens;
import io.dalledor.android.ui.wallet.manage.ManagePrivateWalletsMvpView;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

/**
 * V is supplied by the caller of create() and only constrains the presenter's view type.
 */
public final class ManagePrivateWalletsPresenter_Factory<V extends ManagePrivateWalletsMvpView> implements Factory<ManagePrivateWalletsPresenter<V>> {
  private final Provider<GetWalletsInteractor> interactorProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<EraseAllDataUseCase> eraseAllDataUseCaseProvider;

  private final Provider<BrowserTabsUseCases> browserTabsUseCasesProvider;

  /**
   * The field is named for passcode preferences but holds a Provider of UserPreferences. The
   * resolved UserPreferences object becomes the presenter's seventh constructor argument.
   */
  private final Provider<UserPreferences> passcodePreferencesStorageProvider;

  private final Provider<AppScreens> appScreensProvider;

  /**
   * The field is a Provider whose value is itself of type DataBackupUseCasesProvider. get() passes
   * that resolved object to the presenter, not this Provider.
   */
  private final Provider<DataBackupUseCasesProvider> dataBackupUseCasesProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AccountsUseCases> accountsUseCasesProvider;

  /**
   * The eleven parameters are stored under matching field names. No provider is called here, so a
   * provider that fails only surfaces when get() runs.
   */
  public ManagePrivateWalletsPresenter_Factory(Provider<GetWalletsInteractor> interactorProvider,
      Provider<Router> routerProvider, Provider<ResourceManager> resourceManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<EraseAllDataUseCase> eraseAllDataUseCaseProvider,
      Provider<BrowserTabsUseCases> browserTabsUseCasesProvider,
      Provider<UserPreferences> passcodePreferencesStorageProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<DataBackupUseCasesProvider> dataBackupUseCasesProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AccountsUseCases> accountsUseCasesProvider) {
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.eraseAllDataUseCaseProvider = eraseAllDataUseCaseProvider;
    this.browserTabsUseCasesProvider = browserTabsUseCasesProvider;
    this.passcodePreferencesStorageProvider = passcodePreferencesStorageProvider;
    this.appScreensProvider = appScreensProvider;
    this.dataBackupUseCasesProvider = dataBackupUseCasesProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.accountsUseCasesProvider = accountsUseCasesProvider;
  }

  @Override
  public ManagePrivateWalletsPresenter<V> get() {
    // All eleven providers are resolved left to right in the order the fields are declared.
    // AnalyticsManager comes tenth here, not fourth as in the other wallet factories, so
    // positional edits must follow this list. An exception from any provider stops the call before
    // the presenter is constructed.
    return newInstance(interactorProvider.get(), routerProvider.get(), resourceManagerProvider.get(), errorHandlerProvider.get(), eraseAllDataUseCaseProvider.get(), browserTabsUseCasesProvider.get(), passcodePreferencesStorageProvider.get(), appScreensProvider.get(), dataBackupUseCasesProvider.get(), analyticsManagerProvider.get(), accountsUseCasesProvider.get());
  }

  /**
   * Same parameter list and order as the public constructor, with V inferred at the call site.
   */
  public static <V extends ManagePrivateWalletsMvpView> ManagePrivateWalletsPresenter_Factory<V> create(
      Provider<GetWalletsInteractor> interactorProvider, Provider<Router> routerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<EraseAllDataUseCase> eraseAllDataUseCaseProvider,
      Provider<BrowserTabsUseCases> browserTabsUseCasesProvider,
      Provider<UserPreferences> passcodePreferencesStorageProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<DataBackupUseCasesProvider> dataBackupUseCasesProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AccountsUseCases> accountsUseCasesProvider) {
    return new ManagePrivateWalletsPresenter_Factory<V>(interactorProvider, routerProvider, resourceManagerProvider, errorHandlerProvider, eraseAllDataUseCaseProvider, browserTabsUseCasesProvider, passcodePreferencesStorageProvider, appScreensProvider, dataBackupUseCasesProvider, analyticsManagerProvider, accountsUseCasesProvider);
  }

  /**
   * The order here is the single source for get(): interactor, router, resources, error handler,
   * erase use case, browser tabs, UserPreferences, screens, backup use cases, analytics, accounts.
   * A change to the presenter constructor must be copied into this list, get(), create() and the
   * constructor.
   */
  public static <V extends ManagePrivateWalletsMvpView> ManagePrivateWalletsPresenter<V> newInstance(
      GetWalletsInteractor interactor, Router router, ResourceManager resourceManager,
      ErrorHandler errorHandler, EraseAllDataUseCase eraseAllDataUseCase,
      BrowserTabsUseCases browserTabsUseCases, UserPreferences passcodePreferencesStorage,
      AppScreens appScreens, DataBackupUseCasesProvider dataBackupUseCasesProvider,
      AnalyticsManager analyticsManager, AccountsUseCases accountsUseCases) {
    return new ManagePrivateWalletsPresenter<V>(interactor, router, resourceManager, errorHandler, eraseAllDataUseCase, browserTabsUseCases, passcodePreferencesStorage, appScreens, dataBackupUseCasesProvider, analyticsManager, accountsUseCases);
  }
}
