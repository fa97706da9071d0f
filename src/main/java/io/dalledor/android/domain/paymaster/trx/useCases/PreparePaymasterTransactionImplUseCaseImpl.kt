/*
 * Builds a ready-to-sign paymaster transaction. It raises the gas limit by a fixed amount and
 * fetches paymaster parameters for that raised transaction. If custom transaction data comes back,
 * it maps that data into EIP-712 typed data using the chain's numeric id. The result bundles the
 * parameters, the typed data and the updated transaction, or is None.
 */
package io.dalledor.android.domain.paymaster.trx.useCases

import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional

import io.reactivex.Single
import io.dalledor.android.core.transactions.RawEthTransactionData
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.paymaster.trx.mappers.PaymasterToEIP712TypedDataMapper
import io.dalledor.android.domain.paymaster.trx.models.PaymasterTransactionData

import javax.inject.Inject

class PreparePaymasterTransactionImplUseCaseImpl @Inject constructor(
    private val getPaymasterParamsUseCase: PaymasterTrxUseCasesProvider.GetPaymasterParamsUseCase,
    private val paymasterToEIP712TypedDataMapper: PaymasterToEIP712TypedDataMapper,
) : PaymasterTrxUseCasesProvider.PreparePaymasterTransactionUseCase {
    override fun invoke(
        chainInfo: ChainInfo,
        transaction: RawEthTransactionData,
    ): Single<Optional<PaymasterTransactionData>> {
        // The same updated copy is used for the parameter request, the typed data and the result,
        // so all three describe one transaction.
        val updatedTrx =
            transaction.update(plusGasLimit = ADDITIONAL_GAS_WEI)
        // Collapses the outer Optional and a missing customTrxData into a single Optional. Either
        // absence ends as None.
        return getPaymasterParamsUseCase(chainInfo, updatedTrx)
            .map { optional -> optional.toNullable()?.customTrxData.toOptional() }
            .flatMap { value ->
                val paymasterTransactionData = value.toNullable()?.let {
                    // Built only when custom data exists. A null evmIdLong makes requireNotNull
                    // throw inside flatMap, which RxJava delivers as onError.
                    PaymasterTransactionData(
                        paymasterParams = value.toNullable()!!,
                        typedData = paymasterToEIP712TypedDataMapper.map(
                            chainEvmId = requireNotNull(chainInfo.evmIdLong).toLong(),
                            transaction = updatedTrx,
                            customTrxData = value.toNullable()!!,
                        ),
                        updatedTransaction = updatedTrx,
                    )
                }
                Single.just(paymasterTransactionData.toOptional())
            }
    }

    companion object {
        /**
         * Added to the gas limit through update. IsEligiblePaymasterTrxUseCaseImpl uses the same
         * constant, so both paths stay aligned.
         */
        const val ADDITIONAL_GAS_WEI = 50_000L
    }
}
