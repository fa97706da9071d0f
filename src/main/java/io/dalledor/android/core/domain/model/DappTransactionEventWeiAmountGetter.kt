/*
 * Converts a raw Ethereum transaction's value BigInteger to a zero-scale BigDecimal; the override
 * narrows the result to non-null.
 */
package io.dalledor.android.core.domain.model

import io.dalledor.android.core.transactions.RawEthTransactionData
import java.math.BigDecimal

internal object DappTransactionEventWeiAmountGetter : Function1<RawEthTransactionData, BigDecimal?> {
    override fun invoke(t: RawEthTransactionData): BigDecimal {
        return BigDecimal(t.valueBigInteger)
    }
}
