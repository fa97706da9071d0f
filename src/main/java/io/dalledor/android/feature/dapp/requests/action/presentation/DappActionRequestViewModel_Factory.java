/*
 * Builds DappActionRequestViewModel instances from three per-request values the caller supplies
 * (event, service and response mode) plus seventeen dependencies resolved from Dagger providers.
 * The constructor and create only store the providers. get resolves them on each call, keeps three
 * behind DoubleCheck lazy holders, and hands all twenty values to newInstance in a fixed order.
 * DappActionRequestViewModel_Factory_Impl wraps this class so callers see only the three-argument
 * DappActionRequestViewModel.Factory.
 */
package io.dalledor.android.feature.dapp.requests.action.presentation;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

import io.dalledor.android.core.analytics.models.HistoryActionToAnalyticsTransactionMapper;
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.DappActionRequestService;
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.EstimateGasLimitUseCase;
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.GetTransactionNonceUseCase;
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.InterpretActionUseCase;
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.InterpretPendingHistoryActionMapper;
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.InterpretSignatureUseCase;
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.UniversalSigningInteractor;
import io.dalledor.android.core.domain.model.DappActionEvent;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.data.prefs.UserPreferences;
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases;
import io.dalledor.android.domain.gas.usecase.GasUseCases;
import io.dalledor.android.domain.ledger.usecase.LedgerUseCases;
import io.dalledor.android.domain.paymaster.trx.useCases.PaymasterTrxUseCasesProvider;
import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases;
import io.dalledor.android.feature.trade.common.utils.SendTransactionUtils;
import io.dalledor.android.navigation.dapp_requests.models.DappActionResponseMode;
import io.dalledor.utils.AppDispatchers;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

public final class DappActionRequestViewModel_Factory {
  /**
   * There is one provider per injected dependency, in the same order as the constructor parameters
   * that follow the three per-request values. Keeping the orders in step makes the positional
   * calls in get and newInstance easy to check.
   */
  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<UniversalSigningInteractor> interactorProvider;

  private final Provider<InterpretActionUseCase> interpretActionUseCaseProvider;

  private final Provider<InterpretSignatureUseCase> interpretSignatureUseCaseProvider;

  private final Provider<GetTransactionNonceUseCase> getTransactionNonceUseCaseProvider;

  /**
   * This is only ever injected as a Lazy: get wraps the provider instead of calling it, so the gas
   * limit use case is built on first use, if at all.
   */
  private final Provider<EstimateGasLimitUseCase> estimateGasLimitUseCaseProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<AppDispatchers> dispatchersProvider;

  private final Provider<LedgerUseCases> ledgerUseCasesProvider;

  /**
   * This provider and the next are never resolved in get; they reach the view model only as Lazy
   * wrappers.
   */
  private final Provider<HistoryActionToAnalyticsTransactionMapper> _historyActionToAnalyticsTransactionMapperProvider;

  private final Provider<InterpretPendingHistoryActionMapper> _interpretationHistoryActionMapperProvider;

  private final Provider<UserPreferences> passcodePreferenceStorageProvider;

  /**
   * Its type is a provider of PaymasterTrxUseCasesProvider, so get() yields that provider object
   * itself, which is passed to the view model unchanged.
   */
  private final Provider<PaymasterTrxUseCasesProvider> paymasterTrxUseCasesProvider;

  private final Provider<ReferralUseCases> referralUseCasesProvider;

  private final Provider<GasUseCases> gasUseCasesProvider;

  private final Provider<SendTransactionUtils> sendTransactionUtilsProvider;

  private final Provider<AccountsUseCases> accountsUseCasesProvider;

