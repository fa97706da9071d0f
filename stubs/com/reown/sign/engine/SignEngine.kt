// Stand-in for WalletConnect's sign engine (pairing, session proposal and settlement, session requests), after the
// public WalletConnect v2 protocol: JSON-RPC messages (wc_sessionPropose, wc_sessionSettle, wc_sessionRequest,
// wc_sessionUpdate, wc_sessionEvent, wc_sessionDelete, wc_pairingDelete, wc_sessionAuthenticate) sealed with the
// topic's symmetric key and carried by the process-wide InProcessRelay. One engine is one client: CoreClient makes
// the app's, and a peer on this machine (a test, an example dapp) makes its own and plays the dapp:
//
//     val dapp = SignEngine(Core.Model.AppMetaData("Example", "An example dapp", "https://dapp.example", emptyList(), null))
//     val pairing = dapp.createPairing()                     // pairing.uri is the wc: URI the wallet pairs with
//     dapp.dappDelegate = object : SignClient.DappDelegate { ... }
//     dapp.connect(Sign.Params.Connect(mapOf("eip155" to proposal), pairing = pairing), onSuccess = {}, onError = {})
//     dapp.request(Sign.Params.Request(session.topic, "personal_sign", "[\"0x…\",\"0x…\"]", "eip155:1"), {}, {})
//
// A peer wallet (for the app acting as a dapp) wraps its engine in a com.reown.walletkit.client.WalletClient.
package com.reown.sign.engine

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.reown.android.Core
import com.reown.android.CoreClient
import com.reown.android.internal.common.exception.PairWithExistingPairingIsNotAllowed
import com.reown.android.relay.InProcessRelay
import com.reown.sign.client.Sign
import com.reown.sign.client.SignClient
import com.reown.util.bytesToHex
import com.reown.util.hexToBytes
import com.reown.walletkit.client.Wallet
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

// Messages on the wire
internal class Rpc(val id: Long, val method: String? = null, val params: JsonElement? = null, val result: JsonElement? = null, val error: RpcError? = null, val jsonrpc: String = "2.0")
internal class RpcError(val code: Int, val message: String)
internal class Relay(val protocol: String = "irn")
internal class Participant(val publicKey: String, val metadata: Core.Model.AppMetaData?)
internal class Ns(val chains: List<String>?, val accounts: List<String>?, val methods: List<String>, val events: List<String>) {
    /** The CAIP-2 chains this namespace covers: its chains and those of its accounts. */
    fun allChains() = chains.orEmpty() + accounts.orEmpty().map { it.substringBeforeLast(':') }
}
internal class Proposal(val relays: List<Relay>, val proposer: Participant, val requiredNamespaces: Map<String, Ns>, val optionalNamespaces: Map<String, Ns>, val expiryTimestamp: Long)
internal class Approval(val relay: Relay, val responderPublicKey: String)
internal class Settlement(val relay: Relay, val controller: Participant, val namespaces: Map<String, Ns>, val requiredNamespaces: Map<String, Ns>, val optionalNamespaces: Map<String, Ns>, val expiry: Long, val pairingTopic: String)
internal class Call(val method: String, val params: JsonElement)
internal class SessionRequest(val request: Call, val chainId: String)
internal class EventBody(val name: String, val data: JsonElement)
internal class SessionEvent(val event: EventBody, val chainId: String)
internal class Update(val namespaces: Map<String, Ns>)
internal class Reason(val code: Int, val message: String)
internal class Authenticate(val requester: Participant, val authPayload: Wallet.Model.PayloadAuthRequestParams, val expiryTimestamp: Long)
internal class AuthResult(val cacaos: List<Wallet.Model.Cacao>, val responder: Participant)

