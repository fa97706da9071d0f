// Stand-in for WalletConnect WalletKit's models and parameters (com.reown.walletkit.client.Wallet): the wallet-side
// types the app's WalletConnect service passes in and reads, as filled in by the in-process engine.
package com.reown.walletkit.client

import com.reown.android.Core
import com.reown.android.CoreClient
import java.net.URI

/**
 * Declares the wallet-side models and call parameters as plain data holders with no behaviour of
 * their own. WalletClient builds the models from its engine's records and unpacks the parameters
 * when it forwards calls.
 */
object Wallet {
    sealed class Model {
        data class Error(val throwable: Throwable) : Model()
        data class ConnectionState(val isAvailable: Boolean, val reason: String? = null) : Model()

        sealed class Namespace : Model() {
            data class Proposal(val chains: List<String>? = null, val methods: List<String>, val events: List<String>) : Namespace()
            data class Session(val chains: List<String>? = null, val accounts: List<String>, val methods: List<String>, val events: List<String>) : Namespace()
        }

        data class SessionProposal(
            val pairingTopic: String,
            val name: String,
            val description: String,
            val url: String,
            val icons: List<URI>,
            val redirect: String?,
            val requiredNamespaces: Map<String, Namespace.Proposal>,
            val optionalNamespaces: Map<String, Namespace.Proposal>,
            val proposerPublicKey: String,
            val relayProtocol: String,
        ) : Model()

        enum class Validation { VALID, INVALID, UNKNOWN }

        /**
         * In this stub, WalletClient always fills this with UNKNOWN validation, an empty verifyUrl
         * and a null isScam, whereas WalletKit takes these values from its Verify server.
         */
        data class VerifyContext(val id: Long, val origin: String, val validation: Validation, val verifyUrl: String, val isScam: Boolean?) : Model()

        data class Session(
            val pairingTopic: String,
            val topic: String,
            val expiry: Long,
            val requiredNamespaces: Map<String, Namespace.Proposal>,
            val optionalNamespaces: Map<String, Namespace.Proposal>,
            val namespaces: Map<String, Namespace.Session>,
            val metaData: Core.Model.AppMetaData?,
            val redirect: String?,
        ) : Model()

        data class SessionRequest(val topic: String, val chainId: String?, val peerMetaData: Core.Model.AppMetaData?, val request: JSONRPCRequest) : Model() {
            /** [params] is the JSON text of the request's params. */
            data class JSONRPCRequest(val id: Long, val method: String, val params: String) : Model()
        }

        sealed class JsonRpcResponse : Model() {
            abstract val id: Long
            data class JsonRpcResult(override val id: Long, val result: String) : JsonRpcResponse()
            data class JsonRpcError(override val id: Long, val code: Int, val message: String) : JsonRpcResponse()
        }

        data class SessionEvent(val name: String, val data: String) : Model()

        sealed class SessionDelete : Model() {
            data class Success(val topic: String, val reason: String) : SessionDelete()
            data class Error(val error: Throwable) : SessionDelete()
        }

        sealed class SessionUpdateResponse : Model() {
            data class Result(val topic: String, val namespaces: Map<String, Namespace.Session>) : SessionUpdateResponse()
            data class Error(val errorMessage: String) : SessionUpdateResponse()
        }

        sealed class SettledSessionResponse : Model() {
            data class Result(val session: Session) : SettledSessionResponse()
            data class Error(val errorMessage: String) : SettledSessionResponse()
        }

        data class ExpiredProposal(val pairingTopic: String, val proposerPublicKey: String) : Model()
        data class ExpiredRequest(val topic: String, val id: Long) : Model()

        /** A one-click sign-in request (CAIP-222): the peer asks for a signed sign-in message instead of a proposal. */
        data class SessionAuthenticate(val id: Long, val topic: String, val participant: Participant, val payloadParams: PayloadAuthRequestParams, val expiry: Long?) : Model() {
            data class Participant(val publicKey: String, val metadata: Core.Model.AppMetaData?) : Model()
        }

        data class PayloadAuthRequestParams(
            val chains: List<String>,
            val type: String = "caip122",
            val domain: String,
            val aud: String,
            val nonce: String,
            val version: String = "1",
            val iat: String,
            val nbf: String? = null,
            val exp: String? = null,
            val statement: String? = null,
            val requestId: String? = null,
            val resources: List<String>? = null,
        ) : Model()

        /** A CACAO (CAIP-74): the signed sign-in message. */
        data class Cacao(val header: Header, val payload: Payload, val signature: Signature) : Model() {
            data class Header(val t: String) : Model()
            data class Payload(
                val iss: String, val domain: String, val aud: String, val version: String, val nonce: String, val iat: String,
                val nbf: String?, val exp: String?, val statement: String?, val requestId: String?, val resources: List<String>?,
            ) : Model()
            data class Signature(val t: String, val s: String, val m: String? = null) : Model()
        }
    }

    sealed class Params {
        data class Init(val core: CoreClient) : Params()
        data class Pair(val uri: String) : Params()
        data class SessionApprove(val proposerPublicKey: String, val namespaces: Map<String, Model.Namespace.Session>, val relayProtocol: String? = null) : Params()
        data class SessionReject(val proposerPublicKey: String, val reason: String) : Params()
        data class SessionUpdate(val topic: String, val namespaces: Map<String, Model.Namespace.Session>) : Params()
        data class SessionEmit(val topic: String, val event: Model.SessionEvent, val chainId: String) : Params()
        data class SessionDisconnect(val sessionTopic: String) : Params()
        data class SessionRequestResponse(val sessionTopic: String, val jsonRpcResponse: Model.JsonRpcResponse) : Params()
        data class ApproveSessionAuthenticate(val id: Long, val auths: List<Model.Cacao>) : Params()
        data class RejectSessionAuthenticate(val id: Long, val reason: String) : Params()
        data class FormatAuthMessage(val payloadParams: Model.PayloadAuthRequestParams, val issuer: String) : Params()
    }
}
