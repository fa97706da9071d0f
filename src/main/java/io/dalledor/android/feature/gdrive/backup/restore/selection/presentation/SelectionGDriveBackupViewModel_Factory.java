/*
 * Builds SelectionGDriveBackupViewModel instances from thirteen dependencies, each held as a
 * provider. get takes one value from every provider at call time and passes them in a fixed order
 * to newInstance, which calls the view-model constructor. create is a constructor shortcut with
 * the same parameter order. No runtime arguments are taken, so unlike the decryption factory every
 * value comes from the dependency graph, and the only shared state is the set of provider
 * references fixed at construction.
 */
package io.dalledor.android.feature.gdrive.backup.restore.selection.presentation;

import com.github.terrakok.cicerone.Router;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.data.prefs.UserPreferences;
import io.dalledor.android.domain.gdrive.useCases.DownloadGDriveBackupUseCase;
import io.dalledor.android.domain.gdrive.useCases.GetGDriveBackupsUseCase;
import io.dalledor.android.domain.gdrive.useCases.GetGDriveServiceInteractor;
import io.dalledor.android.domain.google.auth.useCases.GetSignInClientUseCase;
import io.dalledor.android.domain.google.auth.useCases.GoogleAuthInteractor;
import io.dalledor.android.navigation.AppScreens;
import io.dalledor.utils.AppDispatchers;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

/**
 * Does not implement SelectionGDriveBackupViewModel.Factory itself;
 * SelectionGDriveBackupViewModel_Factory_Impl adapts it to that interface.
 */
public final class SelectionGDriveBackupViewModel_Factory {
  /**
   * Provider fields are stored in constructor order and are not read until get runs, so
   * constructing the factory resolves nothing.
   */
  private final Provider<GoogleAuthInteractor> googleAuthInteractorProvider;

  private final Provider<GetGDriveServiceInteractor> getGDriveServiceInteractorProvider;

  private final Provider<GetSignInClientUseCase> getSignInClientUseCaseProvider;

  /**
   * Typed UserPreferences; this provider is forwarded as the constructor's fourth argument.
   */
  private final Provider<UserPreferences> passcodePreferencesStorageProvider;

  private final Provider<GetGDriveBackupsUseCase> getGDriveBackupsUseCaseProvider;

  private final Provider<DownloadGDriveBackupUseCase> downloadBackupUseCaseProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  /**
   * Like every other dependency here, the error handler is required; none of the thirteen is
   * optional, and a provider returning null is passed through without any check in this class.
   */
  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Passed to the constructor as the network argument, ninth in order.
   */
  private final Provider<NetworkConnectivityProvider> networkProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<AppScreens> appScreensProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Parameter order is repeated in create, newInstance and get. Since every provider type differs,
   * a misordered call fails to compile rather than binding a value to the wrong parameter.
   */
  public SelectionGDriveBackupViewModel_Factory(
      Provider<GoogleAuthInteractor> googleAuthInteractorProvider,
      Provider<GetGDriveServiceInteractor> getGDriveServiceInteractorProvider,
      Provider<GetSignInClientUseCase> getSignInClientUseCaseProvider,
      Provider<UserPreferences> passcodePreferencesStorageProvider,
      Provider<GetGDriveBackupsUseCase> getGDriveBackupsUseCaseProvider,
      Provider<DownloadGDriveBackupUseCase> downloadBackupUseCaseProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<NetworkConnectivityProvider> networkProvider, Provider<Router> routerProvider,
      Provider<ResourceManager> resourceManagerProvider, Provider<AppScreens> appScreensProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.googleAuthInteractorProvider = googleAuthInteractorProvider;
    this.getGDriveServiceInteractorProvider = getGDriveServiceInteractorProvider;
    this.getSignInClientUseCaseProvider = getSignInClientUseCaseProvider;
    this.passcodePreferencesStorageProvider = passcodePreferencesStorageProvider;
    this.getGDriveBackupsUseCaseProvider = getGDriveBackupsUseCaseProvider;
    this.downloadBackupUseCaseProvider = downloadBackupUseCaseProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.networkProvider = networkProvider;
    this.routerProvider = routerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.appScreensProvider = appScreensProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Forwards all thirteen providers unchanged to the constructor.
   */
  public static SelectionGDriveBackupViewModel_Factory create(
      Provider<GoogleAuthInteractor> googleAuthInteractorProvider,
      Provider<GetGDriveServiceInteractor> getGDriveServiceInteractorProvider,
      Provider<GetSignInClientUseCase> getSignInClientUseCaseProvider,
      Provider<UserPreferences> passcodePreferencesStorageProvider,
      Provider<GetGDriveBackupsUseCase> getGDriveBackupsUseCaseProvider,
      Provider<DownloadGDriveBackupUseCase> downloadBackupUseCaseProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<NetworkConnectivityProvider> networkProvider, Provider<Router> routerProvider,
      Provider<ResourceManager> resourceManagerProvider, Provider<AppScreens> appScreensProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new SelectionGDriveBackupViewModel_Factory(googleAuthInteractorProvider, getGDriveServiceInteractorProvider, getSignInClientUseCaseProvider, passcodePreferencesStorageProvider, getGDriveBackupsUseCaseProvider, downloadBackupUseCaseProvider, appDispatchersProvider, errorHandlerProvider, networkProvider, routerProvider, resourceManagerProvider, appScreensProvider, analyticsManagerProvider);
  }

  /**
   * Takes resolved values rather than providers, so callers holding concrete instances can build
   * the view model without the provider layer; argument order mirrors the view-model constructor.
   */
  public static SelectionGDriveBackupViewModel newInstance(
      GoogleAuthInteractor googleAuthInteractor,
      GetGDriveServiceInteractor getGDriveServiceInteractor,
      GetSignInClientUseCase getSignInClientUseCase, UserPreferences passcodePreferencesStorage,
      GetGDriveBackupsUseCase getGDriveBackupsUseCase,
      DownloadGDriveBackupUseCase downloadBackupUseCase, AppDispatchers appDispatchers,
      ErrorHandler errorHandler, NetworkConnectivityProvider network, Router router,
      ResourceManager resourceManager, AppScreens appScreens, AnalyticsManager analyticsManager) {
    return new SelectionGDriveBackupViewModel(googleAuthInteractor, getGDriveServiceInteractor, getSignInClientUseCase, passcodePreferencesStorage, getGDriveBackupsUseCase, downloadBackupUseCase, appDispatchers, errorHandler, network, router, resourceManager, appScreens, analyticsManager);
  }

  /**
   * Each call asks all thirteen providers again and returns a new view model; for example, calling
   * get twice makes two view models with thirteen provider calls each, twenty-six in total.
   */
  public SelectionGDriveBackupViewModel get() {
    return newInstance(googleAuthInteractorProvider.get(), getGDriveServiceInteractorProvider.get(), getSignInClientUseCaseProvider.get(), passcodePreferencesStorageProvider.get(), getGDriveBackupsUseCaseProvider.get(), downloadBackupUseCaseProvider.get(), appDispatchersProvider.get(), errorHandlerProvider.get(), networkProvider.get(), routerProvider.get(), resourceManagerProvider.get(), appScreensProvider.get(), analyticsManagerProvider.get());
  }
}
