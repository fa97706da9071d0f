/*
 * Function object that picks a Solana transaction's serialized string.
 */
package io.dalledor.android.feature.dapp.requests.action.mapper

import io.dalledor.android.core.transactions.SolanaTransaction

internal object SolanaSerializedSelector : (SolanaTransaction) -> String {
    override fun invoke(transaction: SolanaTransaction): String {
        return transaction.serialized
    }
}