// What an engine keeps
internal class PairingRec(val topic: String, val uri: String, val expiry: Long, @Volatile var active: Boolean = false, @Volatile var peer: Core.Model.AppMetaData? = null) {
    fun model() = Core.Model.Pairing(topic, expiry, peer, "irn", uri, active)
}
internal class SessionRec(
    val topic: String, val pairingTopic: String, val peer: Participant, val isController: Boolean, @Volatile var namespaces: Map<String, Ns>,
    val required: Map<String, Ns>, val optional: Map<String, Ns>, val expiry: Long,
)
internal class ProposalRec(val id: Long, val pairingTopic: String, val proposal: Proposal)
internal class AuthRec(val id: Long, val pairingTopic: String, val request: Authenticate)
private class Sent(val method: String, val topic: String, val privateKey: ByteArray? = null, val call: Call? = null, val chainId: String? = null)

/** What an engine tells the wallet side (WalletKit maps it onto its delegate). */
internal interface WalletEvents {
    fun onSessionProposal(proposal: ProposalRec)
    fun onSessionAuthenticate(request: AuthRec)
    fun onSessionRequest(session: SessionRec, id: Long, chainId: String, method: String, params: String)
    fun onSessionDelete(topic: String, reason: String)
    fun onSessionSettleResponse(session: SessionRec, error: RpcError?)
    fun onSessionUpdateResponse(session: SessionRec, error: RpcError?)
    fun onProposalExpired(proposal: ProposalRec)
    fun onError(throwable: Throwable)
}

/**
 * Messages go through InProcessRelay inside this JVM, unlike the WalletConnect SDK, whose clients
 * reach the relay server over a WebSocket; so only engines in the same process can pair or talk
 * with each other.
 */
class SignEngine(@Volatile var metadata: Core.Model.AppMetaData, private val relay: InProcessRelay = InProcessRelay) {
    @Volatile var dappDelegate: SignClient.DappDelegate? = null
    @Volatile var coreDelegate: CoreClient.CoreDelegate? = null
    @Volatile internal var wallet: WalletEvents? = null

    private val gson = Gson()
    /**
     * Keys, pairings, sessions and pending requests live only in these maps and are lost with the
     * engine or the process, unlike the SDK, which keeps them in local storage across restarts.
     */
    private val keys = ConcurrentHashMap<String, ByteArray>()
    private val pairings = ConcurrentHashMap<String, PairingRec>()
    private val sessions = ConcurrentHashMap<String, SessionRec>()
    private val proposals = ConcurrentHashMap<String, ProposalRec>()
    private val authRequests = ConcurrentHashMap<Long, AuthRec>()
    private val sent = ConcurrentHashMap<Long, Sent>()
    private val received = ConcurrentHashMap<Long, String>()

    // Pairings

    /** A new pairing for a peer to pair with through its [Core.Model.Pairing.uri]. */
    fun createPairing(): Core.Model.Pairing {
        val topic = Crypto.randomBytes().bytesToHex()
        val symKey = Crypto.randomBytes()
        val expiry = nowSeconds() + PAIRING_TTL
        addPairing(topic, symKey, "wc:$topic@2?relay-protocol=irn&symKey=${symKey.bytesToHex()}&expiryTimestamp=$expiry", expiry)
        return pairings.getValue(topic).model()
    }

    /** Pairs with a `wc:` URI: `wc:{topic}@2?relay-protocol=irn&symKey={64 hex}[&expiryTimestamp={seconds}]`. */
    fun pair(uri: String) {
        require(uri.startsWith("wc:")) { "Not a WalletConnect URI: $uri" }
        val body = uri.removePrefix("wc:").removePrefix("//")
        val topic = body.substringBefore('@')
        require(body.substringAfter('@', "").substringBefore('?') == "2") { "Only WalletConnect v2 URIs are supported: $uri" }
        require(topic.length == 64 && topic.all { it in HEX }) { "Invalid pairing topic in $uri" }
        val query = body.substringAfter('?', "").split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        require(!query["relay-protocol"].isNullOrBlank()) { "Missing relay-protocol in $uri" }
        val symKey = query["symKey"]?.takeIf { it.length == 64 && it.all { c -> c in HEX } }?.hexToBytes()
            ?: throw IllegalArgumentException("Missing or invalid symKey in $uri")
        val expiry = query["expiryTimestamp"]?.toLongOrNull() ?: (nowSeconds() + PAIRING_TTL)
        require(expiry > nowSeconds()) { "The pairing URI has expired" }
        if (pairings.containsKey(topic)) throw PairWithExistingPairingIsNotAllowed("Pairing with topic $topic already exists")
        addPairing(topic, symKey, uri, expiry)
    }

