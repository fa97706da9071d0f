// Stand-in for WalletConnect's WalletKit client (com.reown.walletkit.client.WalletKit), the wallet role: it forwards
// to the app's SignEngine (made by CoreClient.initialize) and hands the engine's events to the WalletDelegate as
// Wallet models; WalletClient does the same on a peer's own engine. Its helpers do their work locally: the namespace builder (CAIP-25), the sign-in payload, message
// (EIP-4361) and CACAO (CAIP-74) of one-click authentication.
package com.reown.walletkit.client

import com.google.gson.JsonParser
import com.reown.android.CoreClient
import com.reown.sign.engine.AuthRec
import com.reown.sign.engine.Ns
import com.reown.sign.engine.ProposalRec
import com.reown.sign.engine.RpcError
import com.reown.sign.engine.SessionRec
import com.reown.sign.engine.SignEngine
import com.reown.sign.engine.WalletEvents
import java.net.URI
import java.util.Base64
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * Holds the wallet role on the app's client and fetches the engine from CoreClient on every call
 * rather than once, so CoreClient.initialize must run before any call here. A delegate may leave
 * out WalletDelegate's defaulted members for sign-in and expiries; without onSessionAuthenticate,
 * a sign-in request is dropped.
 */
object WalletKit : WalletClient({ CoreClient.engine() }) {
    interface WalletDelegate {
        fun onSessionProposal(sessionProposal: Wallet.Model.SessionProposal, verifyContext: Wallet.Model.VerifyContext)
        val onSessionAuthenticate: ((Wallet.Model.SessionAuthenticate, Wallet.Model.VerifyContext) -> Unit)? get() = null
        fun onSessionRequest(sessionRequest: Wallet.Model.SessionRequest, verifyContext: Wallet.Model.VerifyContext)
        fun onSessionDelete(sessionDelete: Wallet.Model.SessionDelete)
        fun onSessionExtend(session: Wallet.Model.Session)
        fun onSessionSettleResponse(settleSessionResponse: Wallet.Model.SettledSessionResponse)
        fun onSessionUpdateResponse(sessionUpdateResponse: Wallet.Model.SessionUpdateResponse)
        fun onProposalExpired(proposal: Wallet.Model.ExpiredProposal) {}
        fun onRequestExpired(request: Wallet.Model.ExpiredRequest) {}
        fun onConnectionStateChange(state: Wallet.Model.ConnectionState)
        fun onError(error: Wallet.Model.Error)
    }
}

/**
 * The wallet role on a client: WalletKit's on the app's client, or a peer wallet's on its own engine
 * (`WalletClient(SignEngine(metadata))`), e.g. one that a test pairs with the app acting as a dapp.
 */
open class WalletClient(private val engine: () -> SignEngine) {
    constructor(engine: SignEngine) : this({ engine })

    @Volatile private var delegate: WalletKit.WalletDelegate? = null

    /** Takes the wallet role on the client; for WalletKit, the one CoreClient.initialize made, which must come first. */
    @Suppress("UNUSED_PARAMETER")
    fun initialize(params: Wallet.Params.Init, onSuccess: () -> Unit = {}, onError: (Wallet.Model.Error) -> Unit) {
        // The params argument is ignored: the engine comes from the constructor's supplier, and a
        // failure to get it goes to onError instead of being thrown.
        val engine = runCatching(engine).getOrElse { return onError(Wallet.Model.Error(it)) }
        // Each initialize hands the engine this client's events and replaces any listener set
        // before. Until a delegate is set, every event is dropped.
        engine.wallet = events
        onSuccess()
    }

    fun setWalletDelegate(delegate: WalletKit.WalletDelegate) {
        this.delegate = delegate
        // Reports the connection as available at once, on the caller's thread, because no relay
        // connection is tracked here; WalletKit reports this state as its relay connects or drops.
        delegate.onConnectionStateChange(Wallet.Model.ConnectionState(isAvailable = true))
    }

    /** Answers after the call has returned, as a pairing over a relay does: its success or failure comes a round trip later. */
    fun pair(params: Wallet.Params.Pair, onSuccess: (Wallet.Params.Pair) -> Unit = {}, onError: (Wallet.Model.Error) -> Unit) {
        // A fixed 100 ms delay on one shared daemon thread stands in for the relay round trip.
        // Both callbacks run on that thread, and pairings run one after another.
        relayRoundTrip.schedule({ run(params, onSuccess, onError) { engine().pair(params.uri) } }, 100, TimeUnit.MILLISECONDS)
    }

