/*
 * Declares the three paymaster transaction contracts (eligibility, parameter fetch, preparation)
 * and exposes their implementations through one injectable holder. Each implementation comes from
 * a dagger Lazy, so it is only created when its property is first read.
 */
package io.dalledor.android.domain.paymaster.trx.useCases

import com.gojuno.koptional.Optional

import dagger.Lazy

import io.reactivex.Single
import io.dalledor.android.core.di.getValue
import io.dalledor.android.core.transactions.RawEthTransactionData
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.paymaster.trx.models.PaymasterEligibleData
import io.dalledor.android.domain.paymaster.trx.models.PaymasterResultData
import io.dalledor.android.domain.paymaster.trx.models.PaymasterTransactionData

import javax.inject.Inject

class PaymasterTrxUseCasesProvider @Inject constructor(
    _isEligblePaymsterTrxUseCase: Lazy<IsEligiblePaymasterTrxUseCase>,
    _getPaymasterParamsUseCase: Lazy<GetPaymasterParamsUseCase>,
    _preparePaymasterTransactionUseCase: Lazy<PreparePaymasterTransactionUseCase>,
) {
    /**
     * Emits None when the chain or paymaster provides no custom transaction data. Otherwise it
     * emits everything needed to sign the sponsored transaction.
     */
    interface PreparePaymasterTransactionUseCase {
        operator fun invoke(
            chainInfo: ChainInfo,
            transaction: RawEthTransactionData,
        ): Single<Optional<PaymasterTransactionData>>
    }

    /**
     * Emits None for chains without paymaster support. Missing transaction fields surface as an
     * error.
     */
    interface GetPaymasterParamsUseCase {
        operator fun invoke(
            chainInfo: ChainInfo,
            transaction: RawEthTransactionData,
        ): Single<Optional<PaymasterResultData>>
    }

    /**
     * Takes the transaction first and the chain second, the reverse of the other two contracts.
     */
    interface IsEligiblePaymasterTrxUseCase {
        operator fun invoke(transaction: RawEthTransactionData, chainInfo: ChainInfo): Single<PaymasterEligibleData>
    }

    /**
     * Each property delegates to its dagger Lazy through getValue from core.di, so reading it
     * builds the implementation on demand.
     */
    val preparePaymasterTransactionUseCase by _preparePaymasterTransactionUseCase
    val getPaymasterParamsUseCase by _getPaymasterParamsUseCase
    val isEligiblePaymasterTrxUseCase by _isEligblePaymsterTrxUseCase
}