    fun getPairings(): List<Core.Model.Pairing> = pairings.values.map { it.model() }

    fun disconnectPairing(topic: String) {
        checkNotNull(pairings[topic]) { "No pairing with topic $topic" }
        request(topic, "wc_pairingDelete", Reason(6000, "User disconnected."))
        removePairing(topic)
    }

    // Dapp side

    fun connect(connect: Sign.Params.Connect, onSuccess: (uri: String) -> Unit, onError: (Sign.Model.Error) -> Unit) {
        val pairing = pairings[connect.pairing.topic] ?: return onError(Sign.Model.Error(IllegalStateException("No pairing with topic ${connect.pairing.topic}")))
        val (privateKey, publicKey) = Crypto.keyPair()
        val proposal = Proposal(
            listOf(Relay()), Participant(publicKey.bytesToHex(), metadata),
            connect.namespaces.orEmpty().mapValues { it.value.toNs() }, connect.optionalNamespaces.orEmpty().mapValues { it.value.toNs() },
            nowSeconds() + PROPOSAL_TTL,
        )
        request(pairing.topic, "wc_sessionPropose", proposal, privateKey = privateKey)
        onSuccess(pairing.uri)
    }

    fun request(request: Sign.Params.Request, onSuccess: (Sign.Model.SentRequest) -> Unit, onError: (Sign.Model.Error) -> Unit) {
        if (!sessions.containsKey(request.sessionTopic)) return onError(Sign.Model.Error(IllegalStateException("No session with topic ${request.sessionTopic}")))
        val call = Call(request.method, jsonValue(request.params))
        val id = request(request.sessionTopic, "wc_sessionRequest", SessionRequest(call, request.chainId), call = call, chainId = request.chainId)
        onSuccess(Sign.Model.SentRequest(id, request.sessionTopic, request.method, request.params, request.chainId))
    }

    /** One-click sign-in (CAIP-222): asks the wallet paired on [pairing] to sign in with [payload] instead of a proposal. */
    fun authenticate(pairing: Core.Model.Pairing, payload: Wallet.Model.PayloadAuthRequestParams, onError: (Sign.Model.Error) -> Unit) {
        if (!pairings.containsKey(pairing.topic)) return onError(Sign.Model.Error(IllegalStateException("No pairing with topic ${pairing.topic}")))
        val (privateKey, publicKey) = Crypto.keyPair()
        request(pairing.topic, "wc_sessionAuthenticate", Authenticate(Participant(publicKey.bytesToHex(), metadata), payload, nowSeconds() + PROPOSAL_TTL), privateKey = privateKey)
    }

    fun getListOfActiveSessions(): List<Sign.Model.Session> = activeSessions().map {
        Sign.Model.Session(it.pairingTopic, it.topic, it.expiry, it.namespaces.toSign(), it.peer.metadata, it.peer.metadata?.redirect.orEmpty())
    }

    // Both sides

    fun disconnect(sessionTopic: String) {
        checkNotNull(sessions.remove(sessionTopic)) { "No session with topic $sessionTopic" }
        request(sessionTopic, "wc_sessionDelete", Reason(6000, "User disconnected."))
        unsubscribe(sessionTopic)
    }

    // Wallet side (through WalletKit)

    internal fun activeSessions() = sessions.values.filter { it.expiry > nowSeconds() }
    internal fun session(topic: String) = sessions[topic]

