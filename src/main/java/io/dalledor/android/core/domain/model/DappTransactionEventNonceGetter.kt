/*
 * Function that returns the nonce string of a raw Ethereum transaction, which may be null.
 */
package io.dalledor.android.core.domain.model

import io.dalledor.android.core.transactions.RawEthTransactionData

internal object DappTransactionEventNonceGetter : Function1<RawEthTransactionData, String?> {
    override fun invoke(t: RawEthTransactionData): String? {
        return t.nonce
    }
}
