/*
 * Function that returns the gas of a raw Ethereum transaction as a nullable Long.
 */
package io.dalledor.android.core.domain.model

import io.dalledor.android.core.transactions.RawEthTransactionData

internal object DappTransactionEventGasGetter : Function1<RawEthTransactionData, Long?> {
    override fun invoke(t: RawEthTransactionData): Long? {
        return t.gasLong
    }
}