    internal fun approve(proposerPublicKey: String, namespaces: Map<String, Ns>): SessionRec {
        val rec = checkNotNull(proposals[proposerPublicKey]) { "No pending proposal from $proposerPublicKey" }
        checkCovers(rec.proposal.requiredNamespaces, namespaces)
        proposals.remove(proposerPublicKey)
        val (privateKey, publicKey) = Crypto.keyPair()
        val symKey = Crypto.symKey(privateKey, proposerPublicKey.hexToBytes())
        val session = SessionRec(
            Crypto.topic(symKey), rec.pairingTopic, rec.proposal.proposer, true, namespaces,
            rec.proposal.requiredNamespaces, rec.proposal.optionalNamespaces, nowSeconds() + SESSION_TTL,
        )
        subscribe(session.topic, symKey)
        sessions[session.topic] = session
        activatePairing(rec.pairingTopic, rec.proposal.proposer.metadata)
        respond(rec.pairingTopic, rec.id, Approval(Relay(), publicKey.bytesToHex()))
        request(session.topic, "wc_sessionSettle", Settlement(Relay(), Participant(publicKey.bytesToHex(), metadata), namespaces, session.required, session.optional, session.expiry, rec.pairingTopic))
        return session
    }

    internal fun reject(proposerPublicKey: String, reason: String) {
        val rec = checkNotNull(proposals.remove(proposerPublicKey)) { "No pending proposal from $proposerPublicKey" }
        respondError(rec.pairingTopic, rec.id, 5000, reason)
    }

    internal fun respondRequest(sessionTopic: String, id: Long, result: String?, error: RpcError?) {
        check(received.remove(id, sessionTopic)) { "No pending request $id on session $sessionTopic" }
        publish(sessionTopic, Rpc(id, result = result?.let(::jsonValue), error = error))
    }

    internal fun update(sessionTopic: String, namespaces: Map<String, Ns>) {
        val session = controlledSession(sessionTopic)
        checkCovers(session.required, namespaces)
        request(sessionTopic, "wc_sessionUpdate", Update(namespaces))
        session.namespaces = namespaces
    }

    internal fun emit(sessionTopic: String, name: String, data: String, chainId: String) {
        val session = controlledSession(sessionTopic)
        require(session.namespaces.values.any { chainId in it.allChains() && name in it.events }) { "Event $name on $chainId is not in the session" }
        request(sessionTopic, "wc_sessionEvent", SessionEvent(EventBody(name, jsonValue(data)), chainId))
    }

    internal fun approveAuthenticate(id: Long, cacaos: List<Wallet.Model.Cacao>): SessionRec {
        require(cacaos.isNotEmpty()) { "No signed CACAO" }
        val rec = checkNotNull(authRequests.remove(id)) { "No pending authenticate request $id" }
        val namespaces = authNamespaces(cacaos)
        val (privateKey, publicKey) = Crypto.keyPair()
        val symKey = Crypto.symKey(privateKey, rec.request.requester.publicKey.hexToBytes())
        val session = SessionRec(Crypto.topic(symKey), rec.pairingTopic, rec.request.requester, true, namespaces, emptyMap(), emptyMap(), nowSeconds() + SESSION_TTL)
        subscribe(session.topic, symKey)
        sessions[session.topic] = session
        activatePairing(rec.pairingTopic, rec.request.requester.metadata)
        respond(rec.pairingTopic, id, AuthResult(cacaos, Participant(publicKey.bytesToHex(), metadata)))
        return session
    }

    internal fun rejectAuthenticate(id: Long, reason: String) {
        val rec = checkNotNull(authRequests.remove(id)) { "No pending authenticate request $id" }
        respondError(rec.pairingTopic, id, 5000, reason)
    }

    /** Leaves the relay: every topic of this engine is unsubscribed. */
    fun close() = keys.keys.toList().forEach(::unsubscribe)

    // Incoming messages

    private fun onMessage(topic: String, envelope: String) {
        val rpc = keys[topic]?.let { Crypto.open(it, envelope) }?.let { runCatching { gson.fromJson(it, Rpc::class.java) }.getOrNull() } ?: return
        try {
            if (rpc.method != null) onRequest(topic, rpc) else onResponse(topic, rpc)
        } catch (e: Exception) {
            wallet?.onError(e)
            dappDelegate?.onError(Sign.Model.Error(e))
        }
    }

