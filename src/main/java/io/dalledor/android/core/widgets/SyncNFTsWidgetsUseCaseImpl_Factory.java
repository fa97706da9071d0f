/*
 * Builds SyncNFTsWidgetsUseCaseImpl instances for Dagger. Three collaborators are passed as Lazy
 * handles and the ErrorHandler is passed as a ready object. Each get() call wraps the three stored
 * providers in fresh DoubleCheck Lazy objects. A provider is therefore not asked for its value
 * until the new use case first calls get() on that handle, and then only once per handle.
 */
package io.dalledor.android.core.widgets;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import io.dalledor.android.core.domain.interactor.GetAddressNftInteractor;
import io.dalledor.android.core.domain.interactor.WidgetNFTInteractor;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

public final class SyncNFTsWidgetsUseCaseImpl_Factory implements Factory<SyncNFTsWidgetsUseCaseImpl> {
  /**
   * Provider for GetAddressNftInteractor; it is read only through the Lazy wrapper built in get(),
   * never directly.
   */
  private final Provider<GetAddressNftInteractor> _getNftDetailsInteractorProvider;

  private final Provider<WidgetNFTInteractor> _widgetNFTInteractorProvider;

  private final Provider<UpdateNFTWidgetUseCase> updateNFTWidgetUseCaseProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public SyncNFTsWidgetsUseCaseImpl_Factory(
      Provider<GetAddressNftInteractor> _getNftDetailsInteractorProvider,
      Provider<WidgetNFTInteractor> _widgetNFTInteractorProvider,
      Provider<UpdateNFTWidgetUseCase> updateNFTWidgetUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this._getNftDetailsInteractorProvider = _getNftDetailsInteractorProvider;
    this._widgetNFTInteractorProvider = _widgetNFTInteractorProvider;
    this.updateNFTWidgetUseCaseProvider = updateNFTWidgetUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public SyncNFTsWidgetsUseCaseImpl get() {
    // Arguments follow the constructor's parameter order. The ErrorHandler is taken at once, while
    // the three Lazy wrappers are new on each call, so two use cases built here never share a
    // cached interactor through these wrappers.
    return newInstance(DoubleCheck.lazy(_getNftDetailsInteractorProvider), DoubleCheck.lazy(_widgetNFTInteractorProvider), DoubleCheck.lazy(updateNFTWidgetUseCaseProvider), errorHandlerProvider.get());
  }

  public static SyncNFTsWidgetsUseCaseImpl_Factory create(
      Provider<GetAddressNftInteractor> _getNftDetailsInteractorProvider,
      Provider<WidgetNFTInteractor> _widgetNFTInteractorProvider,
      Provider<UpdateNFTWidgetUseCase> updateNFTWidgetUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new SyncNFTsWidgetsUseCaseImpl_Factory(_getNftDetailsInteractorProvider, _widgetNFTInteractorProvider, updateNFTWidgetUseCaseProvider, errorHandlerProvider);
  }

  /**
   * Lets a caller that already holds Lazy handles build the use case without a factory; get()
   * reaches the constructor through this method.
   */
  public static SyncNFTsWidgetsUseCaseImpl newInstance(
      Lazy<GetAddressNftInteractor> _getNftDetailsInteractor,
      Lazy<WidgetNFTInteractor> _widgetNFTInteractor,
      Lazy<UpdateNFTWidgetUseCase> updateNFTWidgetUseCase, ErrorHandler errorHandler) {
    return new SyncNFTsWidgetsUseCaseImpl(_getNftDetailsInteractor, _widgetNFTInteractor, updateNFTWidgetUseCase, errorHandler);
  }
}
