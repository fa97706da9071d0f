/*
 * Returns a raw Ethereum transaction's dataOrEmpty, narrowing the declared nullable String result
 * to non-null.
 */
package io.dalledor.android.core.domain.model

import io.dalledor.android.core.transactions.RawEthTransactionData

internal object DappTransactionEventDataGetter : Function1<RawEthTransactionData, String?> {
    override fun invoke(t: RawEthTransactionData): String {
        return t.dataOrEmpty
    }
}
