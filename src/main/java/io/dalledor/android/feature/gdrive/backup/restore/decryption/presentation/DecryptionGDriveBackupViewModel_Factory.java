/*
 * Builds DecryptionGDriveBackupViewModel instances that combine two runtime values, the backup and
 * key byte arrays, with seven dependencies taken from providers. get pulls one value from each
 * provider per call and passes everything to newInstance, which calls the view-model constructor;
 * the static create is a plain constructor shortcut. The class does not implement the view model's
 * Factory interface itself; DecryptionGDriveBackupViewModel_Factory_Impl wraps it for that.
 */
package io.dalledor.android.feature.gdrive.backup.restore.decryption.presentation;

import com.github.terrakok.cicerone.Router;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.domain.gdrive.useCases.RestoreWalletFromFileUseCase;
import io.dalledor.android.navigation.AppScreens;
import io.dalledor.utils.AppDispatchers;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

public final class DecryptionGDriveBackupViewModel_Factory {
  /**
   * One provider per injected constructor dependency; all seven are resolved once per get call,
   * never when this factory is constructed.
   */
  private final Provider<RestoreWalletFromFileUseCase> restoreWalletFromFileUseCaseProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<AppScreens> appScreensProvider;

  public DecryptionGDriveBackupViewModel_Factory(
      Provider<RestoreWalletFromFileUseCase> restoreWalletFromFileUseCaseProvider,
      Provider<AppDispatchers> appDispatchersProvider, Provider<Router> routerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ResourceManager> resourceManagerProvider, Provider<AppScreens> appScreensProvider) {
    this.restoreWalletFromFileUseCaseProvider = restoreWalletFromFileUseCaseProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.routerProvider = routerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.appScreensProvider = appScreensProvider;
  }

  public static DecryptionGDriveBackupViewModel_Factory create(
      Provider<RestoreWalletFromFileUseCase> restoreWalletFromFileUseCaseProvider,
      Provider<AppDispatchers> appDispatchersProvider, Provider<Router> routerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ResourceManager> resourceManagerProvider, Provider<AppScreens> appScreensProvider) {
    return new DecryptionGDriveBackupViewModel_Factory(restoreWalletFromFileUseCaseProvider, appDispatchersProvider, routerProvider, errorHandlerProvider, analyticsManagerProvider, resourceManagerProvider, appScreensProvider);
  }

  /**
   * Argument order must match the view-model constructor: the two byte arrays first, then the
   * seven dependencies. The arrays are passed on as given, so the constructor receives the
   * caller's own array references.
   */
  public static DecryptionGDriveBackupViewModel newInstance(byte[] backup, byte[] key,
      RestoreWalletFromFileUseCase restoreWalletFromFileUseCase, AppDispatchers appDispatchers,
      Router router, ErrorHandler errorHandler, AnalyticsManager analyticsManager,
      ResourceManager resourceManager, AppScreens appScreens) {
    return new DecryptionGDriveBackupViewModel(backup, key, restoreWalletFromFileUseCase, appDispatchers, router, errorHandler, analyticsManager, resourceManager, appScreens);
  }

  /**
   * Reached through the Factory_Impl wrapper with caller-supplied data; for example, two restores
   * with different key arrays produce two separate view models, and each call asks all seven
   * providers again.
   */
  public DecryptionGDriveBackupViewModel get(byte[] backup, byte[] key) {
    return newInstance(backup, key, restoreWalletFromFileUseCaseProvider.get(), appDispatchersProvider.get(), routerProvider.get(), errorHandlerProvider.get(), analyticsManagerProvider.get(), resourceManagerProvider.get(), appScreensProvider.get());
  }
}
