/*
 * Gates requests for paymaster parameters. Chains without paymaster support give an empty
 * Optional, and transactions missing a required field give an errored Single. Everything else goes
 * to the repository together with the chain's hex EVM id. Because the checks run in a fixed order,
 * only the first missing field is reported.
 */
package io.dalledor.android.domain.paymaster.trx.useCases

import com.gojuno.koptional.None
import com.gojuno.koptional.Optional

import io.reactivex.Single
import io.dalledor.android.core.transactions.RawEthTransactionData
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.paymaster.trx.models.PaymasterResultData
import io.dalledor.android.domain.paymaster.trx.repository.PaymasterTrxRepository

import javax.inject.Inject

/**
 * PreparePaymasterTransactionImplUseCaseImpl calls this with a transaction whose gas limit has
 * already been raised, so the repository sees the raised limit.
 */
class GetPaymasterParamsUseCaseImpl @Inject constructor(
    private val paymasterTrxRepository: PaymasterTrxRepository
) : PaymasterTrxUseCasesProvider.GetPaymasterParamsUseCase {
    override fun invoke(chainInfo: ChainInfo, transaction: RawEthTransactionData): Single<Optional<PaymasterResultData>> {
        // Returns None when the chain lacks paymaster support or has no evmIdHex; otherwise
        // validation continues.
        if (!chainInfo.supportsPaymaster || chainInfo.evmIdHex.isNullOrBlank()) {
            // An unsupported chain counts as "no paymaster", not as a failure, so subscribers get
            // None instead of onError.
            return Single.just(None)
        }

        // Each failed check returns Single.error instead of throwing. Callers therefore see the
        // problem through onError, never as an exception at call time.
        if (transaction.from.isBlank()) {
            return Single.error(IllegalArgumentException("RawEthTransactionData.from is null or blank"))
        }

        if (transaction.to.isNullOrBlank()) {
            return Single.error(IllegalArgumentException("RawEthTransactionData.to is null or blank"))
        }

        if (transaction.nonce.isNullOrBlank()) {
            return Single.error(IllegalArgumentException("RawEthTransactionData.nonce is null or blank"))
        }

        if (transaction.gas.isNullOrBlank()) {
            return Single.error(IllegalArgumentException("RawEthTransactionData.gas is null or blank"))
        }

        if (transaction.maxFeePerGas.isNullOrBlank()) {
            return Single.error(IllegalArgumentException("RawEthTransactionData.maxFeePerGas is null or blank"))
        }

        if (transaction.maxPriorityFeePerGas.isNullOrBlank()) {
            return Single.error(IllegalArgumentException("RawEthTransactionData.maxPriorityFeePerGas is null or blank"))
        }

        // evmIdHex was checked above, so requireNotNull does not throw here.
        return paymasterTrxRepository.getParams(transaction, requireNotNull(chainInfo.evmIdHex))

    }
}