    /**
     * This call and the calls below run the engine and then their callback on the caller's thread
     * before returning, whereas WalletKit answers only after a relay round trip.
     */
    fun approveSession(params: Wallet.Params.SessionApprove, onSuccess: (Wallet.Params.SessionApprove) -> Unit = {}, onError: (Wallet.Model.Error) -> Unit) =
        run(params, onSuccess, onError) { engine().approve(params.proposerPublicKey, params.namespaces.mapValues { it.value.toNs() }) }

    fun rejectSession(params: Wallet.Params.SessionReject, onSuccess: (Wallet.Params.SessionReject) -> Unit = {}, onError: (Wallet.Model.Error) -> Unit) =
        run(params, onSuccess, onError) { engine().reject(params.proposerPublicKey, params.reason) }

    fun respondSessionRequest(params: Wallet.Params.SessionRequestResponse, onSuccess: (Wallet.Params.SessionRequestResponse) -> Unit = {}, onError: (Wallet.Model.Error) -> Unit) =
        run(params, onSuccess, onError) {
            when (val response = params.jsonRpcResponse) {
                is Wallet.Model.JsonRpcResponse.JsonRpcResult -> engine().respondRequest(params.sessionTopic, response.id, response.result, null)
                is Wallet.Model.JsonRpcResponse.JsonRpcError -> engine().respondRequest(params.sessionTopic, response.id, null, RpcError(response.code, response.message))
            }
        }

    fun updateSession(params: Wallet.Params.SessionUpdate, onSuccess: (Wallet.Params.SessionUpdate) -> Unit = {}, onError: (Wallet.Model.Error) -> Unit) =
        run(params, onSuccess, onError) { engine().update(params.topic, params.namespaces.mapValues { it.value.toNs() }) }

    fun emitSessionEvent(params: Wallet.Params.SessionEmit, onSuccess: (Wallet.Params.SessionEmit) -> Unit = {}, onError: (Wallet.Model.Error) -> Unit) =
        run(params, onSuccess, onError) { engine().emit(params.topic, params.event.name, params.event.data, params.chainId) }

    fun emit(params: Wallet.Params.SessionEmit, onSuccess: (Wallet.Params.SessionEmit) -> Unit = {}, onError: (Wallet.Model.Error) -> Unit) =
        emitSessionEvent(params, onSuccess, onError)

    fun disconnectSession(params: Wallet.Params.SessionDisconnect, onSuccess: (Wallet.Params.SessionDisconnect) -> Unit = {}, onError: (Wallet.Model.Error) -> Unit = {}) =
        run(params, onSuccess, onError) { engine().disconnect(params.sessionTopic) }

    fun approveSessionAuthenticate(params: Wallet.Params.ApproveSessionAuthenticate, onSuccess: (Wallet.Params.ApproveSessionAuthenticate) -> Unit = {}, onError: (Wallet.Model.Error) -> Unit) =
        run(params, onSuccess, onError) { engine().approveAuthenticate(params.id, params.auths) }

    fun rejectSessionAuthenticate(params: Wallet.Params.RejectSessionAuthenticate, onSuccess: (Wallet.Params.RejectSessionAuthenticate) -> Unit = {}, onError: (Wallet.Model.Error) -> Unit) =
        run(params, onSuccess, onError) { engine().rejectAuthenticate(params.id, params.reason) }

    /** Settled sessions that have not expired. */
    fun getListOfActiveSessions(): List<Wallet.Model.Session> = engine().activeSessions().map { it.toWallet() }

    fun getSessionByTopic(topic: String): Wallet.Model.Session? = engine().session(topic)?.toWallet()

    fun getActiveSessionByTopic(topic: String): Wallet.Model.Session? = getListOfActiveSessions().firstOrNull { it.topic == topic }

