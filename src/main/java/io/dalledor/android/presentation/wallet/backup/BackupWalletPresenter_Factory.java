/*
 * Supplies BackupWalletPresenter objects through Dagger's Factory contract. Five providers are
 * captured at construction and are not touched until get() is called. Then each one is asked for
 * its value in parameter order, and the results are handed to newInstance, which runs the
 * presenter constructor. create() is the static way to build the factory, and newInstance builds a
 * presenter from ready dependencies without any providers.
 */
package io.dalledor.android.presentation.wallet.backup;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.domain.wallet.management.useCases.backup.BackupInteractor;
import io.dalledor.android.ui.wallet.backup.BackupWalletMvpView;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

/**
 * V only constrains the view type of the presenter built here and is fixed by the caller of
 * create().
 */
public final class BackupWalletPresenter_Factory<V extends BackupWalletMvpView> implements Factory<BackupWalletPresenter<V>> {
  private final Provider<BackupInteractor> interactorProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public BackupWalletPresenter_Factory(Provider<BackupInteractor> interactorProvider,
      Provider<Router> routerProvider, Provider<ResourceManager> resourceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public BackupWalletPresenter<V> get() {
    // Java evaluates these arguments left to right, so the interactor provider is asked first. If
    // any provider throws, the later ones are not called and no presenter is returned.
    return newInstance(interactorProvider.get(), routerProvider.get(), resourceManagerProvider.get(), analyticsManagerProvider.get(), errorHandlerProvider.get());
  }

  public static <V extends BackupWalletMvpView> BackupWalletPresenter_Factory<V> create(
      Provider<BackupInteractor> interactorProvider, Provider<Router> routerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new BackupWalletPresenter_Factory<V>(interactorProvider, routerProvider, resourceManagerProvider, analyticsManagerProvider, errorHandlerProvider);
  }

  /**
   * The parameter order mirrors the BackupWalletPresenter constructor call below: interactor
   * first, ErrorHandler last. Any change to that constructor must be matched here, in get() and in
   * create().
   */
  public static <V extends BackupWalletMvpView> BackupWalletPresenter<V> newInstance(
      BackupInteractor interactor, Router router, ResourceManager resourceManager,
      AnalyticsManager analyticsManager, ErrorHandler errorHandler) {
    return new BackupWalletPresenter<V>(interactor, router, resourceManager, analyticsManager, errorHandler);
  }
}
