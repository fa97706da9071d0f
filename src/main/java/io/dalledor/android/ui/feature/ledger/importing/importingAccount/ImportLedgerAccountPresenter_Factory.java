/*
 * Creates ImportLedgerAccountPresenter instances for Dagger from six dependencies. These are an
 * import interactor, a ledger device interactor, a resource manager, an error handler, a
 * connectivity source and a wallet metadata use case. The factory holds one Provider per
 * dependency. get reads all six and passes them to newInstance, which calls the constructor. The
 * class is generic in the view type V, so the same Providers serve any ImportLedgerAccountMvpView
 * subtype while the presenter keeps that type.
 */
package io.dalledor.android.ui.feature.ledger.importing.importingAccount;

import dagger.internal.Factory;

import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider;
import io.dalledor.android.core.domain.useCase.GetWalletsMetaWithAbilityToSaveToDbUseCase;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.domain.ledger.interactor.ImportLedgerAccountInteractor;
import io.dalledor.android.domain.ledger.interactor.LedgerDeviceInteractor;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

/**
 * V only types the produced presenter. None of the stored Providers depends on V.
 */
public final class ImportLedgerAccountPresenter_Factory<V extends ImportLedgerAccountMvpView> implements Factory<ImportLedgerAccountPresenter<V>> {
  private final Provider<ImportLedgerAccountInteractor> importInteractorProvider;

  private final Provider<LedgerDeviceInteractor> ledgerDeviceInteractorProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * This Provider returns a NetworkConnectivityProvider object itself, not a connectivity state.
   */
  private final Provider<NetworkConnectivityProvider> networkProvider;

  /**
   * Supplies the GetWalletsMetaWithAbilityToSaveToDbUseCase instance that the presenter receives
   * last.
   */
  private final Provider<GetWalletsMetaWithAbilityToSaveToDbUseCase> getWalletsMetadataAndSaveToDbIfNeededUseCaseProvider;

  /**
   * Stores the Providers without reading them, so nothing is resolved until get is called.
   */
  public ImportLedgerAccountPresenter_Factory(
      Provider<ImportLedgerAccountInteractor> importInteractorProvider,
      Provider<LedgerDeviceInteractor> ledgerDeviceInteractorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<NetworkConnectivityProvider> networkProvider,
      Provider<GetWalletsMetaWithAbilityToSaveToDbUseCase> getWalletsMetadataAndSaveToDbIfNeededUseCaseProvider) {
    this.importInteractorProvider = importInteractorProvider;
    this.ledgerDeviceInteractorProvider = ledgerDeviceInteractorProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.networkProvider = networkProvider;
    this.getWalletsMetadataAndSaveToDbIfNeededUseCaseProvider = getWalletsMetadataAndSaveToDbIfNeededUseCaseProvider;
  }

  @Override
  public ImportLedgerAccountPresenter<V> get() {
    // All six Providers are read in constructor order on every call, so each get yields a new
    // presenter. Whether its dependencies are shared depends on their bindings.
    return newInstance(importInteractorProvider.get(), ledgerDeviceInteractorProvider.get(), resourceManagerProvider.get(), errorHandlerProvider.get(), networkProvider.get(), getWalletsMetadataAndSaveToDbIfNeededUseCaseProvider.get());
  }

  /**
   * The caller fixes V through type inference at the call site. The Providers are stored
   * unchecked, so a null one fails only when get reads it.
   */
  public static <V extends ImportLedgerAccountMvpView> ImportLedgerAccountPresenter_Factory<V> create(
      Provider<ImportLedgerAccountInteractor> importInteractorProvider,
      Provider<LedgerDeviceInteractor> ledgerDeviceInteractorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<NetworkConnectivityProvider> networkProvider,
      Provider<GetWalletsMetaWithAbilityToSaveToDbUseCase> getWalletsMetadataAndSaveToDbIfNeededUseCaseProvider) {
    return new ImportLedgerAccountPresenter_Factory<V>(importInteractorProvider, ledgerDeviceInteractorProvider, resourceManagerProvider, errorHandlerProvider, networkProvider, getWalletsMetadataAndSaveToDbIfNeededUseCaseProvider);
  }

  /**
   * Builds a presenter from instances that are already resolved, without going through any
   * Provider.
   */
  public static <V extends ImportLedgerAccountMvpView> ImportLedgerAccountPresenter<V> newInstance(
      ImportLedgerAccountInteractor importInteractor,
      LedgerDeviceInteractor ledgerDeviceInteractor, ResourceManager resourceManager,
      ErrorHandler errorHandler, NetworkConnectivityProvider networkProvider,
      GetWalletsMetaWithAbilityToSaveToDbUseCase getWalletsMetadataAndSaveToDbIfNeededUseCase) {
    // Arguments pass unchanged, in the order of this method's parameter list.
    return new ImportLedgerAccountPresenter<V>(importInteractor, ledgerDeviceInteractor, resourceManager, errorHandler, networkProvider, getWalletsMetadataAndSaveToDbIfNeededUseCase);
  }
}
