/*
 * Creates SuggestedAddressPresenter objects from four dependencies: an AddAddressEntityInteractor,
 * an ErrorHandler, a ResourceManager and a Cicerone Router. The factory stores one provider per
 * dependency. get resolves all four and passes them to newInstance, which calls the presenter
 * constructor in that fixed argument order. The view type parameter V only carries through to the
 * presenter's type and has no effect at runtime because of erasure.
 */
package io.dalledor.android.ui.wc.scanner.address;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import io.dalledor.android.core.domain.interactor.importing.AddAddressEntityInteractor;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

public final class SuggestedAddressPresenter_Factory<V extends SuggestedAddressMvpView> implements Factory<SuggestedAddressPresenter<V>> {
  private final Provider<AddAddressEntityInteractor> interactorProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<Router> routerProvider;

  public SuggestedAddressPresenter_Factory(Provider<AddAddressEntityInteractor> interactorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ResourceManager> resourceManagerProvider, Provider<Router> routerProvider) {
    this.interactorProvider = interactorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public SuggestedAddressPresenter<V> get() {
    // Providers are resolved left to right in constructor order, so a provider that throws stops
    // construction before any later provider is asked.
    return newInstance(interactorProvider.get(), errorHandlerProvider.get(), resourceManagerProvider.get(), routerProvider.get());
  }

  public static <V extends SuggestedAddressMvpView> SuggestedAddressPresenter_Factory<V> create(
      Provider<AddAddressEntityInteractor> interactorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ResourceManager> resourceManagerProvider, Provider<Router> routerProvider) {
    return new SuggestedAddressPresenter_Factory<V>(interactorProvider, errorHandlerProvider, resourceManagerProvider, routerProvider);
  }

  /**
   * Takes already resolved dependencies, so a presenter can be built without any providers.
   */
  public static <V extends SuggestedAddressMvpView> SuggestedAddressPresenter<V> newInstance(
      AddAddressEntityInteractor interactor, ErrorHandler errorHandler,
      ResourceManager resourceManager, Router router) {
    return new SuggestedAddressPresenter<V>(interactor, errorHandler, resourceManager, router);
  }
}