    /**
     * The session namespaces to approve [proposal] with, out of what the wallet [supported]: per namespace the
     * supported chains, methods and events that the proposal asks for (required or optional) and the accounts on
     * those chains. Throws when a required chain, method or event is not supported.
     */
    fun generateApprovedNamespaces(proposal: Wallet.Model.SessionProposal, supported: Map<String, Wallet.Model.Namespace.Session>): Map<String, Wallet.Model.Namespace.Session> {
        proposal.requiredNamespaces.forEach { (key, asked) ->
            val given = supported[key] ?: throw IllegalArgumentException("Namespace $key is required but not supported")
            val givenChains = given.chains.orEmpty() + given.accounts.map { it.substringBeforeLast(':') }
            (asked.chains.orEmpty() - givenChains.toSet()).let { require(it.isEmpty()) { "Required chains not supported: $it" } }
            (asked.methods - given.methods.toSet()).let { require(it.isEmpty()) { "Required methods not supported: $it" } }
            (asked.events - given.events.toSet()).let { require(it.isEmpty()) { "Required events not supported: $it" } }
        }
        return supported.mapNotNull { (key, given) ->
            val asked = listOfNotNull(proposal.requiredNamespaces[key], proposal.optionalNamespaces[key]).takeIf { it.isNotEmpty() } ?: return@mapNotNull null
            val chains = given.chains.orEmpty().filter { chain -> asked.any { chain in it.chains.orEmpty() } }
            key to Wallet.Model.Namespace.Session(
                chains = chains,
                accounts = given.accounts.filter { it.substringBeforeLast(':') in chains },
                methods = given.methods.filter { method -> asked.any { method in it.methods } },
                events = given.events.filter { event -> asked.any { event in it.events } },
            )
        }.toMap().also { require(it.values.any { ns -> ns.accounts.isNotEmpty() }) { "No supported account on the chains asked for" } }
    }

    /** The sign-in payload narrowed to the [supportedChains], its ReCap abilities to the [supportedMethods]. */
    fun generateAuthPayloadParams(payloadParams: Wallet.Model.PayloadAuthRequestParams, supportedChains: List<String>, supportedMethods: List<String>): Wallet.Model.PayloadAuthRequestParams {
        val chains = payloadParams.chains.filter { it in supportedChains }
        require(chains.isNotEmpty()) { "None of the chains ${payloadParams.chains} is supported" }
        return payloadParams.copy(chains = chains, resources = payloadParams.resources?.map { narrowRecap(it, supportedMethods) })
    }

    fun generateAuthObject(payloadParams: Wallet.Model.PayloadAuthRequestParams, iss: String, signature: Wallet.Model.Cacao.Signature) = with(payloadParams) {
        Wallet.Model.Cacao(Wallet.Model.Cacao.Header(type), Wallet.Model.Cacao.Payload(iss, domain, aud, version, nonce, iat, nbf, exp, statement, requestId, resources), signature)
    }

    /** The EIP-4361 sign-in message for the issuer (`[did:pkh:]eip155:{chain}:{address}`). */
    fun formatAuthMessage(params: Wallet.Params.FormatAuthMessage): String = with(params.payloadParams) {
        val issuer = params.issuer.removePrefix("did:pkh:").split(':')
        require(issuer.size == 3) { "Invalid issuer ${params.issuer}" }
        buildString {
            append("$domain wants you to sign in with your Ethereum account:\n${issuer[2]}\n\n")
            statement?.let { append("$it\n\n") }
            append("URI: $aud\nVersion: $version\nChain ID: ${issuer[1]}\nNonce: $nonce\nIssued At: $iat")
            exp?.let { append("\nExpiration Time: $it") }
            nbf?.let { append("\nNot Before: $it") }
            requestId?.let { append("\nRequest ID: $it") }
            if (!resources.isNullOrEmpty()) append("\nResources:" + resources.joinToString("") { "\n- $it" })
        }
    }

    /**
     * Any exception from work, including one thrown by the engine, becomes an onError call;
     * onSuccess gets back the same params object it was given.
     */
    private fun <P> run(params: P, onSuccess: (P) -> Unit, onError: (Wallet.Model.Error) -> Unit, work: () -> Unit) {
        val failure = runCatching(work).exceptionOrNull()
        if (failure == null) onSuccess(params) else onError(Wallet.Model.Error(failure))
    }

    private companion object {
        val relayRoundTrip: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor { Thread(it, "wc-pairing").apply { isDaemon = true } }
    }

