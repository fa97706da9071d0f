/*
 * Turns each repository call into a single action request. Each public method builds its payload
 * subtype and picks a request id: some generate a random UUID, recordSignTx derives one from the
 * chain and transaction, and the others take an id from the caller. signAndSend then wraps the
 * payload under its action key and posts it. If the first attempt fails, it sends the request once
 * more with the persistence flag set.
 */
package io.dalledor.android.domain.dna.repository

import io.reactivex.Single
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.domain.dna.models.DnaActivationEntity
import io.dalledor.android.domain.dna.models.DnaResponse
import io.dalledor.android.domain.dna.models.UUIDv5
import io.dalledor.android.domain.dna.net.ClaimPerkXp
import io.dalledor.android.domain.dna.net.DnaActionPayload
import io.dalledor.android.domain.dna.net.DnaActionRequestBody
import io.dalledor.android.domain.dna.net.DnaApiService
import java.util.UUID
import javax.inject.Inject

class DnaNftRepositoryImpl @Inject constructor(
    private val api: DnaApiService,
    private val analyticsManager: AnalyticsManager,
) : DnaNftRepository {
    companion object {
        private const val GENERATION_ID = "OnePointO"
        private const val PLATFORM = "android"
    }

    private fun signAndSend(
        address: String,
        id: String,
        payload: DnaActionPayload,
        shouldBePersisted: Boolean = false,
    ): Single<DnaResponse.Success> {
        // The when has no else branch, so every payload subtype needs its own key here. For
        // example, a SignTx payload becomes the map {"signTx": payload}.
        val payloadPair = when (payload) {
            is DnaActionPayload.ExecuteTx -> Pair("executeTx", payload)
            is DnaActionPayload.PromoteToken -> Pair("promoteToken", payload)
            is DnaActionPayload.ReceiveToken -> Pair("receiveToken", payload)
            is DnaActionPayload.RegisterWallet -> Pair("registerWallet", payload)
            is DnaActionPayload.SignTx -> Pair("signTx", payload)
            is DnaActionPayload.UpdatePortfolio -> Pair("updatePortfolio", payload)
            is DnaActionPayload.MigrateGenesisPayload -> Pair("migrateGenesis", payload)
            is DnaActionPayload.ClaimPerk -> Pair("claimPerk", payload)
        }
        // Every public method relies on the default, so the first attempt always goes out with
        // shouldBePersisted false.
        val body = DnaActionRequestBody(address, id, mapOf(payloadPair), shouldBePersisted)
        // Because of the fallback below, an HTTP failure never reaches the subscriber as an error.
        // A failed retry still arrives as a Success, so callers cannot tell it apart by type.
        return this.api
            .postAction(body)
            .onErrorResumeNext {
                // On failure, resend the action flagged as persisted; errors map to a Success carrying the message
                this.api.postAction(DnaActionRequestBody(address, id, mapOf(payloadPair), true))
                    .onErrorReturn { DnaResponse.Success(it.message) }
            }
    }

    private fun stringify(uuid: UUID): String {
        // Gives the lowercase, hyphenated form that is used as the request id.
        return uuid.toString().lowercase()
    }

    override fun claimXpPerk(address: String, questId: String): Single<DnaResponse.Success> {
        val perk = DnaActionPayload.ClaimPerk(ClaimPerkXp(questId))
        // A fresh random id means every call counts as a new action, even for the same questId.
        return signAndSend(address, stringify(UUID.randomUUID()), perk)
    }

    override fun recordMigrateGenesis(
        address: String,
        actionId: String,
        genesisTokenId: String,
        dnaTokenId: String,
        signature: String,
    ): Single<DnaResponse.Success> {
        val payload = DnaActionPayload.MigrateGenesisPayload(genesisTokenId, GENERATION_ID, dnaTokenId, signature)
        return this.signAndSend(address, actionId, payload)
    }

    override fun recordPromoteToken(
        address: String,
        data: DnaActivationEntity,
    ): Single<DnaResponse.Success> {
        // signedMessage must be non-null, or the `!!` throws before any request is built.
        val payload = DnaActionPayload.PromoteToken(data.nftId, GENERATION_ID, data.signedMessage!!)
        return this.signAndSend(address, data.actionId, payload)
    }

    override fun recordRegisterWallet(address: String, isImported: Boolean): Single<DnaResponse.Success> {
        // The event is tracked as soon as this method runs, even if the returned Single is never
        // subscribed.
        this.analyticsManager.trackEvent("Claim DNA: Create wallet", if (isImported) "Import" else "New")
        val registerWalletPayload = DnaActionPayload.RegisterWallet(isImported, PLATFORM, "v4.0.1 (build 400100)")
        return this.signAndSend(address, stringify(UUID.randomUUID()), registerWalletPayload)
    }

    override fun recordSignTx(
        address: String,
        chainSlug: String,
        txHash: String,
    ): Single<DnaResponse.Success> {
        val signTxPayload = DnaActionPayload.SignTx(chainSlug, txHash, PLATFORM, "v4.0.1 (build 400100)")
        return this.signAndSend(
            address,
            stringify(UUIDv5.nameUUIDFrom(UUIDv5.NAMESPACE_DALLEDOR_DNA, "sign($chainSlug, $txHash)")!!),
            signTxPayload,
        )
    }
}
