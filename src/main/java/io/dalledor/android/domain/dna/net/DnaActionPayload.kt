/*
 * Lists a closed set of action payloads, with each subtype carrying the fields for one action
 * kind. Because the class is sealed, a when-expression over it must handle every subtype.
 */
package io.dalledor.android.domain.dna.net

sealed class DnaActionPayload {

    data class SignTx(val network: String, val txHash: String, val platform: String, val version: String) : DnaActionPayload()
    /**
     * gasSpend is nullable, so callers may omit it.
     */
    data class ExecuteTx(val network: String, val txHash: String, val gasSpend: Double?) : DnaActionPayload()
    data class RegisterWallet(val imported: Boolean, val platform: String, val version: String) : DnaActionPayload()
    data class MigrateGenesisPayload(val genesisTokenId: String, val dnaGeneration: String, val dnaTokenId: String, val signature: String) : DnaActionPayload()
    data class PromoteToken(val id: String, val generation: String, val signature: String) : DnaActionPayload()
    data class ClaimPerk(val xp: ClaimPerkXp) : DnaActionPayload()
    /**
     * These actions carry no data, so one shared instance stands for each.
     */
    object UpdatePortfolio : DnaActionPayload()
    object ReceiveToken : DnaActionPayload()
}