  /**
   * Stores the seventeen providers without resolving or checking any of them, so nulls are not
   * caught here.
   */
  public DappActionRequestViewModel_Factory(Provider<ErrorHandler> errorHandlerProvider,
      Provider<UniversalSigningInteractor> interactorProvider,
      Provider<InterpretActionUseCase> interpretActionUseCaseProvider,
      Provider<InterpretSignatureUseCase> interpretSignatureUseCaseProvider,
      Provider<GetTransactionNonceUseCase> getTransactionNonceUseCaseProvider,
      Provider<EstimateGasLimitUseCase> estimateGasLimitUseCaseProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AppDispatchers> dispatchersProvider,
      Provider<LedgerUseCases> ledgerUseCasesProvider,
      Provider<HistoryActionToAnalyticsTransactionMapper> _historyActionToAnalyticsTransactionMapperProvider,
      Provider<InterpretPendingHistoryActionMapper> _interpretationHistoryActionMapperProvider,
      Provider<UserPreferences> passcodePreferenceStorageProvider,
      Provider<PaymasterTrxUseCasesProvider> paymasterTrxUseCasesProvider,
      Provider<ReferralUseCases> referralUseCasesProvider,
      Provider<GasUseCases> gasUseCasesProvider,
      Provider<SendTransactionUtils> sendTransactionUtilsProvider,
      Provider<AccountsUseCases> accountsUseCasesProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.interactorProvider = interactorProvider;
    this.interpretActionUseCaseProvider = interpretActionUseCaseProvider;
    this.interpretSignatureUseCaseProvider = interpretSignatureUseCaseProvider;
    this.getTransactionNonceUseCaseProvider = getTransactionNonceUseCaseProvider;
    this.estimateGasLimitUseCaseProvider = estimateGasLimitUseCaseProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.ledgerUseCasesProvider = ledgerUseCasesProvider;
    this._historyActionToAnalyticsTransactionMapperProvider = _historyActionToAnalyticsTransactionMapperProvider;
    this._interpretationHistoryActionMapperProvider = _interpretationHistoryActionMapperProvider;
    this.passcodePreferenceStorageProvider = passcodePreferenceStorageProvider;
    this.paymasterTrxUseCasesProvider = paymasterTrxUseCasesProvider;
    this.referralUseCasesProvider = referralUseCasesProvider;
    this.gasUseCasesProvider = gasUseCasesProvider;
    this.sendTransactionUtilsProvider = sendTransactionUtilsProvider;
    this.accountsUseCasesProvider = accountsUseCasesProvider;
  }

  /**
   * Static shortcut for the constructor, taking the same seventeen providers in the same order.
   */
  public static DappActionRequestViewModel_Factory create(
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<UniversalSigningInteractor> interactorProvider,
      Provider<InterpretActionUseCase> interpretActionUseCaseProvider,
      Provider<InterpretSignatureUseCase> interpretSignatureUseCaseProvider,
      Provider<GetTransactionNonceUseCase> getTransactionNonceUseCaseProvider,
      Provider<EstimateGasLimitUseCase> estimateGasLimitUseCaseProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AppDispatchers> dispatchersProvider,
      Provider<LedgerUseCases> ledgerUseCasesProvider,
      Provider<HistoryActionToAnalyticsTransactionMapper> _historyActionToAnalyticsTransactionMapperProvider,
      Provider<InterpretPendingHistoryActionMapper> _interpretationHistoryActionMapperProvider,
      Provider<UserPreferences> passcodePreferenceStorageProvider,
      Provider<PaymasterTrxUseCasesProvider> paymasterTrxUseCasesProvider,
      Provider<ReferralUseCases> referralUseCasesProvider,
      Provider<GasUseCases> gasUseCasesProvider,
      Provider<SendTransactionUtils> sendTransactionUtilsProvider,
      Provider<AccountsUseCases> accountsUseCasesProvider) {
    return new DappActionRequestViewModel_Factory(errorHandlerProvider, interactorProvider, interpretActionUseCaseProvider, interpretSignatureUseCaseProvider, getTransactionNonceUseCaseProvider, estimateGasLimitUseCaseProvider, resourceManagerProvider, dispatchersProvider, ledgerUseCasesProvider, _historyActionToAnalyticsTransactionMapperProvider, _interpretationHistoryActionMapperProvider, passcodePreferenceStorageProvider, paymasterTrxUseCasesProvider, referralUseCasesProvider, gasUseCasesProvider, sendTransactionUtilsProvider, accountsUseCasesProvider);
  }

