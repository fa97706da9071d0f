/*
 * Pairs each optional paymaster transaction result with the raw transaction fixed at construction,
 * so later steps get both; an absent result still yields a pair carrying that transaction.
 */
package io.dalledor.android.feature.dapp.requests.action.presentation

import com.gojuno.koptional.Optional
import io.dalledor.android.core.transactions.RawEthTransactionData
import io.dalledor.android.domain.paymaster.trx.models.PaymasterTransactionData

internal class PaymasterTrxPairing(
    private val trx: RawEthTransactionData
) : (Optional<PaymasterTransactionData>) -> Pair<Optional<PaymasterTransactionData>, RawEthTransactionData> {
    override operator fun invoke(
        it: Optional<PaymasterTransactionData>
    ): Pair<Optional<PaymasterTransactionData>, RawEthTransactionData> {
        return it to trx
    }
}
