/*
 * Creates ExportPrivateKeyPresenter objects from five injected providers: an export interactor, a
 * Router, a ResourceManager, an AnalyticsManager and an ErrorHandler. The constructor and create()
 * only store the providers. get() resolves all of them at call time and forwards the values to
 * newInstance, which runs the presenter constructor. The static newInstance also serves callers
 * that hold the dependencies directly.
 */
package io.dalledor.android.presentation.wallet.backup;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.domain.wallet.management.useCases.backup.ExportPrivateKeyInteractor;
import io.dalledor.android.ui.wallet.backup.ExportPrivateKeyMvpView;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

/**
 * Each field keeps a Provider rather than a resolved object, so what each get() receives is
 * decided by those providers at call time.
 */
public final class ExportPrivateKeyPresenter_Factory<V extends ExportPrivateKeyMvpView> implements Factory<ExportPrivateKeyPresenter<V>> {
  private final Provider<ExportPrivateKeyInteractor> interactorProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public ExportPrivateKeyPresenter_Factory(Provider<ExportPrivateKeyInteractor> interactorProvider,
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
  public ExportPrivateKeyPresenter<V> get() {
    // One call resolves all five providers in argument order and builds one new presenter; calling
    // get() twice yields two presenters.
    return newInstance(interactorProvider.get(), routerProvider.get(), resourceManagerProvider.get(), analyticsManagerProvider.get(), errorHandlerProvider.get());
  }

  /**
   * Equivalent to the public constructor, with V inferred at the call site instead of written out.
   */
  public static <V extends ExportPrivateKeyMvpView> ExportPrivateKeyPresenter_Factory<V> create(
      Provider<ExportPrivateKeyInteractor> interactorProvider, Provider<Router> routerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new ExportPrivateKeyPresenter_Factory<V>(interactorProvider, routerProvider, resourceManagerProvider, analyticsManagerProvider, errorHandlerProvider);
  }

  /**
   * Presenter construction is kept in this one place, so both get() and outside callers pass the
   * dependencies in the same order to the same constructor.
   */
  public static <V extends ExportPrivateKeyMvpView> ExportPrivateKeyPresenter<V> newInstance(
      ExportPrivateKeyInteractor interactor, Router router, ResourceManager resourceManager,
      AnalyticsManager analyticsManager, ErrorHandler errorHandler) {
    return new ExportPrivateKeyPresenter<V>(interactor, router, resourceManager, analyticsManager, errorHandler);
  }
}
