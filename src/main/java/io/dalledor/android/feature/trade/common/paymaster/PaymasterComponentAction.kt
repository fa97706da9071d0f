package io.dalledor.android.feature.trade.common.paymaster

import io.dalledor.android.core.transactions.RawEthTransactionData
import io.dalledor.android.domain.chains.model.ChainInfo

sealed class PaymasterComponentAction {
    /**
     * The transaction the form would send now; null clears it, so no eligibility is checked.
     */
    data class RawTransactionDataChange(
        val transaction: RawEthTransactionData?,
        val chainInfo: ChainInfo,
    ) : PaymasterComponentAction()

    object TransactionSubmitted : PaymasterComponentAction()
}
