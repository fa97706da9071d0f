/*
 * Defines the actions that the app records against a wallet address, each of which yields a
 * DnaResponse.Success. The implementation builds a payload for each action and posts it to the
 * actions endpoint.
 */
package io.dalledor.android.domain.dna.repository

import io.reactivex.Single
import io.reactivex.annotations.CheckReturnValue
import io.dalledor.android.domain.dna.models.DnaActivationEntity
import io.dalledor.android.domain.dna.models.DnaResponse

interface DnaNftRepository {
    @CheckReturnValue
    fun recordPromoteToken(address: String, data: DnaActivationEntity): Single<DnaResponse.Success>

    @CheckReturnValue
    fun recordMigrateGenesis(
        address: String,
        actionId: String,
        genesisTokenId: String,
        dnaTokenId: String,
        signature: String,
    ): Single<DnaResponse.Success>

    @CheckReturnValue
    fun recordRegisterWallet(address: String, isImported: Boolean): Single<DnaResponse.Success>

    @CheckReturnValue
    fun recordSignTx(
        address: String,
        chainSlug: String,
        txHash: String,
    ): Single<DnaResponse.Success>

    /**
     * The questId selects which quest's perk is claimed.
     */
    @CheckReturnValue
    fun claimXpPerk(address: String, questId: String): Single<DnaResponse.Success>
}
