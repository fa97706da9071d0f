/*
 * Produces ImportPrivateWalletPresenter objects for injection. The factory is built with six
 * providers: the five that the backup and export factories also take, plus one for AppScreens.
 * get() resolves each of them and passes the results to newInstance, which calls the presenter
 * constructor. create() and the public constructor store the providers without resolving them, so
 * nothing is obtained until a presenter is actually requested.
 */
package io.dalledor.android.presentation.wallet.importing;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.domain.wallet.management.useCases.importing.ImportPrivateWalletInteractor;
import io.dalledor.android.navigation.AppScreens;
import io.dalledor.android.ui.wallet.importing.ImportPrivateWalletMvpView;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

/**
 * V fixes the view type of the produced presenter. It is set by the caller of create() and is
 * never stored or checked here.
 */
public final class ImportPrivateWalletPresenter_Factory<V extends ImportPrivateWalletMvpView> implements Factory<ImportPrivateWalletPresenter<V>> {
  private final Provider<ImportPrivateWalletInteractor> interactorProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * This provider is what this factory adds beyond the interactor, Router, ResourceManager,
   * AnalyticsManager and ErrorHandler providers. Its AppScreens value goes to the presenter as the
   * last constructor argument.
   */
  private final Provider<AppScreens> appScreensProvider;

  public ImportPrivateWalletPresenter_Factory(
      Provider<ImportPrivateWalletInteractor> interactorProvider, Provider<Router> routerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<AppScreens> appScreensProvider) {
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appScreensProvider = appScreensProvider;
  }

  @Override
  public ImportPrivateWalletPresenter<V> get() {
    // The six providers are asked in left-to-right order on every call. If one of them throws, no
    // presenter is built and the remaining providers are not consulted.
    return newInstance(interactorProvider.get(), routerProvider.get(), resourceManagerProvider.get(), analyticsManagerProvider.get(), errorHandlerProvider.get(), appScreensProvider.get());
  }

  public static <V extends ImportPrivateWalletMvpView> ImportPrivateWalletPresenter_Factory<V> create(
      Provider<ImportPrivateWalletInteractor> interactorProvider, Provider<Router> routerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<AppScreens> appScreensProvider) {
    return new ImportPrivateWalletPresenter_Factory<V>(interactorProvider, routerProvider, resourceManagerProvider, analyticsManagerProvider, errorHandlerProvider, appScreensProvider);
  }

  /**
   * The argument order matches the ImportPrivateWalletPresenter constructor call below, with
   * AppScreens last. Adding a dependency means extending the fields, the constructor, create(),
   * get() and this method together.
   */
  public static <V extends ImportPrivateWalletMvpView> ImportPrivateWalletPresenter<V> newInstance(
      ImportPrivateWalletInteractor interactor, Router router, ResourceManager resourceManager,
      AnalyticsManager analyticsManager, ErrorHandler errorHandler, AppScreens appScreens) {
    return new ImportPrivateWalletPresenter<V>(interactor, router, resourceManager, analyticsManager, errorHandler, appScreens);
  }
}
