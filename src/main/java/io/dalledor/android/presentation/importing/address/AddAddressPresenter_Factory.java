/*
 * Supplies AddAddressPresenter objects to Dagger. The constructor stores six providers, and get()
 * resolves each of them once per call. The resolved values go to newInstance in this order:
 * interactor, router, resources, analytics, error handler, screens. That order differs from the
 * other presenter factories, where the error handler can come before analytics. No presenter is
 * kept, so every get() builds a new one.
 */
package io.dalledor.android.presentation.importing.address;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.domain.interactor.importing.AddAddressEntityInteractor;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.navigation.AppScreens;
import io.dalledor.android.ui.importing.address.AddAddressMvpView;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

public final class AddAddressPresenter_Factory<V extends AddAddressMvpView> implements Factory<AddAddressPresenter<V>> {
  private final Provider<AddAddressEntityInteractor> interactorProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Supplies the AppScreens value that newInstance passes as the last constructor argument; it is
   * resolved on every get() like the other five.
   */
  private final Provider<AppScreens> appScreensProvider;

  /**
   * Keeps the providers without calling them, so no dependency is created until the first get().
   */
  public AddAddressPresenter_Factory(Provider<AddAddressEntityInteractor> interactorProvider,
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
  public AddAddressPresenter<V> get() {
    // Each call pulls a value from every provider, left to right; if one provider throws, the
    // providers after it are not reached and no presenter is built.
    return newInstance(interactorProvider.get(), routerProvider.get(), resourceManagerProvider.get(), analyticsManagerProvider.get(), errorHandlerProvider.get(), appScreensProvider.get());
  }

  /**
   * Same as calling the constructor; the V type argument is set by the caller's context, not by
   * any parameter.
   */
  public static <V extends AddAddressMvpView> AddAddressPresenter_Factory<V> create(
      Provider<AddAddressEntityInteractor> interactorProvider, Provider<Router> routerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<AppScreens> appScreensProvider) {
    return new AddAddressPresenter_Factory<V>(interactorProvider, routerProvider, resourceManagerProvider, analyticsManagerProvider, errorHandlerProvider, appScreensProvider);
  }

  /**
   * Takes resolved values instead of providers; the positional order must match the presenter
   * constructor exactly, since there are no named arguments.
   */
  public static <V extends AddAddressMvpView> AddAddressPresenter<V> newInstance(
      AddAddressEntityInteractor interactor, Router router, ResourceManager resourceManager,
      AnalyticsManager analyticsManager, ErrorHandler errorHandler, AppScreens appScreens) {
    return new AddAddressPresenter<V>(interactor, router, resourceManager, analyticsManager, errorHandler, appScreens);
  }
}
