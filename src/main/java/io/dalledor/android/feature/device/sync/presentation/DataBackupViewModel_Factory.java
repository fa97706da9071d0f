/*
 * Builds DataBackupViewModel instances whose UiMode the caller picks at creation time, while the
 * other six constructor arguments come from providers. One provider is held per injected
 * dependency. get(mode) resolves all six and passes them, with the mode, to newInstance, which
 * calls the constructor. The class implements no provider interface because a view model cannot be
 * built without a mode. DataBackupViewModel_Factory_Impl adapts it to DataBackupViewModel.Factory.
 */
package io.dalledor.android.feature.device.sync.presentation;

import com.github.terrakok.cicerone.Router;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases;
import io.dalledor.android.domain.device.sync.useCase.DataBackupUseCasesProvider;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

public final class DataBackupViewModel_Factory {
  private final Provider<Router> routerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Yields the DataBackupUseCasesProvider that is passed as the view model's deviceSyncUseCases
   * argument.
   */
  private final Provider<DataBackupUseCasesProvider> deviceSyncUseCasesProvider;

  private final Provider<AccountsUseCases> accountUseCasesProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public DataBackupViewModel_Factory(Provider<Router> routerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<DataBackupUseCasesProvider> deviceSyncUseCasesProvider,
      Provider<AccountsUseCases> accountUseCasesProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.routerProvider = routerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.deviceSyncUseCasesProvider = deviceSyncUseCasesProvider;
    this.accountUseCasesProvider = accountUseCasesProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Only wraps the six providers; none is resolved until get is called.
   */
  public static DataBackupViewModel_Factory create(Provider<Router> routerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<DataBackupUseCasesProvider> deviceSyncUseCasesProvider,
      Provider<AccountsUseCases> accountUseCasesProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new DataBackupViewModel_Factory(routerProvider, errorHandlerProvider, deviceSyncUseCasesProvider, accountUseCasesProvider, resourceManagerProvider, analyticsManagerProvider);
  }

  /**
   * Arguments reach the constructor in this order: mode first, then the six dependencies in field
   * order.
   */
  public static DataBackupViewModel newInstance(DataBackupViewModel.UiMode mode, Router router,
      ErrorHandler errorHandler, DataBackupUseCasesProvider deviceSyncUseCases,
      AccountsUseCases accountUseCases, ResourceManager resourceManager,
      AnalyticsManager analyticsManager) {
    return new DataBackupViewModel(mode, router, errorHandler, deviceSyncUseCases, accountUseCases, resourceManager, analyticsManager);
  }

  /**
   * Each call asks all six providers for values and constructs a new object. Two calls with
   * different modes therefore give two distinct view models, which share only the instances the
   * providers themselves reuse.
   */
  public DataBackupViewModel get(DataBackupViewModel.UiMode mode) {
    return newInstance(mode, routerProvider.get(), errorHandlerProvider.get(), deviceSyncUseCasesProvider.get(), accountUseCasesProvider.get(), resourceManagerProvider.get(), analyticsManagerProvider.get());
  }
}
