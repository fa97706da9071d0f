/*
 * Builds PaymasterTrxUseCasesProvider, which bundles three use cases: eligibility checking,
 * paymaster parameter fetching and paymaster transaction preparation. Every dependency is passed
 * as a Lazy, so constructing the bundle resolves none of them. Each is resolved only when its Lazy
 * is first read and is then cached inside that Lazy. get() makes fresh Lazy wrappers on every
 * call, so each bundle caches independently.
 */
package io.dalledor.android.domain.paymaster.trx.useCases;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymasterTrxUseCasesProvider_Factory implements Factory<PaymasterTrxUseCasesProvider> {
  private final Provider<PaymasterTrxUseCasesProvider.IsEligiblePaymasterTrxUseCase> _isEligblePaymsterTrxUseCaseProvider;

  private final Provider<PaymasterTrxUseCasesProvider.GetPaymasterParamsUseCase> _getPaymasterParamsUseCaseProvider;

  private final Provider<PaymasterTrxUseCasesProvider.PreparePaymasterTransactionUseCase> _preparePaymasterTransactionUseCaseProvider;

  public PaymasterTrxUseCasesProvider_Factory(
      Provider<PaymasterTrxUseCasesProvider.IsEligiblePaymasterTrxUseCase> _isEligblePaymsterTrxUseCaseProvider,
      Provider<PaymasterTrxUseCasesProvider.GetPaymasterParamsUseCase> _getPaymasterParamsUseCaseProvider,
      Provider<PaymasterTrxUseCasesProvider.PreparePaymasterTransactionUseCase> _preparePaymasterTransactionUseCaseProvider) {
    this._isEligblePaymsterTrxUseCaseProvider = _isEligblePaymsterTrxUseCaseProvider;
    this._getPaymasterParamsUseCaseProvider = _getPaymasterParamsUseCaseProvider;
    this._preparePaymasterTransactionUseCaseProvider = _preparePaymasterTransactionUseCaseProvider;
  }

  @Override
  public PaymasterTrxUseCasesProvider get() {
    // Wrapping all three defers their construction, which matters when a caller uses only one of
    // them: the providers of the other two are not invoked unless their Lazy is read.
    return newInstance(DoubleCheck.lazy(_isEligblePaymsterTrxUseCaseProvider), DoubleCheck.lazy(_getPaymasterParamsUseCaseProvider), DoubleCheck.lazy(_preparePaymasterTransactionUseCaseProvider));
  }

  public static PaymasterTrxUseCasesProvider_Factory create(
      Provider<PaymasterTrxUseCasesProvider.IsEligiblePaymasterTrxUseCase> _isEligblePaymsterTrxUseCaseProvider,
      Provider<PaymasterTrxUseCasesProvider.GetPaymasterParamsUseCase> _getPaymasterParamsUseCaseProvider,
      Provider<PaymasterTrxUseCasesProvider.PreparePaymasterTransactionUseCase> _preparePaymasterTransactionUseCaseProvider) {
    return new PaymasterTrxUseCasesProvider_Factory(_isEligblePaymsterTrxUseCaseProvider, _getPaymasterParamsUseCaseProvider, _preparePaymasterTransactionUseCaseProvider);
  }

  /**
   * Accepts Lazy values directly, so callers or tests can supply wrappers whose first get() does
   * the work. The order must match the bundle's constructor: eligibility, then params, then
   * preparation.
   */
  public static PaymasterTrxUseCasesProvider newInstance(
      Lazy<PaymasterTrxUseCasesProvider.IsEligiblePaymasterTrxUseCase> _isEligblePaymsterTrxUseCase,
      Lazy<PaymasterTrxUseCasesProvider.GetPaymasterParamsUseCase> _getPaymasterParamsUseCase,
      Lazy<PaymasterTrxUseCasesProvider.PreparePaymasterTransactionUseCase> _preparePaymasterTransactionUseCase) {
    return new PaymasterTrxUseCasesProvider(_isEligblePaymsterTrxUseCase, _getPaymasterParamsUseCase, _preparePaymasterTransactionUseCase);
  }
}
