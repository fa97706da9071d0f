/*
 * Builds ManageGDriveBackupViewModel from two kinds of input. Three values are known only at the
 * call site: the wallet name, the container type and the account list. The other thirteen
 * dependencies come from providers held by this factory. ManageGDriveBackupViewModel_Factory_Impl
 * exposes get to the fragment through the view model's Factory interface. Each call resolves the
 * providers anew and returns a new view model.
 */
package io.dalledor.android.feature.gdrive.backup.manage.presentation;

import com.github.terrakok.cicerone.Router;

import io.dalledor.android.core.data.realm.model.WalletContainerType;
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.data.prefs.UserPreferences;
import io.dalledor.android.domain.gdrive.useCases.DeleteGDriveBackupUseCase;
import io.dalledor.android.domain.gdrive.useCases.GetGDriveFileIdUseCase;
import io.dalledor.android.domain.gdrive.useCases.GetGDriveServiceInteractor;
import io.dalledor.android.domain.google.auth.useCases.GetSignInClientUseCase;
import io.dalledor.android.domain.google.auth.useCases.GoogleAuthInteractor;
import io.dalledor.android.domain.wallet.management.useCases.backup.ManualBackUpExistUseCase;
import io.dalledor.android.navigation.AppScreens;
import io.dalledor.android.ui.components.items.AccountShortUIItem;
import io.dalledor.utils.AppDispatchers;
import io.dalledor.utils.ErrorHandler;

import java.util.List;

import javax.inject.Provider;

public final class ManageGDriveBackupViewModel_Factory {
  /**
   * One provider per graph-supplied constructor argument, thirteen in all. None is resolved until
   * get is called.
   */
  private final Provider<GoogleAuthInteractor> googleAuthInteractorProvider;

  private final Provider<GetGDriveServiceInteractor> getGDriveServiceInteractorProvider;

  private final Provider<GetSignInClientUseCase> getSignInClientUseCaseProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<GetGDriveFileIdUseCase> getGDriveFileIdUseCaseProvider;

  private final Provider<DeleteGDriveBackupUseCase> deleteGDriveBackupUseCaseProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * The field is named networkProvider but holds a Provider of NetworkConnectivityProvider.
   * Calling get on it returns the connectivity object, not another provider.
   */
  private final Provider<NetworkConnectivityProvider> networkProvider;

  private final Provider<ManualBackUpExistUseCase> manualBackupExistUseCaseProvider;

  private final Provider<Router> routerProvider;

  private final Provider<AppScreens> appScreensProvider;

  /**
   * Stores the thirteen providers in declaration order. Adding a view model dependency means
   * adding a field here, a parameter here and in create, and an argument in newInstance and get.
   */
  public ManageGDriveBackupViewModel_Factory(
      Provider<GoogleAuthInteractor> googleAuthInteractorProvider,
      Provider<GetGDriveServiceInteractor> getGDriveServiceInteractorProvider,
      Provider<GetSignInClientUseCase> getSignInClientUseCaseProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<GetGDriveFileIdUseCase> getGDriveFileIdUseCaseProvider,
      Provider<DeleteGDriveBackupUseCase> deleteGDriveBackupUseCaseProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<ResourceManager> resourceManagerProvider,
      Provider<NetworkConnectivityProvider> networkProvider,
      Provider<ManualBackUpExistUseCase> manualBackupExistUseCaseProvider, Provider<Router> routerProvider,
      Provider<AppScreens> appScreensProvider) {
    this.googleAuthInteractorProvider = googleAuthInteractorProvider;
    this.getGDriveServiceInteractorProvider = getGDriveServiceInteractorProvider;
    this.getSignInClientUseCaseProvider = getSignInClientUseCaseProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.getGDriveFileIdUseCaseProvider = getGDriveFileIdUseCaseProvider;
    this.deleteGDriveBackupUseCaseProvider = deleteGDriveBackupUseCaseProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.networkProvider = networkProvider;
    this.manualBackupExistUseCaseProvider = manualBackupExistUseCaseProvider;
    this.routerProvider = routerProvider;
    this.appScreensProvider = appScreensProvider;
  }

