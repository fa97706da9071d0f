/*
 * Builds ManageSingleWalletPresenter objects from ten providers. It takes two wallet interactors,
 * one for listing and one for renaming, plus navigation, resources, analytics, error handling, a
 * wallet management use case holder, AppScreens, account use cases and a
 * PasscodePreferencesStorage. Providers are stored by the constructor or create() and resolved
 * only inside get(), which hands the values to newInstance for the presenter constructor call.
 * This factory takes a PasscodePreferencesStorage where the many-wallets factory takes a
 * UserPreferences object.
 */
package io.dalledor.android.presentation.wallet.manage;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.data.prefs.PasscodePreferencesStorage;
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases;
import io.dalledor.android.domain.wallet.management.useCases.GetWalletsInteractor;
import io.dalledor.android.domain.wallet.management.useCases.WalletManagementUseCasesProvider;
import io.dalledor.android.domain.wallet.management.useCases.manage.RenameWalletInteractor;
import io.dalledor.android.navigation.AppScreens;
import io.dalledor.android.ui.wallet.manage.ManageSingleWalletMvpView;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

/**
 * V is set by the caller of create() and is only used to type the returned presenter.
 */
public final class ManageSingleWalletPresenter_Factory<V extends ManageSingleWalletMvpView> implements Factory<ManageSingleWalletPresenter<V>> {
  private final Provider<GetWalletsInteractor> interactorProvider;

  /**
   * Kept separate from the GetWalletsInteractor provider. The resolved rename interactor is the
   * presenter's second argument, directly after the wallets interactor.
   */
  private final Provider<RenameWalletInteractor> renameInteractorProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * A Provider of a WalletManagementUseCasesProvider. get() unwraps it once and passes the inner
   * object to the presenter.
   */
  private final Provider<WalletManagementUseCasesProvider> walletManagementUseCasesProvider;

  private final Provider<AppScreens> appScreensProvider;

  private final Provider<AccountsUseCases> accountsUseCaseProvider;

  /**
   * The resolved PasscodePreferencesStorage is the presenter's last constructor argument, so it is
   * obtained after every other dependency in get().
   */
  private final Provider<PasscodePreferencesStorage> passcodePreferencesStorageProvider;

  public ManageSingleWalletPresenter_Factory(Provider<GetWalletsInteractor> interactorProvider,
      Provider<RenameWalletInteractor> renameInteractorProvider,
      Provider<Router> routerProvider, Provider<ResourceManager> resourceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<WalletManagementUseCasesProvider> walletManagementUseCasesProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<AccountsUseCases> accountsUseCaseProvider,
      Provider<PasscodePreferencesStorage> passcodePreferencesStorageProvider) {
    this.interactorProvider = interactorProvider;
    this.renameInteractorProvider = renameInteractorProvider;
    this.routerProvider = routerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.walletManagementUseCasesProvider = walletManagementUseCasesProvider;
    this.appScreensProvider = appScreensProvider;
    this.accountsUseCaseProvider = accountsUseCaseProvider;
    this.passcodePreferencesStorageProvider = passcodePreferencesStorageProvider;
  }

  @Override
  public ManageSingleWalletPresenter<V> get() {
    // Each call resolves all ten providers in field order and constructs one new presenter. If a
    // provider throws partway through, the providers after it are never asked.
    return newInstance(interactorProvider.get(), renameInteractorProvider.get(), routerProvider.get(), resourceManagerProvider.get(), analyticsManagerProvider.get(), errorHandlerProvider.get(), walletManagementUseCasesProvider.get(), appScreensProvider.get(), accountsUseCaseProvider.get(), passcodePreferencesStorageProvider.get());
  }

  /**
   * Same ten providers in the same order as the public constructor. V is inferred from the call
   * site.
   */
  public static <V extends ManageSingleWalletMvpView> ManageSingleWalletPresenter_Factory<V> create(
      Provider<GetWalletsInteractor> interactorProvider,
      Provider<RenameWalletInteractor> renameInteractorProvider,
      Provider<Router> routerProvider, Provider<ResourceManager> resourceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<WalletManagementUseCasesProvider> walletManagementUseCasesProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<AccountsUseCases> accountsUseCaseProvider,
      Provider<PasscodePreferencesStorage> passcodePreferencesStorageProvider) {
    return new ManageSingleWalletPresenter_Factory<V>(interactorProvider, renameInteractorProvider, routerProvider, resourceManagerProvider, analyticsManagerProvider, errorHandlerProvider, walletManagementUseCasesProvider, appScreensProvider, accountsUseCaseProvider, passcodePreferencesStorageProvider);
  }

  /**
   * The positional order here matches the ManageSingleWalletPresenter constructor call below. Both
   * interactors lead, analytics is fifth and the passcode storage is tenth. get(), create() and
   * the constructor must all follow this same sequence.
   */
  public static <V extends ManageSingleWalletMvpView> ManageSingleWalletPresenter<V> newInstance(
      GetWalletsInteractor interactor, RenameWalletInteractor renameInteractor, Router router,
      ResourceManager resourceManager, AnalyticsManager analyticsManager,
      ErrorHandler errorHandler,
      WalletManagementUseCasesProvider walletManagementUseCasesProvider,
      AppScreens appScreens, AccountsUseCases accountsUseCase,
      PasscodePreferencesStorage passcodePreferencesStorage) {
    return new ManageSingleWalletPresenter<V>(interactor, renameInteractor, router, resourceManager, analyticsManager, errorHandler, walletManagementUseCasesProvider, appScreens, accountsUseCase, passcodePreferencesStorage);
  }
}
