/*
 * Supplies the wallet-export presenter by resolving a resource manager, error handler, analytics
 * manager and account repository from their providers on each get(). It passes them to the module
 * object's provider method. Unlike the private-key export factory, it takes no router. create()
 * and the constructor are interchangeable, and both only capture the providers.
 */
package io.dalledor.android.di.module.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.data.repository.AccountRepository;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.presentation.accounts.export.ExportWalletPresenter;
import io.dalledor.android.ui.accounts.export.ExportWalletsMvpView;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

public final class ExportWalletsModule_ExportWalletPresenter$app_prodReleaseFactory implements Factory<ExportWalletPresenter<ExportWalletsMvpView>> {
  /**
   * Resolved lazily: a scoped binding hands back its shared instance, while an unscoped one may be
   * rebuilt on each lookup.
   */
  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public ExportWalletsModule_ExportWalletPresenter$app_prodReleaseFactory(
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public ExportWalletPresenter<ExportWalletsMvpView> get() {
    // Each call runs all four provider lookups before the module is entered, so a failure in any
    // dependency surfaces from get() before any presenter work starts.
    return exportWalletPresenter$app_prodRelease(resourceManagerProvider.get(), errorHandlerProvider.get(), analyticsManagerProvider.get(), accountRepositoryProvider.get());
  }

  public static ExportWalletsModule_ExportWalletPresenter$app_prodReleaseFactory create(
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new ExportWalletsModule_ExportWalletPresenter$app_prodReleaseFactory(resourceManagerProvider, errorHandlerProvider, analyticsManagerProvider, accountRepositoryProvider);
  }

  public static ExportWalletPresenter<ExportWalletsMvpView> exportWalletPresenter$app_prodRelease(
      ResourceManager resourceManager, ErrorHandler errorHandler,
      AnalyticsManager analyticsManager, AccountRepository accountRepository) {
    // The module is reached through its INSTANCE field, and the precondition check turns a null
    // return into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ExportWalletsModule.INSTANCE.exportWalletPresenter$app_prodRelease(resourceManager, errorHandler, analyticsManager, accountRepository));
  }
}
