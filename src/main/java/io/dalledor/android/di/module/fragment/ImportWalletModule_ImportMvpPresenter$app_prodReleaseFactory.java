/*
 * Supplies the account-import presenter from seven dependencies: an accounts-import interactor, an
 * address-entity interactor, a QR-code interactor, a router, resources, analytics and an error
 * handler. The constructor and create() store the providers without resolving them. Each get()
 * resolves all seven in declaration order and forwards them to the module object's
 * importMvpPresenter method. That result is null-checked before it is handed back, and each of the
 * three interactors comes from its own binding.
 */
package io.dalledor.android.di.module.fragment;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.domain.interactor.importing.AddAddressEntityInteractor;
import io.dalledor.android.core.domain.interactor.importing.ImportAccountsInteractor;
import io.dalledor.android.core.domain.interactor.importing.QrCodeInteractor;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.presentation.importing.wallet.ImportAccountPresenter;
import io.dalledor.android.ui.importing.accounts.ImportAccountMvpView;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

public final class ImportWalletModule_ImportMvpPresenter$app_prodReleaseFactory implements Factory<ImportAccountPresenter<ImportAccountMvpView>> {
  private final Provider<ImportAccountsInteractor> interactorProvider;

  /**
   * The two import interactors are kept as distinct providers; swapping this one with
   * interactorProvider would not compile because their types differ.
   */
  private final Provider<AddAddressEntityInteractor> addAddressEntityInteractorProvider;

  /**
   * The QR-code interactor is third in every argument list and is resolved only when get() runs.
   */
  private final Provider<QrCodeInteractor> qrCodeInteractorProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public ImportWalletModule_ImportMvpPresenter$app_prodReleaseFactory(
      Provider<ImportAccountsInteractor> interactorProvider,
      Provider<AddAddressEntityInteractor> addAddressEntityInteractorProvider,
      Provider<QrCodeInteractor> qrCodeInteractorProvider, Provider<Router> routerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.interactorProvider = interactorProvider;
    this.addAddressEntityInteractorProvider = addAddressEntityInteractorProvider;
    this.qrCodeInteractorProvider = qrCodeInteractorProvider;
    this.routerProvider = routerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ImportAccountPresenter<ImportAccountMvpView> get() {
    // Seven lookups per call with no caching in this class, so each get() repeats them and calls
    // the module again.
    return importMvpPresenter$app_prodRelease(interactorProvider.get(), addAddressEntityInteractorProvider.get(), qrCodeInteractorProvider.get(), routerProvider.get(), resourceManagerProvider.get(), analyticsManagerProvider.get(), errorHandlerProvider.get());
  }

  public static ImportWalletModule_ImportMvpPresenter$app_prodReleaseFactory create(
      Provider<ImportAccountsInteractor> interactorProvider,
      Provider<AddAddressEntityInteractor> addAddressEntityInteractorProvider,
      Provider<QrCodeInteractor> qrCodeInteractorProvider, Provider<Router> routerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new ImportWalletModule_ImportMvpPresenter$app_prodReleaseFactory(interactorProvider, addAddressEntityInteractorProvider, qrCodeInteractorProvider, routerProvider, resourceManagerProvider, analyticsManagerProvider, errorHandlerProvider);
  }

  public static ImportAccountPresenter<ImportAccountMvpView> importMvpPresenter$app_prodRelease(
      ImportAccountsInteractor interactor,
      AddAddressEntityInteractor addAddressEntityInteractor,
      QrCodeInteractor qrCodeInteractor, Router router, ResourceManager resManager,
      AnalyticsManager analyticsManager, ErrorHandler errorHandler) {
    // The module is reached via INSTANCE, and resManager fills the resource-manager position. A
    // null presenter throws NullPointerException here, so get() either returns a presenter or
    // fails.
    return Preconditions.checkNotNullFromProvides(ImportWalletModule.INSTANCE.importMvpPresenter$app_prodRelease(interactor, addAddressEntityInteractor, qrCodeInteractor, router, resManager, analyticsManager, errorHandler));
  }
}