    private fun narrowRecap(resource: String, methods: List<String>): String {
        if (!resource.startsWith("urn:recap:")) return resource
        val json = JsonParser.parseString(String(Base64.getUrlDecoder().decode(resource.removePrefix("urn:recap:").trimEnd('=')))).asJsonObject
        val abilities = json["att"]?.asJsonObject?.get("eip155")?.asJsonObject ?: return resource
        abilities.keySet().filter { it.startsWith("request/") && it.removePrefix("request/") !in methods }.forEach(abilities::remove)
        return "urn:recap:" + Base64.getUrlEncoder().withoutPadding().encodeToString(json.toString().toByteArray())
    }

    private fun Wallet.Model.Namespace.Session.toNs() = Ns(chains, accounts, methods, events)
    private fun Ns.toProposal() = Wallet.Model.Namespace.Proposal(chains, methods, events)
    private fun Ns.toSession() = Wallet.Model.Namespace.Session(chains, accounts.orEmpty(), methods, events)

    private fun SessionRec.toWallet() = Wallet.Model.Session(
        pairingTopic, topic, expiry, required.mapValues { it.value.toProposal() }, optional.mapValues { it.value.toProposal() },
        namespaces.mapValues { it.value.toSession() }, peer.metadata, peer.metadata?.redirect,
    )

    /** No verify server here: the peer's origin is its own claim, so it is reported unverified. */
    private fun verifyContext(id: Long, origin: String?) = Wallet.Model.VerifyContext(id, origin.orEmpty(), Wallet.Model.Validation.UNKNOWN, "", null)

    private val events = object : WalletEvents {
        override fun onSessionProposal(proposal: ProposalRec) {
            val proposer = proposal.proposal.proposer
            val meta = proposer.metadata
            delegate?.onSessionProposal(
                Wallet.Model.SessionProposal(
                    proposal.pairingTopic, meta?.name.orEmpty(), meta?.description.orEmpty(), meta?.url.orEmpty(),
                    meta?.icons.orEmpty().mapNotNull { runCatching { URI(it) }.getOrNull() }, meta?.redirect,
                    proposal.proposal.requiredNamespaces.mapValues { it.value.toProposal() },
                    proposal.proposal.optionalNamespaces.mapValues { it.value.toProposal() },
                    proposer.publicKey, proposal.proposal.relays.firstOrNull()?.protocol ?: "irn",
                ),
                verifyContext(proposal.id, meta?.url),
            )
        }

        // The topic passed on is the pairing topic. If the delegate has no onSessionAuthenticate,
        // the request is dropped.
        override fun onSessionAuthenticate(request: AuthRec) {
            val requester = request.request.requester
            delegate?.onSessionAuthenticate?.invoke(
                Wallet.Model.SessionAuthenticate(
                    request.id, request.pairingTopic, Wallet.Model.SessionAuthenticate.Participant(requester.publicKey, requester.metadata),
                    request.request.authPayload, request.request.expiryTimestamp,
                ),
                verifyContext(request.id, requester.metadata?.url),
            )
        }

        override fun onSessionRequest(session: SessionRec, id: Long, chainId: String, method: String, params: String) {
            delegate?.onSessionRequest(
                Wallet.Model.SessionRequest(session.topic, chainId, session.peer.metadata, Wallet.Model.SessionRequest.JSONRPCRequest(id, method, params)),
                verifyContext(id, session.peer.metadata?.url),
            )
        }

        override fun onSessionDelete(topic: String, reason: String) {
            delegate?.onSessionDelete(Wallet.Model.SessionDelete.Success(topic, reason))
        }

        override fun onSessionSettleResponse(session: SessionRec, error: RpcError?) {
            delegate?.onSessionSettleResponse(error?.let { Wallet.Model.SettledSessionResponse.Error(it.message) } ?: Wallet.Model.SettledSessionResponse.Result(session.toWallet()))
        }

        override fun onSessionUpdateResponse(session: SessionRec, error: RpcError?) {
            delegate?.onSessionUpdateResponse(
                error?.let { Wallet.Model.SessionUpdateResponse.Error(it.message) }
                    ?: Wallet.Model.SessionUpdateResponse.Result(session.topic, session.namespaces.mapValues { it.value.toSession() })
            )
        }

        override fun onProposalExpired(proposal: ProposalRec) {
            delegate?.onProposalExpired(Wallet.Model.ExpiredProposal(proposal.pairingTopic, proposal.proposal.proposer.publicKey))
        }

        override fun onError(throwable: Throwable) {
            delegate?.onError(Wallet.Model.Error(throwable))
        }
    }
}
