/*
 * Builds SpeedUpOrCancelTransactionViewModel objects from ten injected dependencies plus two
 * caller-supplied values, a transaction hash and a TransactionChangeAction. The hash and action
 * are not part of the graph, so the class implements no Dagger Factory interface; its get takes
 * them as arguments instead. SpeedUpOrCancelTransactionViewModel_Factory_Impl holds one instance
 * of this class and forwards each create call to get. get reads every provider, and newInstance
 * places the two runtime values after the mapper and before the error handler, in the view-model
 * constructor's parameter order.
 */
package io.dalledor.android.ui.portfolio.history.speedUpOrCancel;

import io.dalledor.android.core.data.repository.AccountRepository;
import io.dalledor.android.core.data.repository.HistoryRepository;
import io.dalledor.android.core.domain.interactor.exchange.GetNativePayAssetInteractor;
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.UniversalSigningInteractor;
import io.dalledor.android.core.domain.useCase.GetPendingHistoryActionUseCase;
import io.dalledor.android.core.domain.useCase.UpdatePendingTransactionStatusUseCase;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.domain.ledger.usecase.LedgerUseCases;
import io.dalledor.android.feature.history.action.details.presentation.models.TransactionChangeAction;
import io.dalledor.android.ui.portfolio.history.speedUpOrCancel.mapper.SpeedUpOrCancelTransactionUIMapper;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SpeedUpOrCancelTransactionViewModel_Factory {
  // Every dependency is held as a Provider rather than a value, so it is looked up again on each
  // get call; the bindings decide whether the same object comes back.
  private final Provider<SpeedUpOrCancelTransactionUIMapper> mapperProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<UniversalSigningInteractor> universalSigningInteractorProvider;

  private final Provider<GetPendingHistoryActionUseCase> getPendingHistoryActionUseCaseProvider;

  private final Provider<UpdatePendingTransactionStatusUseCase> updatePendingTransactionStatusUseCaseProvider;

  private final Provider<HistoryRepository> historyRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<GetNativePayAssetInteractor> getNativePayAssetInteractorProvider;

  private final Provider<LedgerUseCases> ledgerUseCasesProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  // Each parameter has a distinct Provider type, so passing the arguments in the wrong order fails
  // to compile instead of wiring the wrong dependency.
  public SpeedUpOrCancelTransactionViewModel_Factory(
      Provider<SpeedUpOrCancelTransactionUIMapper> mapperProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<UniversalSigningInteractor> universalSigningInteractorProvider,
      Provider<GetPendingHistoryActionUseCase> getPendingHistoryActionUseCaseProvider,
      Provider<UpdatePendingTransactionStatusUseCase> updatePendingTransactionStatusUseCaseProvider,
      Provider<HistoryRepository> historyRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<GetNativePayAssetInteractor> getNativePayAssetInteractorProvider,
      Provider<LedgerUseCases> ledgerUseCasesProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.mapperProvider = mapperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.universalSigningInteractorProvider = universalSigningInteractorProvider;
    this.getPendingHistoryActionUseCaseProvider = getPendingHistoryActionUseCaseProvider;
    this.updatePendingTransactionStatusUseCaseProvider = updatePendingTransactionStatusUseCaseProvider;
    this.historyRepositoryProvider = historyRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.getNativePayAssetInteractorProvider = getNativePayAssetInteractorProvider;
    this.ledgerUseCasesProvider = ledgerUseCasesProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  // For example, get(h, a) calls each of the ten providers once, in field order, and returns one
  // new view model holding h and a. Two calls with the same hash still give two separate view
  // models, since nothing here caches by hash.
  public SpeedUpOrCancelTransactionViewModel get(String hash, TransactionChangeAction action) {
    return newInstance(mapperProvider.get(), hash, action, errorHandlerProvider.get(), universalSigningInteractorProvider.get(), getPendingHistoryActionUseCaseProvider.get(), updatePendingTransactionStatusUseCaseProvider.get(), historyRepositoryProvider.get(), accountRepositoryProvider.get(), getNativePayAssetInteractorProvider.get(), ledgerUseCasesProvider.get(), resourceManagerProvider.get());
  }

  // create only calls the constructor; the static form lets the graph build the factory from its
  // providers.
  public static SpeedUpOrCancelTransactionViewModel_Factory create(
      Provider<SpeedUpOrCancelTransactionUIMapper> mapperProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<UniversalSigningInteractor> universalSigningInteractorProvider,
      Provider<GetPendingHistoryActionUseCase> getPendingHistoryActionUseCaseProvider,
      Provider<UpdatePendingTransactionStatusUseCase> updatePendingTransactionStatusUseCaseProvider,
      Provider<HistoryRepository> historyRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<GetNativePayAssetInteractor> getNativePayAssetInteractorProvider,
      Provider<LedgerUseCases> ledgerUseCasesProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new SpeedUpOrCancelTransactionViewModel_Factory(mapperProvider, errorHandlerProvider, universalSigningInteractorProvider, getPendingHistoryActionUseCaseProvider, updatePendingTransactionStatusUseCaseProvider, historyRepositoryProvider, accountRepositoryProvider, getNativePayAssetInteractorProvider, ledgerUseCasesProvider, resourceManagerProvider);
  }

  // newInstance builds the view model from values already in hand, with no providers involved. The
  // arguments must follow the view-model constructor exactly: mapper, hash, action, then the other
  // nine. Nothing here checks the hash, so a null or empty string reaches the constructor
  // unchanged.
  public static SpeedUpOrCancelTransactionViewModel newInstance(
      SpeedUpOrCancelTransactionUIMapper mapper, String hash, TransactionChangeAction action,
      ErrorHandler errorHandler, UniversalSigningInteractor universalSigningInteractor,
      GetPendingHistoryActionUseCase getPendingHistoryActionUseCase,
      UpdatePendingTransactionStatusUseCase updatePendingTransactionStatusUseCase,
      HistoryRepository historyRepository, AccountRepository accountRepository,
      GetNativePayAssetInteractor getNativePayAssetInteractor, LedgerUseCases ledgerUseCases,
      ResourceManager resourceManager) {
    return new SpeedUpOrCancelTransactionViewModel(mapper, hash, action, errorHandler, universalSigningInteractor, getPendingHistoryActionUseCase, updatePendingTransactionStatusUseCase, historyRepository, accountRepository, getNativePayAssetInteractor, ledgerUseCases, resourceManager);
  }
}
