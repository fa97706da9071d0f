/*
 * Decides whether a transaction can be sponsored by a paymaster. Unsupported chains short-circuit
 * to an ineligible result. Otherwise it fetches the sender's nonce on that chain and asks the
 * repository about a copy of the transaction with a raised gas limit and that nonce.
 */
package io.dalledor.android.domain.paymaster.trx.useCases

import dagger.Lazy

import io.reactivex.Single
import io.dalledor.android.core.di.getValue
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.GetTransactionNonceUseCase
import io.dalledor.android.core.transactions.RawEthTransactionData
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.paymaster.trx.models.PaymasterEligibleData
import io.dalledor.android.domain.paymaster.trx.repository.PaymasterTrxRepository

import javax.inject.Inject

class IsEligiblePaymasterTrxUseCaseImpl @Inject constructor(
    _getTransactionNonceUseCase: Lazy<GetTransactionNonceUseCase>,
    private val paymasterTrxRepository: PaymasterTrxRepository,
) : PaymasterTrxUseCasesProvider.IsEligiblePaymasterTrxUseCase {
    /**
     * Resolved through dagger Lazy on first access, so the nonce use case is only built if an
     * eligible chain is actually checked.
     */
    val getTransactionNonceUseCase: GetTransactionNonceUseCase by _getTransactionNonceUseCase

    override fun invoke(transaction: RawEthTransactionData, chainInfo: ChainInfo): Single<PaymasterEligibleData> {
        // Only null is tested here, so a blank evmIdHex still goes on to the repository.
        if (!chainInfo.supportsPaymaster || chainInfo.evmIdHex == null) {
            return Single.just(PaymasterEligibleData(isEligible = false))
        }

        // The gas increase matches the one PreparePaymasterTransactionImplUseCaseImpl applies, so
        // eligibility is judged on the same gas limit. The first element of the nonce pair
        // replaces the transaction's own nonce.
        return getTransactionNonceUseCase(transaction.from, chainInfo)
            .flatMap { txNonce ->
                paymasterTrxRepository.checkEligibility(
                    transaction
                        .update(plusGasLimit = PreparePaymasterTransactionImplUseCaseImpl.ADDITIONAL_GAS_WEI)
                        .copy(nonce = txNonce.first),
                    requireNotNull(chainInfo.evmIdHex),
                )
            }
    }
}
