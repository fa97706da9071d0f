/*
 * Builds ImportAccountPresenter objects for Dagger. The constructor stores seven providers, and
 * each get() resolves all of them and passes the values to newInstance, which calls the presenter
 * constructor. The router comes first here, then the accounts, address-entity and QR code
 * interactors, then resources, analytics and error handler. This differs from the sibling
 * factories, where the router sits in the middle. Each get() returns a new presenter.
 */
package io.dalledor.android.presentation.importing.wallet;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.domain.interactor.importing.AddAddressEntityInteractor;
import io.dalledor.android.core.domain.interactor.importing.ImportAccountsInteractor;
import io.dalledor.android.core.domain.interactor.importing.QrCodeInteractor;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.ui.importing.accounts.ImportAccountMvpView;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

public final class ImportAccountPresenter_Factory<V extends ImportAccountMvpView> implements Factory<ImportAccountPresenter<V>> {
  /**
   * Declared first because the presenter constructor takes the router as its first argument.
   */
  private final Provider<Router> routerProvider;

  private final Provider<ImportAccountsInteractor> importAccountInteractorProvider;

  /**
   * Resolves the same interactor type that the address and QR scanner presenters use; whether the
   * instance is shared depends on how it is bound.
   */
  private final Provider<AddAddressEntityInteractor> addAddressInteractorProvider;

  private final Provider<QrCodeInteractor> qrCodeInteractorProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * The parameter order here is the order create() and callers must use; the fields only store the
   * providers, with no checks or calls.
   */
  public ImportAccountPresenter_Factory(Provider<Router> routerProvider,
      Provider<ImportAccountsInteractor> importAccountInteractorProvider,
      Provider<AddAddressEntityInteractor> addAddressInteractorProvider,
      Provider<QrCodeInteractor> qrCodeInteractorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.routerProvider = routerProvider;
    this.importAccountInteractorProvider = importAccountInteractorProvider;
    this.addAddressInteractorProvider = addAddressInteractorProvider;
    this.qrCodeInteractorProvider = qrCodeInteractorProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ImportAccountPresenter<V> get() {
    // Every provider is called once per get(), left to right; with no Lazy in use, all seven
    // dependencies exist before the presenter does.
    return newInstance(routerProvider.get(), importAccountInteractorProvider.get(), addAddressInteractorProvider.get(), qrCodeInteractorProvider.get(), resourceManagerProvider.get(), analyticsManagerProvider.get(), errorHandlerProvider.get());
  }

  /**
   * Static form of the constructor with the same parameter order; each call returns a new factory.
   */
  public static <V extends ImportAccountMvpView> ImportAccountPresenter_Factory<V> create(
      Provider<Router> routerProvider,
      Provider<ImportAccountsInteractor> importAccountInteractorProvider,
      Provider<AddAddressEntityInteractor> addAddressInteractorProvider,
      Provider<QrCodeInteractor> qrCodeInteractorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new ImportAccountPresenter_Factory<V>(routerProvider, importAccountInteractorProvider, addAddressInteractorProvider, qrCodeInteractorProvider, resourceManagerProvider, analyticsManagerProvider, errorHandlerProvider);
  }

  /**
   * Takes resolved values directly, skipping the providers; the two interactor parameters share
   * the same positions as in the presenter constructor and must not be swapped.
   */
  public static <V extends ImportAccountMvpView> ImportAccountPresenter<V> newInstance(
      Router router, ImportAccountsInteractor importAccountInteractor,
      AddAddressEntityInteractor addAddressInteractor, QrCodeInteractor qrCodeInteractor,
      ResourceManager resourceManager, AnalyticsManager analyticsManager,
      ErrorHandler errorHandler) {
    return new ImportAccountPresenter<V>(router, importAccountInteractor, addAddressInteractor, qrCodeInteractor, resourceManager, analyticsManager, errorHandler);
  }
}
