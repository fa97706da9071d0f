/*
 * Asks the paymaster service whether a raw transaction on a chain, given by its hex EVM id, is
 * eligible, and which paymaster parameters to attach to it. Both answers arrive as a Single.
 */
package io.dalledor.android.domain.paymaster.trx.repository

import com.gojuno.koptional.Optional
import io.reactivex.Single
import io.dalledor.android.core.transactions.RawEthTransactionData
import io.dalledor.android.domain.paymaster.trx.models.PaymasterEligibleData
import io.dalledor.android.domain.paymaster.trx.models.PaymasterResultData

interface PaymasterTrxRepository {

    fun checkEligibility(
        rawEthTransaction: RawEthTransactionData,
        chainEvmIdHex: String
    ): Single<PaymasterEligibleData>

    fun getParams(
        rawEthTransaction: RawEthTransactionData,
        chainEvmIdHex: String
    ): Single<Optional<PaymasterResultData>>

}