  /**
   * Static counterpart to the constructor. Arguments are positional and several share no type, so
   * a swapped pair of the same type would compile and silently cross-wire dependencies.
   */
  public static ManageGDriveBackupViewModel_Factory create(
      Provider<GoogleAuthInteractor> googleAuthInteractorProvider,
      Provider<GetGDriveServiceInteractor> getGDriveServiceInteractorProvider,
      Provider<GetSignInClientUseCase> getSignInClientUseCaseProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<GetGDriveFileIdUseCase> getGDriveFileIdUseCaseProvider,
      Provider<DeleteGDriveBackupUseCase> deleteGDriveBackupUseCaseProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<ResourceManager> resourceManagerProvider,
      Provider<NetworkConnectivityProvider> networkProvider,
      Provider<ManualBackUpExistUseCase> manualBackupExistUseCaseProvider, Provider<Router> routerProvider,
      Provider<AppScreens> appScreensProvider) {
    return new ManageGDriveBackupViewModel_Factory(googleAuthInteractorProvider, getGDriveServiceInteractorProvider, getSignInClientUseCaseProvider, userPreferencesProvider, getGDriveFileIdUseCaseProvider, deleteGDriveBackupUseCaseProvider, appDispatchersProvider, errorHandlerProvider, resourceManagerProvider, networkProvider, manualBackupExistUseCaseProvider, routerProvider, appScreensProvider);
  }

  /**
   * Takes every constructor argument as a plain value, the three call-site values first. It can be
   * called without providers, for example with hand-built dependencies.
   */
  public static ManageGDriveBackupViewModel newInstance(String walletName,
      WalletContainerType walletContainerType, List<AccountShortUIItem> accounts,
      GoogleAuthInteractor googleAuthInteractor,
      GetGDriveServiceInteractor getGDriveServiceInteractor,
      GetSignInClientUseCase getSignInClientUseCase, UserPreferences userPreferences,
      GetGDriveFileIdUseCase getGDriveFileIdUseCase,
      DeleteGDriveBackupUseCase deleteGDriveBackupUseCase, AppDispatchers appDispatchers,
      ErrorHandler errorHandler, ResourceManager resourceManager,
      NetworkConnectivityProvider networkProvider,
      ManualBackUpExistUseCase manualBackupExistUseCase, Router router, AppScreens appScreens) {
    // Passes the sixteen arguments in the exact order of the view model constructor. A mismatch
    // between two parameters of the same type would not be caught by the compiler.
    return new ManageGDriveBackupViewModel(walletName, walletContainerType, accounts, googleAuthInteractor, getGDriveServiceInteractor, getSignInClientUseCase, userPreferences, getGDriveFileIdUseCase, deleteGDriveBackupUseCase, appDispatchers, errorHandler, resourceManager, networkProvider, manualBackupExistUseCase, router, appScreens);
  }

  /**
   * The three call-site values pass through untouched: null or an empty accounts list reaches the
   * view model as given. The other thirteen come from their providers at the time of the call.
   */
  public ManageGDriveBackupViewModel get(String walletName, WalletContainerType walletContainerType,
      List<AccountShortUIItem> accounts) {
    // Every call makes thirteen provider lookups and one new view model. Calling get twice with
    // the same arguments gives two distinct view models.
    return newInstance(walletName, walletContainerType, accounts, googleAuthInteractorProvider.get(), getGDriveServiceInteractorProvider.get(), getSignInClientUseCaseProvider.get(), userPreferencesProvider.get(), getGDriveFileIdUseCaseProvider.get(), deleteGDriveBackupUseCaseProvider.get(), appDispatchersProvider.get(), errorHandlerProvider.get(), resourceManagerProvider.get(), networkProvider.get(), manualBackupExistUseCaseProvider.get(), routerProvider.get(), appScreensProvider.get());
  }
}
