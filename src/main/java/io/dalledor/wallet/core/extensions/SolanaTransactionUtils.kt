package io.dalledor.wallet.core.extensions

import wallet.core.jni.SolanaTransaction

/**
 * Compute budget settings of a Base64 Solana transaction; each call returns the updated transaction, still Base64.
 * The message changes, so signatures it carried no longer match it.
 */
object SolanaTransactionUtils {
    /** Sets the compute unit price, in micro-lamports per unit. */
    fun updatePriorityFee(transaction: String, microLamports: ULong): String =
        SolanaTransaction.setComputeUnitPrice(transaction, microLamports.toString())
            ?: throw IllegalArgumentException("Invalid Solana transaction")

    fun updateComputeUnitLimit(transaction: String, units: ULong): String =
        SolanaTransaction.setComputeUnitLimit(transaction, units.toString())
            ?: throw IllegalArgumentException("Invalid Solana transaction")
}