    private fun onRequest(topic: String, rpc: Rpc) {
        // wc_sessionExtend has no branch here and gets the error 10001 reply at the end of this
        // when, unlike the SDK, which handles it by moving the session's expiry.
        when (rpc.method) {
            "wc_sessionPropose" -> {
                val rec = ProposalRec(rpc.id, topic, parse(rpc.params))
                proposals[rec.proposal.proposer.publicKey] = rec
                timer.schedule({ if (proposals.remove(rec.proposal.proposer.publicKey, rec)) wallet?.onProposalExpired(rec) },
                    rec.proposal.expiryTimestamp - nowSeconds(), TimeUnit.SECONDS)
                wallet?.onSessionProposal(rec) ?: respondError(topic, rpc.id, 5100, "The peer is not a wallet")
            }
            "wc_sessionAuthenticate" -> {
                val rec = AuthRec(rpc.id, topic, parse(rpc.params))
                authRequests[rpc.id] = rec
                wallet?.onSessionAuthenticate(rec) ?: respondError(topic, rpc.id, 5100, "The peer is not a wallet")
            }
            "wc_sessionSettle" -> {
                val settle = parse<Settlement>(rpc.params)
                val session = SessionRec(topic, settle.pairingTopic, settle.controller, false, settle.namespaces, settle.requiredNamespaces, settle.optionalNamespaces, settle.expiry)
                sessions[topic] = session
                activatePairing(settle.pairingTopic, settle.controller.metadata)
                respond(topic, rpc.id, true)
                dappDelegate?.onSessionApproved(Sign.Model.ApprovedSession(topic, settle.controller.metadata, settle.namespaces.toSign(), settle.namespaces.values.flatMap { it.accounts.orEmpty() }))
            }
            "wc_sessionRequest" -> {
                val session = sessions[topic] ?: return respondError(topic, rpc.id, 7001, "No session for topic")
                val request = parse<SessionRequest>(rpc.params)
                val namespace = session.namespaces.values.firstOrNull { request.chainId in it.allChains() }
                when {
                    namespace == null -> respondError(topic, rpc.id, 5100, "Unsupported chain ${request.chainId}")
                    request.request.method !in namespace.methods -> respondError(topic, rpc.id, 5101, "Unsupported method ${request.request.method}")
                    wallet == null -> respondError(topic, rpc.id, 5101, "The peer is not a wallet")
                    else -> {
                        received[rpc.id] = topic
                        wallet?.onSessionRequest(session, rpc.id, request.chainId, request.request.method, request.request.params.toString())
                    }
                }
            }
            "wc_sessionUpdate" -> {
                val session = sessions[topic] ?: return
                session.namespaces = parse<Update>(rpc.params).namespaces
                respond(topic, rpc.id, true)
                dappDelegate?.onSessionUpdate(Sign.Model.UpdatedSession(topic, session.namespaces.toSign()))
            }
            "wc_sessionEvent" -> {
                val event = parse<SessionEvent>(rpc.params)
                respond(topic, rpc.id, true)
                dappDelegate?.onSessionEvent(Sign.Model.SessionEvent(topic, event.event.name, text(event.event.data), event.chainId))
            }
            "wc_sessionDelete" -> {
                val reason = parse<Reason>(rpc.params)
                respond(topic, rpc.id, true)
                sessions.remove(topic)
                unsubscribe(topic)
                wallet?.onSessionDelete(topic, reason.message)
                dappDelegate?.onSessionDelete(Sign.Model.DeletedSession(topic, reason.message))
            }
            "wc_pairingDelete" -> {
                val reason = parse<Reason>(rpc.params)
                removePairing(topic)
                coreDelegate?.onPairingDelete(Core.Model.DeletedPairing(topic, reason.message))
            }
            "wc_sessionPing", "wc_pairingPing" -> respond(topic, rpc.id, true)
            else -> respondError(topic, rpc.id, 10001, "Unsupported method ${rpc.method}")
        }
    }

