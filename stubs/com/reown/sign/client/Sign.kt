// Stand-in for WalletConnect's sign models and parameters (com.reown.sign.client.Sign): the dapp-side types that the
// app uses to connect an external wallet, and that a peer on this machine uses to talk to the app's wallet.
package com.reown.sign.client

import com.reown.android.Core
import com.reown.android.CoreClient

object Sign {
    sealed class Model {
        data class Error(val throwable: Throwable) : Model()

        sealed class Namespace : Model() {
            data class Proposal(val chains: List<String>? = null, val methods: List<String>, val events: List<String>) : Namespace()
            data class Session(val chains: List<String>? = null, val accounts: List<String>, val methods: List<String>, val events: List<String>) : Namespace()
        }

        /** [redirect] is the peer's redirect, empty when it gave none. */
        data class Session(
            val pairingTopic: String,
            val topic: String,
            val expiry: Long,
            val namespaces: Map<String, Namespace.Session>,
            val metaData: Core.Model.AppMetaData?,
            val redirect: String,
        ) : Model()

        data class ApprovedSession(val topic: String, val metaData: Core.Model.AppMetaData?, val namespaces: Map<String, Namespace.Session>, val accounts: List<String>) : Model()
        /** The answer to a one-click sign-in: the session it opened and the signed CACAOs. */
        data class SessionAuthenticated(
            val topic: String, val metaData: Core.Model.AppMetaData?, val namespaces: Map<String, Namespace.Session>, val cacaos: List<com.reown.walletkit.client.Wallet.Model.Cacao>,
        ) : Model()
        data class RejectedSession(val topic: String, val reason: String) : Model()
        data class UpdatedSession(val topic: String, val namespaces: Map<String, Namespace.Session>) : Model()
        data class SessionEvent(val topic: String, val name: String, val data: String, val chainId: String?) : Model()
        data class DeletedSession(val topic: String, val reason: String) : Model()

        sealed class JsonRpcResponse : Model() {
            abstract val id: Long
            data class JsonRpcResult(override val id: Long, val result: String) : JsonRpcResponse()
            data class JsonRpcError(override val id: Long, val code: Int, val message: String) : JsonRpcResponse()
        }

        data class SessionRequestResponse(val topic: String, val chainId: String?, val method: String, val result: JsonRpcResponse) : Model()
        data class SentRequest(val requestId: Long, val sessionTopic: String, val method: String, val params: String, val chainId: String) : Model()
    }

    sealed class Params {
        data class Init(val core: CoreClient) : Params()
        data class Connect(
            val namespaces: Map<String, Model.Namespace.Proposal>? = null,
            val optionalNamespaces: Map<String, Model.Namespace.Proposal>? = null,
            val pairing: Core.Model.Pairing,
        ) : Params()
        /** [params] is the JSON text of the request's params, e.g. `["0x68656c6c6f","0xabc…"]`. */
        data class Request(val sessionTopic: String, val method: String, val params: String, val chainId: String) : Params()
        data class Disconnect(val sessionTopic: String) : Params()
    }
}
