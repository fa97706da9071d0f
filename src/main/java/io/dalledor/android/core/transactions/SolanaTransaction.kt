/*
 * Holds a Solana transaction as an AnyTransaction subtype tagged "solana" in JSON; omitted
 * optional fields decode as null.
 */
package io.dalledor.android.core.transactions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("solana")
data class SolanaTransaction(
    val address: String,
    val serialized: String,
    val recentBlockhash: String? = null,
    val computeUnits: Int? = null,
    val prioritizationFee: Long? = null,
    val estimatedFee: Double? = null
) : AnyTransaction() {
    /**
     * Returns a copy with the new blockhash; this instance stays unchanged.
     */
    fun withRecentBlockhash(recentBlockhash: String): SolanaTransaction {
        return this.copy(recentBlockhash = recentBlockhash)
    }
}
