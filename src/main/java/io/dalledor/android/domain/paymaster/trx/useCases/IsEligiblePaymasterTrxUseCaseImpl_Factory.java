/*
 * Creates IsEligiblePaymasterTrxUseCaseImpl from a transaction-nonce use case and the paymaster
 * repository. The repository is resolved immediately in get(), while the nonce use case is wrapped
 * in a Lazy, so its provider runs only when the use case first asks for it.
 */
package io.dalledor.android.domain.paymaster.trx.useCases;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.GetTransactionNonceUseCase;
import io.dalledor.android.domain.paymaster.trx.repository.PaymasterTrxRepository;

import javax.inject.Provider;

public final class IsEligiblePaymasterTrxUseCaseImpl_Factory implements Factory<IsEligiblePaymasterTrxUseCaseImpl> {
  private final Provider<GetTransactionNonceUseCase> _getTransactionNonceUseCaseProvider;

  private final Provider<PaymasterTrxRepository> paymasterTrxRepositoryProvider;

  public IsEligiblePaymasterTrxUseCaseImpl_Factory(
      Provider<GetTransactionNonceUseCase> _getTransactionNonceUseCaseProvider,
      Provider<PaymasterTrxRepository> paymasterTrxRepositoryProvider) {
    this._getTransactionNonceUseCaseProvider = _getTransactionNonceUseCaseProvider;
    this.paymasterTrxRepositoryProvider = paymasterTrxRepositoryProvider;
  }

  @Override
  public IsEligiblePaymasterTrxUseCaseImpl get() {
    // DoubleCheck.lazy memoizes: the first get() on the returned Lazy calls the provider, and
    // later calls reuse that value. A new Lazy is made per get(), so this caching is per use case
    // instance, not across instances.
    return newInstance(DoubleCheck.lazy(_getTransactionNonceUseCaseProvider), paymasterTrxRepositoryProvider.get());
  }

  public static IsEligiblePaymasterTrxUseCaseImpl_Factory create(
      Provider<GetTransactionNonceUseCase> _getTransactionNonceUseCaseProvider,
      Provider<PaymasterTrxRepository> paymasterTrxRepositoryProvider) {
    return new IsEligiblePaymasterTrxUseCaseImpl_Factory(_getTransactionNonceUseCaseProvider, paymasterTrxRepositoryProvider);
  }

  public static IsEligiblePaymasterTrxUseCaseImpl newInstance(
      Lazy<GetTransactionNonceUseCase> _getTransactionNonceUseCase,
      PaymasterTrxRepository paymasterTrxRepository) {
    return new IsEligiblePaymasterTrxUseCaseImpl(_getTransactionNonceUseCase, paymasterTrxRepository);
  }
}