  /**
   * Takes event, service and responseMode first, then the seventeen dependencies, and forwards all
   * twenty positionally to the view model constructor. Three parameters are Lazy, so the
   * constructor receives holders rather than ready objects. Changing one of them to a plain type
   * means replacing the matching DoubleCheck.lazy call in get with a provider.get() call.
   */
  public static DappActionRequestViewModel newInstance(DappActionEvent event,
      DappActionRequestService service, DappActionResponseMode responseMode,
      ErrorHandler errorHandler, UniversalSigningInteractor interactor,
      InterpretActionUseCase interpretActionUseCase,
      InterpretSignatureUseCase interpretSignatureUseCase,
      GetTransactionNonceUseCase getTransactionNonceUseCase,
      Lazy<EstimateGasLimitUseCase> estimateGasLimitUseCase, ResourceManager resourceManager,
      AppDispatchers dispatchers, LedgerUseCases ledgerUseCases,
      Lazy<HistoryActionToAnalyticsTransactionMapper> _historyActionToAnalyticsTransactionMapper,
      Lazy<InterpretPendingHistoryActionMapper> _interpretationHistoryActionMapper,
      UserPreferences passcodePreferenceStorage,
      PaymasterTrxUseCasesProvider paymasterTrxUseCasesProvider, ReferralUseCases referralUseCases,
      GasUseCases gasUseCases, SendTransactionUtils sendTransactionUtils,
      AccountsUseCases accountsUseCases) {
    // This is the only place the factory creates a view model, so any new constructor parameter
    // has to be passed through get, newInstance and this call.
    return new DappActionRequestViewModel(event, service, responseMode, errorHandler, interactor, interpretActionUseCase, interpretSignatureUseCase, getTransactionNonceUseCase, estimateGasLimitUseCase, resourceManager, dispatchers, ledgerUseCases, _historyActionToAnalyticsTransactionMapper, _interpretationHistoryActionMapper, passcodePreferenceStorage, paymasterTrxUseCasesProvider, referralUseCases, gasUseCases, sendTransactionUtils, accountsUseCases);
  }

  /**
   * Each call creates a new view model and new Lazy holders, and calls get() again on the fourteen
   * non-lazy providers. With unscoped providers, that also means new dependency objects for each
   * view model.
   */
  public DappActionRequestViewModel get(DappActionEvent event, DappActionRequestService service,
      DappActionResponseMode responseMode) {
    // Arguments line up with newInstance by position: the three per-request values come first,
    // then the seventeen dependencies. Of those dependencies, the sixth, tenth and eleventh are
    // DoubleCheck.lazy holders, which call their provider at most once, on their first get(), and
    // return the cached result afterward.
    return newInstance(event, service, responseMode, errorHandlerProvider.get(), interactorProvider.get(), interpretActionUseCaseProvider.get(), interpretSignatureUseCaseProvider.get(), getTransactionNonceUseCaseProvider.get(), DoubleCheck.lazy(estimateGasLimitUseCaseProvider), resourceManagerProvider.get(), dispatchersProvider.get(), ledgerUseCasesProvider.get(), DoubleCheck.lazy(_historyActionToAnalyticsTransactionMapperProvider), DoubleCheck.lazy(_interpretationHistoryActionMapperProvider), passcodePreferenceStorageProvider.get(), paymasterTrxUseCasesProvider.get(), referralUseCasesProvider.get(), gasUseCasesProvider.get(), sendTransactionUtilsProvider.get(), accountsUseCasesProvider.get());
  }
}
