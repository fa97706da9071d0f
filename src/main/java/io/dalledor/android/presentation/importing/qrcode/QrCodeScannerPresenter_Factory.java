/*
 * Builds QrCodeScannerPresenter objects for Dagger from eight providers stored at construction. On
 * each get(), seven of them are resolved at once. GetChainInfoUseCase is instead wrapped in a
 * Lazy, so it is not obtained until the presenter first asks for it. After that first request, the
 * same instance is reused for that presenter. The order of the values passed to newInstance has to
 * match the presenter constructor.
 */
package io.dalledor.android.presentation.importing.qrcode;

import com.github.terrakok.cicerone.Router;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.domain.interactor.eip681.EIP681Interactor;
import io.dalledor.android.core.domain.interactor.importing.AddAddressEntityInteractor;
import io.dalledor.android.core.domain.interactor.importing.QrCodeInteractor;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase;
import io.dalledor.android.ui.importing.QRCodeScannerMvpView;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

public final class QrCodeScannerPresenter_Factory<V extends QRCodeScannerMvpView> implements Factory<QrCodeScannerPresenter<V>> {
  private final Provider<AddAddressEntityInteractor> addAddressInteractorProvider;

  private final Provider<QrCodeInteractor> qrCodeInteractorProvider;

  /**
   * The field name is kept exactly as written, and it must match the constructor and create()
   * parameter of the same name.
   */
  private final Provider<EIP681Interactor> eiP681InteractorProvider;

  private final Provider<Router> mainRouterProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Unlike the other providers, this one is never called directly in get(); it is only handed to
   * DoubleCheck.lazy.
   */
  private final Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider;

  /**
   * Stores all eight providers without calling any, so the GetChainInfoUseCase provider may never
   * be called if the presenter never uses it.
   */
  public QrCodeScannerPresenter_Factory(
      Provider<AddAddressEntityInteractor> addAddressInteractorProvider,
      Provider<QrCodeInteractor> qrCodeInteractorProvider,
      Provider<EIP681Interactor> eiP681InteractorProvider, Provider<Router> mainRouterProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider) {
    this.addAddressInteractorProvider = addAddressInteractorProvider;
    this.qrCodeInteractorProvider = qrCodeInteractorProvider;
    this.eiP681InteractorProvider = eiP681InteractorProvider;
    this.mainRouterProvider = mainRouterProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.getChainInfoUseCaseProvider = getChainInfoUseCaseProvider;
  }

  @Override
  public QrCodeScannerPresenter<V> get() {
    // DoubleCheck.lazy returns a Lazy that calls the provider at most once and caches the result.
    // Each get() builds a new Lazy, so two presenters do not share the cached use case unless the
    // provider itself returns a shared instance. A failure in that provider shows up when the Lazy
    // is first read, not here.
    return newInstance(addAddressInteractorProvider.get(), qrCodeInteractorProvider.get(), eiP681InteractorProvider.get(), mainRouterProvider.get(), resourceManagerProvider.get(), analyticsManagerProvider.get(), errorHandlerProvider.get(), DoubleCheck.lazy(getChainInfoUseCaseProvider));
  }

  public static <V extends QRCodeScannerMvpView> QrCodeScannerPresenter_Factory<V> create(
      Provider<AddAddressEntityInteractor> addAddressInteractorProvider,
      Provider<QrCodeInteractor> qrCodeInteractorProvider,
      Provider<EIP681Interactor> eiP681InteractorProvider, Provider<Router> mainRouterProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider) {
    return new QrCodeScannerPresenter_Factory<V>(addAddressInteractorProvider, qrCodeInteractorProvider, eiP681InteractorProvider, mainRouterProvider, resourceManagerProvider, analyticsManagerProvider, errorHandlerProvider, getChainInfoUseCaseProvider);
  }

  /**
   * The last parameter is a Lazy, not a GetChainInfoUseCase, so a caller wiring this by hand must
   * wrap the value or provider first.
   */
  public static <V extends QRCodeScannerMvpView> QrCodeScannerPresenter<V> newInstance(
      AddAddressEntityInteractor addAddressInteractor, QrCodeInteractor qrCodeInteractor,
      EIP681Interactor eiP681Interactor, Router mainRouter, ResourceManager resourceManager,
      AnalyticsManager analyticsManager, ErrorHandler errorHandler,
      Lazy<GetChainInfoUseCase> getChainInfoUseCase) {
    // Argument order matches the presenter constructor, with the Lazy last.
    return new QrCodeScannerPresenter<V>(addAddressInteractor, qrCodeInteractor, eiP681Interactor, mainRouter, resourceManager, analyticsManager, errorHandler, getChainInfoUseCase);
  }
}