    private fun onResponse(topic: String, rpc: Rpc) {
        val request = sent.remove(rpc.id)?.takeIf { it.topic == topic } ?: return
        when (request.method) {
            "wc_sessionPropose" -> if (rpc.error != null) {
                dappDelegate?.onSessionRejected(Sign.Model.RejectedSession(topic, rpc.error.message))
            } else {
                // The wallet's settlement follows on the session topic, which both sides derive from the exchanged keys.
                val symKey = Crypto.symKey(request.privateKey!!, parse<Approval>(rpc.result).responderPublicKey.hexToBytes())
                subscribe(Crypto.topic(symKey), symKey)
            }
            "wc_sessionAuthenticate" -> if (rpc.error != null) {
                dappDelegate?.onSessionRejected(Sign.Model.RejectedSession(topic, rpc.error.message))
            } else {
                val result = parse<AuthResult>(rpc.result)
                val symKey = Crypto.symKey(request.privateKey!!, result.responder.publicKey.hexToBytes())
                val namespaces = authNamespaces(result.cacaos)
                val session = SessionRec(Crypto.topic(symKey), topic, result.responder, false, namespaces, emptyMap(), emptyMap(), nowSeconds() + SESSION_TTL)
                subscribe(session.topic, symKey)
                sessions[session.topic] = session
                activatePairing(topic, result.responder.metadata)
                dappDelegate?.onSessionAuthenticated(Sign.Model.SessionAuthenticated(session.topic, result.responder.metadata, namespaces.toSign(), result.cacaos))
            }
            "wc_sessionSettle" -> sessions[topic]?.let { wallet?.onSessionSettleResponse(it, rpc.error) }
            "wc_sessionUpdate" -> sessions[topic]?.let { wallet?.onSessionUpdateResponse(it, rpc.error) }
            "wc_sessionRequest" -> dappDelegate?.onSessionRequestResponse(
                Sign.Model.SessionRequestResponse(
                    topic, request.chainId, request.call!!.method,
                    rpc.error?.let { Sign.Model.JsonRpcResponse.JsonRpcError(rpc.id, it.code, it.message) }
                        ?: Sign.Model.JsonRpcResponse.JsonRpcResult(rpc.id, text(rpc.result)),
                )
            )
        }
    }

    // Plumbing

    private fun addPairing(topic: String, symKey: ByteArray, uri: String, expiry: Long) {
        pairings[topic] = PairingRec(topic, uri, expiry)
        subscribe(topic, symKey)
        coreDelegate?.onPairingState(Core.Model.PairingState(true))
        timer.schedule({
            pairings[topic]?.takeIf { !it.active }?.let {
                removePairing(topic)
                coreDelegate?.onPairingExpired(Core.Model.ExpiredPairing(it.model()))
            }
        }, expiry - nowSeconds(), TimeUnit.SECONDS)
    }

    private fun activatePairing(topic: String, peer: Core.Model.AppMetaData?) {
        // Activating only marks the pairing and records its peer. Its expiry stays the five-minute
        // value set in createPairing or pair, unlike the SDK, which extends an active pairing to
        // 30 days. The expiry timer scheduled in addPairing then leaves an active pairing in
        // place, so here it is removed only by disconnectPairing or an incoming wc_pairingDelete.
        pairings[topic]?.apply { active = true; this.peer = peer }
    }

    private fun removePairing(topic: String) {
        pairings.remove(topic)
        unsubscribe(topic)
        coreDelegate?.onPairingState(Core.Model.PairingState(pairings.isNotEmpty()))
    }

    private fun controlledSession(topic: String): SessionRec {
        val session = checkNotNull(sessions[topic]) { "No session with topic $topic" }
        check(session.isController) { "Only the wallet that settled session $topic may change it" }
        return session
    }

    /** The session that a one-click sign-in opens: the signers' accounts, with the methods their ReCap grants. */
    private fun authNamespaces(cacaos: List<Wallet.Model.Cacao>): Map<String, Ns> {
        val accounts = cacaos.map { it.payload.iss.removePrefix("did:pkh:") }.distinct()
        val methods = recapMethods(cacaos.first().payload.resources).ifEmpty { listOf("personal_sign") }
        return accounts.groupBy { it.substringBefore(':') }.mapValues { (_, list) ->
            Ns(list.map { it.substringBeforeLast(':') }.distinct(), list, methods, listOf("chainChanged", "accountsChanged"))
        }
    }

