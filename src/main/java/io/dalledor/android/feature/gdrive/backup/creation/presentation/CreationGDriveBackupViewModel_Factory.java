/*
 * Builds CreationGDriveBackupViewModel from a mix of runtime values and injected services. The
 * three call-time arguments, profileName, privateKey and mnemonic, come from the caller of get,
 * while the seven services come from providers held since construction. The class does not
 * implement the view model's Factory interface itself; CreationGDriveBackupViewModel_Factory_Impl
 * wraps it and forwards its create calls to get.
 */
package io.dalledor.android.feature.gdrive.backup.creation.presentation;

import com.github.terrakok.cicerone.Router;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.domain.gdrive.useCases.CreateGDriveBackupUseCase;
import io.dalledor.utils.AppDispatchers;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreationGDriveBackupViewModel_Factory {
  private final Provider<CreateGDriveBackupUseCase> createGDriveBackupUseCaseProvider;

  private final Provider<NetworkConnectivityProvider> networkProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public CreationGDriveBackupViewModel_Factory(
      Provider<CreateGDriveBackupUseCase> createGDriveBackupUseCaseProvider,
      Provider<NetworkConnectivityProvider> networkProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<Router> routerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.createGDriveBackupUseCaseProvider = createGDriveBackupUseCaseProvider;
    this.networkProvider = networkProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.routerProvider = routerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  // Runtime arguments go first, in the order profileName, privateKey, mnemonic, ahead of the
  // resolved services; the byte arrays are passed on as the same references received.
  public CreationGDriveBackupViewModel get(String profileName, byte[] privateKey,
      byte[] mnemonic) {
    return newInstance(profileName, privateKey, mnemonic, createGDriveBackupUseCaseProvider.get(), networkProvider.get(), resourceManagerProvider.get(), appDispatchersProvider.get(), errorHandlerProvider.get(), routerProvider.get(), analyticsManagerProvider.get());
  }

  // Providers are stored without being called, so no service is created until get runs.
  public static CreationGDriveBackupViewModel_Factory create(
      Provider<CreateGDriveBackupUseCase> createGDriveBackupUseCaseProvider,
      Provider<NetworkConnectivityProvider> networkProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<Router> routerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CreationGDriveBackupViewModel_Factory(createGDriveBackupUseCaseProvider, networkProvider, resourceManagerProvider, appDispatchersProvider, errorHandlerProvider, routerProvider, analyticsManagerProvider);
  }

  // Direct construction path: all ten values must already be resolved, the first three from the
  // caller and the rest in the same order get uses.
  public static CreationGDriveBackupViewModel newInstance(String profileName, byte[] privateKey,
      byte[] mnemonic, CreateGDriveBackupUseCase createGDriveBackupUseCase,
      NetworkConnectivityProvider network, ResourceManager resourceManager,
      AppDispatchers appDispatchers, ErrorHandler errorHandler, Router router,
      AnalyticsManager analyticsManager) {
    return new CreationGDriveBackupViewModel(profileName, privateKey, mnemonic, createGDriveBackupUseCase, network, resourceManager, appDispatchers, errorHandler, router, analyticsManager);
  }
}
