/*
 * Builds ExportWalletPresenter instances for any view type V extending ExportWalletsMvpView from
 * four providers: account repository, error handler, resource manager and analytics manager. Each
 * get() resolves all four eagerly, in constructor-argument order, and returns a new presenter;
 * none of them is wrapped in a Lazy. create builds the factory, and newInstance builds a presenter
 * directly from values already resolved.
 */
package io.dalledor.android.presentation.accounts.export;

import dagger.internal.Factory;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.data.repository.AccountRepository;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.ui.accounts.export.ExportWalletsMvpView;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

public final class ExportWalletPresenter_Factory<V extends ExportWalletsMvpView> implements Factory<ExportWalletPresenter<V>> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Providers are stored, not resolved, so constructing the factory creates none of the
   * dependencies.
   */
  public ExportWalletPresenter_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ExportWalletPresenter<V> get() {
    // Every provider is queried on each call, so one that throws stops presenter creation before
    // the constructor runs.
    return newInstance(accountRepositoryProvider.get(), errorHandlerProvider.get(), resourceManagerProvider.get(), analyticsManagerProvider.get());
  }

  public static <V extends ExportWalletsMvpView> ExportWalletPresenter_Factory<V> create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // The caller picks the type argument V at create time, and it is erased at runtime.
    return new ExportWalletPresenter_Factory<V>(accountRepositoryProvider, errorHandlerProvider, resourceManagerProvider, analyticsManagerProvider);
  }

  public static <V extends ExportWalletsMvpView> ExportWalletPresenter<V> newInstance(
      AccountRepository accountRepository, ErrorHandler errorHandler,
      ResourceManager resourceManager, AnalyticsManager analyticsManager) {
    return new ExportWalletPresenter<V>(accountRepository, errorHandler, resourceManager, analyticsManager);
  }
}
