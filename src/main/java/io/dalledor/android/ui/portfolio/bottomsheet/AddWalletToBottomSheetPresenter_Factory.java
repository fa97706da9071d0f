/*
 * Builds AddWalletToBottomSheetPresenter objects for Dagger from three providers: an
 * address-import interactor, a resource manager and an error handler. A graph holds the factory
 * returned by create. Each get call pulls one value from every provider and passes them to
 * newInstance, which calls the presenter constructor. The view type V is fixed only by the
 * caller's generic argument, so one factory class serves any subtype of
 * AddWalletBottomSheetMvpView.
 */
package io.dalledor.android.ui.portfolio.bottomsheet;

import dagger.internal.Factory;

import io.dalledor.android.core.domain.interactor.importing.AddAddressEntityInteractor;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AddWalletToBottomSheetPresenter_Factory<V extends AddWalletBottomSheetMvpView> implements Factory<AddWalletToBottomSheetPresenter<V>> {
  private final Provider<AddAddressEntityInteractor> interactorProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public AddWalletToBottomSheetPresenter_Factory(
      Provider<AddAddressEntityInteractor> interactorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.interactorProvider = interactorProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public AddWalletToBottomSheetPresenter<V> get() {
    // Providers are read here rather than in the constructor, so each get calls all three again
    // and returns a new presenter; whether the three dependencies are shared depends on their
    // bindings.
    return newInstance(interactorProvider.get(), resourceManagerProvider.get(), errorHandlerProvider.get());
  }

  public static <V extends AddWalletBottomSheetMvpView> AddWalletToBottomSheetPresenter_Factory<V> create(
      Provider<AddAddressEntityInteractor> interactorProvider,
      Provider<ResourceManager> resourceManagerProvider, Provider<ErrorHandler> errorHandlerProvider) {
    return new AddWalletToBottomSheetPresenter_Factory<V>(interactorProvider, resourceManagerProvider, errorHandlerProvider);
  }

  public static <V extends AddWalletBottomSheetMvpView> AddWalletToBottomSheetPresenter<V> newInstance(
      AddAddressEntityInteractor interactor, ResourceManager resourceManager,
      ErrorHandler errorHandler) {
    // Being static, newInstance builds the presenter from values already in hand, with no
    // providers involved.
    return new AddWalletToBottomSheetPresenter<V>(interactor, resourceManager, errorHandler);
  }
}
