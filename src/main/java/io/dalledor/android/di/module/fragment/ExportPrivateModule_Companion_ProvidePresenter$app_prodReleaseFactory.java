/*
 * Builds the export-private-key presenter by pulling five dependencies from their providers and
 * handing them to the module's companion provider method. The constructor only stores the
 * providers, and nothing is resolved until get() is called. Each get() reads every provider once,
 * in the fixed order interactor, router, resources, analytics, error handler, and then calls the
 * module again. The static method is the one place that invokes the module and enforces a non-null
 * result.
 */
package io.dalledor.android.di.module.fragment;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.domain.wallet.management.useCases.backup.ExportPrivateKeyInteractor;
import io.dalledor.android.presentation.wallet.backup.ExportPrivateKeyPresenter;
import io.dalledor.android.ui.wallet.backup.ExportPrivateKeyMvpView;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

public final class ExportPrivateModule_Companion_ProvidePresenter$app_prodReleaseFactory implements Factory<ExportPrivateKeyPresenter<ExportPrivateKeyMvpView>> {
  /**
   * Providers are held instead of values, so each dependency is looked up at request time and
   * follows whatever scope its own binding has.
   */
  private final Provider<ExportPrivateKeyInteractor> interactorProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public ExportPrivateModule_Companion_ProvidePresenter$app_prodReleaseFactory(
      Provider<ExportPrivateKeyInteractor> interactorProvider,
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
  public ExportPrivateKeyPresenter<ExportPrivateKeyMvpView> get() {
    // Arguments are positional and must match the module method's parameter order, which here is
    // also the field order; Java evaluates them left to right, so the lookups run in that order.
    return providePresenter$app_prodRelease(interactorProvider.get(), routerProvider.get(), resourceManagerProvider.get(), analyticsManagerProvider.get(), errorHandlerProvider.get());
  }

  public static ExportPrivateModule_Companion_ProvidePresenter$app_prodReleaseFactory create(
      Provider<ExportPrivateKeyInteractor> interactorProvider,
      Provider<Router> routerProvider, Provider<ResourceManager> resourceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new ExportPrivateModule_Companion_ProvidePresenter$app_prodReleaseFactory(interactorProvider, routerProvider, resourceManagerProvider, analyticsManagerProvider, errorHandlerProvider);
  }

  public static ExportPrivateKeyPresenter<ExportPrivateKeyMvpView> providePresenter$app_prodRelease(
      ExportPrivateKeyInteractor interactor, Router router, ResourceManager resourceManager,
      AnalyticsManager analyticsManager, ErrorHandler errorHandler) {
    // checkNotNullFromProvides throws NullPointerException if the companion method returns null,
    // so a missing presenter fails here and not at the place that injects it.
    return Preconditions.checkNotNullFromProvides(ExportPrivateModule.Companion.providePresenter$app_prodRelease(interactor, router, resourceManager, analyticsManager, errorHandler));
  }
}
