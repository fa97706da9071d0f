/*
 * Builds the private-wallet import presenter from six dependencies: the import interactor, a
 * router, resources, analytics, an error handler and screen definitions. The providers are
 * captured at construction. Each get() resolves all six in that order, calls the module's
 * companion method and null-checks what it returns. The static method can also be called with
 * already-resolved values, which keeps the null check but skips the providers.
 */
package io.dalledor.android.di.module.fragment;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.domain.wallet.management.useCases.importing.ImportPrivateWalletInteractor;
import io.dalledor.android.navigation.AppScreens;
import io.dalledor.android.presentation.wallet.importing.ImportPrivateWalletPresenter;
import io.dalledor.android.ui.wallet.importing.ImportPrivateWalletMvpView;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

public final class ImportPrivateWalletModule_Companion_ImpotyPrivateWalletPresenter$app_prodReleaseFactory implements Factory<ImportPrivateWalletPresenter<ImportPrivateWalletMvpView>> {
  /**
   * The interactor arrives through its own provider, so it is built only when get() runs, not when
   * this factory is created.
   */
  private final Provider<ImportPrivateWalletInteractor> interactorProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * AppScreens is the sixth and last parameter in the constructor, create(), get() and the static
   * method, and these four must stay in step when a dependency changes.
   */
  private final Provider<AppScreens> appScreensProvider;

  public ImportPrivateWalletModule_Companion_ImpotyPrivateWalletPresenter$app_prodReleaseFactory(
      Provider<ImportPrivateWalletInteractor> interactorProvider,
      Provider<Router> routerProvider, Provider<ResourceManager> resourceManagerProvider,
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
  public ImportPrivateWalletPresenter<ImportPrivateWalletMvpView> get() {
    // Every call resolves all six providers first; an exception from any lookup propagates out of
    // get(), and no presenter is produced.
    return impotyPrivateWalletPresenter$app_prodRelease(interactorProvider.get(), routerProvider.get(), resourceManagerProvider.get(), analyticsManagerProvider.get(), errorHandlerProvider.get(), appScreensProvider.get());
  }

  public static ImportPrivateWalletModule_Companion_ImpotyPrivateWalletPresenter$app_prodReleaseFactory create(
      Provider<ImportPrivateWalletInteractor> interactorProvider,
      Provider<Router> routerProvider, Provider<ResourceManager> resourceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<AppScreens> appScreensProvider) {
    return new ImportPrivateWalletModule_Companion_ImpotyPrivateWalletPresenter$app_prodReleaseFactory(interactorProvider, routerProvider, resourceManagerProvider, analyticsManagerProvider, errorHandlerProvider, appScreensProvider);
  }

  public static ImportPrivateWalletPresenter<ImportPrivateWalletMvpView> impotyPrivateWalletPresenter$app_prodRelease(
      ImportPrivateWalletInteractor interactor, Router router, ResourceManager resourceManager,
      AnalyticsManager analyticsManager, ErrorHandler errorManager, AppScreens appScreens) {
    // The ErrorHandler parameter is named errorManager here but passes unchanged into the same
    // position in the companion call; a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(ImportPrivateWalletModule.Companion.impotyPrivateWalletPresenter$app_prodRelease(interactor, router, resourceManager, analyticsManager, errorManager, appScreens));
  }
}