    /** Throws unless [namespaces] cover every chain, method and event that [required] asks for. */
    private fun checkCovers(required: Map<String, Ns>, namespaces: Map<String, Ns>) = required.forEach { (key, asked) ->
        val given = namespaces[key] ?: namespaces.values.firstOrNull { key in it.allChains() } ?: throw IllegalArgumentException("Namespace $key is required")
        val chains = asked.chains ?: listOf(key).filter { ':' in it }
        (chains - given.allChains().toSet()).let { require(it.isEmpty()) { "Required chains not approved: $it" } }
        (asked.methods - given.methods.toSet()).let { require(it.isEmpty()) { "Required methods not approved: $it" } }
        (asked.events - given.events.toSet()).let { require(it.isEmpty()) { "Required events not approved: $it" } }
    }

    private fun subscribe(topic: String, symKey: ByteArray) {
        keys[topic] = symKey
        relay.subscribe(topic, this, ::onMessage)
    }

    private fun unsubscribe(topic: String) {
        relay.unsubscribe(topic, this)
        keys.remove(topic)
    }

    private fun request(topic: String, method: String, params: Any, privateKey: ByteArray? = null, call: Call? = null, chainId: String? = null): Long {
        val id = ids.incrementAndGet()
        sent[id] = Sent(method, topic, privateKey, call, chainId)
        publish(topic, Rpc(id, method, gson.toJsonTree(params)))
        return id
    }

    private fun respond(topic: String, id: Long, result: Any) = publish(topic, Rpc(id, result = gson.toJsonTree(result)))
    private fun respondError(topic: String, id: Long, code: Int, message: String) = publish(topic, Rpc(id, error = RpcError(code, message)))

    /**
     * Each message is published with no time-to-live, tag or prompt flag, unlike the SDK's
     * irn_publish, which sets them per method. The in-process relay keeps a message for a topic
     * nobody else listens to until a subscriber comes.
     */
    private fun publish(topic: String, rpc: Rpc) =
        relay.publish(topic, Crypto.seal(checkNotNull(keys[topic]) { "Not subscribed to $topic" }, gson.toJson(rpc)), this)

    private inline fun <reified T> parse(json: JsonElement?): T = gson.fromJson(json, T::class.java) ?: throw IllegalArgumentException("Missing params")

    internal companion object {
        const val PAIRING_TTL = 5 * 60L
        const val PROPOSAL_TTL = 5 * 60L
        const val SESSION_TTL = 7 * 24 * 60 * 60L
        private const val HEX = "0123456789abcdefABCDEF"
        private val ids = AtomicLong(System.currentTimeMillis() * 1000)
        private val timer = Executors.newSingleThreadScheduledExecutor { Thread(it, "wc-expiry").apply { isDaemon = true } }

        fun nowSeconds() = System.currentTimeMillis() / 1000

        /** A JSON object or array is carried as JSON, anything else as a string. */
        fun jsonValue(text: String): JsonElement = text.trim().takeIf { it.startsWith("{") || it.startsWith("[") }
            ?.let { runCatching { JsonParser.parseString(it) }.getOrNull() } ?: JsonPrimitive(text)

        fun text(json: JsonElement?): String = if (json is JsonPrimitive && json.isString) json.asString else json.toString()

        /** The `request/<method>` abilities of the eip155 ReCap (`urn:recap:<base64url JSON>`) among [resources]. */
        fun recapMethods(resources: List<String>?): List<String> = resources.orEmpty().filter { it.startsWith("urn:recap:") }.flatMap { recap ->
            runCatching {
                val json = JsonParser.parseString(String(java.util.Base64.getUrlDecoder().decode(recap.removePrefix("urn:recap:").trimEnd('='))))
                json.asJsonObject["att"].asJsonObject["eip155"]?.asJsonObject?.keySet().orEmpty().filter { it.startsWith("request/") }.map { it.removePrefix("request/") }
            }.getOrDefault(emptyList())
        }

        fun Sign.Model.Namespace.Proposal.toNs() = Ns(chains, null, methods, events)
        fun Map<String, Ns>.toSign() = mapValues { (_, ns) -> Sign.Model.Namespace.Session(ns.chains, ns.accounts.orEmpty(), ns.methods, ns.events) }
    }
}
