/*
 * Bridges WalletKit wallet callbacks to mutable Kotlin lambdas that other code assigns after
 * construction. Most callbacks are relaunched on an IO coroutine scope, so the lambdas run off the
 * SDK's calling thread. Session requests are serialized to JSON with Gson, read back as a
 * JsonRpcRequest<String>, and routed by method name through handleRequest to a typed handler.
 * Malformed parameters become a JSON-RPC error passed to onSessionRequestError. Every handler
 * starts as a no-op, so events that arrive before a handler is assigned are dropped.
 */
package io.dalledor.android.domain.wc.server.v2

import com.github.salomonbrys.kotson.fromJson
import com.github.salomonbrys.kotson.registerTypeAdapter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException
import com.reown.walletkit.client.Wallet
import com.reown.walletkit.client.WalletKit
import io.dalledor.android.core.domain.wc.server.models.InvalidJsonRpcParamsException
import io.dalledor.android.core.domain.wc.server.models.JsonRpcRequest
import io.dalledor.android.core.domain.wc.server.models.WCMethod
import io.dalledor.android.core.domain.wc.server.models.ethereum.WCEthereumSignMessage
import io.dalledor.android.core.domain.wc.server.models.ethereum.WCEthereumTransaction
import io.dalledor.android.core.domain.wc.server.models.ethereum.WCSignTransaction
import io.dalledor.android.core.domain.wc.server.models.ethereum.ethTransactionSerializer
import io.dalledor.utils.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber

class WCWalletDelegate(
    builder: GsonBuilder = GsonBuilder(),
    dispatchers: AppDispatchers
) : WalletKit.WalletDelegate {

    /**
     * SupervisorJob lets each launched callback fail on its own without cancelling the scope, so
     * later callbacks can still be launched.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatchers.io)

    /**
     * serializeNulls keeps null fields in the JSON produced from SDK objects. The adapter applies
     * wherever Gson handles a List<WCEthereumTransaction>, as in the eth transaction branches of
     * handleRequest.
     */
    private val gson: Gson =
        builder.serializeNulls()
            .registerTypeAdapter<List<WCEthereumTransaction>>(ethTransactionSerializer)
            .create()

    companion object {
        const val USER_CANCELLED_CODE = 12001
    }

    /**
     * Each handler is read when its event fires, so reassigning one takes effect for the next
     * event; the defaults ignore their arguments.
     */
    var onFailure: (Throwable) -> Unit = {}
    var onWCConnectionFailure: (Throwable) -> Unit = {}
    var onDisconnect: () -> Unit = {}
    var onSessionDelete: (String, String) -> Unit = { _, _ -> }
    var onSessionRequest: (
        sessionProposal: Wallet.Model.SessionProposal,
        verifyContext: Wallet.Model.VerifyContext
    ) -> Unit = { _, _ -> }
    var onSessionUpdate: (Wallet.Model.SessionUpdateResponse) -> Unit = { }
    /**
     * The Long is the JSON-RPC request id, passed along so the receiver can tie its answer to this
     * request; the sign and transaction handlers below take the same shape.
     */
    var onEthSign: (
        Wallet.Model.SessionRequest,
        Long,
        WCEthereumSignMessage
    ) -> Unit = { _, _, _ -> }
    var onEthSignTransaction: (
        Wallet.Model.SessionRequest,
        Long,
        WCEthereumTransaction
    ) -> Unit = { _, _, _ -> }
    var onEthSendTransaction: (
        Wallet.Model.SessionRequest,
        Long,
        WCEthereumTransaction
    ) -> Unit = { _, _, _ -> }
    var onCustomRequest: (Wallet.Model.SessionRequest, Long, String) -> Unit = { _, _, _ -> }
    var onSignTransaction: (Wallet.Model.SessionRequest, Long, WCSignTransaction) -> Unit =
        { _, _, _ -> }
    var onSessionRequestError: (
        sessionRequest: Wallet.Model.SessionRequest,
        error: Wallet.Model.JsonRpcResponse.JsonRpcError
    ) -> Unit = { _, _ -> }
    var onOneClickAuthRequest: (
        sessionAuthenticate: Wallet.Model.SessionAuthenticate,
        verifyContext: Wallet.Model.VerifyContext
    ) -> Unit = { _, _ -> }
    var onProposalExpired: (String) -> Unit = { }
    var onSessionRequestExpired: (Wallet.Model.ExpiredRequest) -> Unit = { }

    /**
     * Only loss of availability is forwarded. A change back to available is logged and nothing
     * else.
     */
    override fun onConnectionStateChange(state: Wallet.Model.ConnectionState) {
        Timber.d("Connection state wcV2 ${state.isAvailable}")
        scope.launch {
            if (!state.isAvailable) {
                onDisconnect.invoke()
            }
        }
    }

    override fun onError(error: Wallet.Model.Error) {
        scope.launch {
            onFailure.invoke(error.throwable)
        }
    }

    override fun onProposalExpired(proposal: Wallet.Model.ExpiredProposal) {
        scope.launch {
            onProposalExpired.invoke(proposal.pairingTopic)
        }
    }

    override fun onRequestExpired(request: Wallet.Model.ExpiredRequest) {
        scope.launch {
            onSessionRequestExpired.invoke(request)
        }
    }

    /**
     * Only Success reaches onSessionDelete, with its topic and reason; the Error variant is
     * ignored.
     */
    override fun onSessionDelete(sessionDelete: Wallet.Model.SessionDelete) {
        scope.launch {
            when (sessionDelete) {
                is Wallet.Model.SessionDelete.Success -> {
                    onSessionDelete.invoke(sessionDelete.topic, sessionDelete.reason)
                }
                is Wallet.Model.SessionDelete.Error -> {
                }
            }
        }
    }

    /**
     * The SDK's session proposal is delivered through the handler named onSessionRequest, not
     * through the onSessionRequest override below.
     */
    override fun onSessionProposal(
        sessionProposal: Wallet.Model.SessionProposal,
        verifyContext: Wallet.Model.VerifyContext
    ) {
        scope.launch {
            onSessionRequest.invoke(sessionProposal, verifyContext)
        }
    }

    override fun onSessionRequest(
        sessionRequest: Wallet.Model.SessionRequest,
        verifyContext: Wallet.Model.VerifyContext
    ) {
        scope.launch {
            try {
                // The SDK request is converted into the app's JsonRpcRequest by writing it to JSON
                // and parsing it back. Its params stay a String that handleRequest parses again
                // per method.
                val json = gson.toJson(sessionRequest.request)
                val request = gson.fromJson<JsonRpcRequest<String>>(json)

                // A request that has both a method and a chainId goes to handleRequest. Otherwise
                // the raw JSON goes to onCustomRequest unparsed, together with the request id.
                if (request.method != null && sessionRequest.chainId != null && request != null) {
                    handleRequest(sessionRequest, request)
                } else {
                    onCustomRequest.invoke(sessionRequest, request.id, json)
                }
            } catch (e: InvalidJsonRpcParamsException) {
                invalidParams(sessionRequest, e.requestId)
            } catch (e: JsonSyntaxException) {
                invalidParams(sessionRequest, sessionRequest.request.id)
            }
        }
    }

    /**
     * -32602 is the JSON-RPC 2.0 code for invalid params. The error is handed to the handler
     * rather than sent from here.
     */
    private fun invalidParams(sessionRequest: Wallet.Model.SessionRequest, requestId: Long) {
        val e =
            Wallet.Model.JsonRpcResponse.JsonRpcError(requestId, -32602, "Invalid parameters")
        onSessionRequestError.invoke(sessionRequest, e)
    }

    private fun handleRequest(
        sessionRequest: Wallet.Model.SessionRequest,
        request: JsonRpcRequest<String>
    ) {
        // Methods not listed fall into the empty else branch, so they reach no handler and get no
        // error reply.
        when (request.method) {
            WCMethod.ETH_SIGN -> {
                // params must be a JSON array of strings with at least two entries. For example
                // ["a"] throws, and the request is reported as invalid params with this request's
                // id.
                val list: List<String> = gson.fromJson(request.params)
                if (list.size < 2) throw InvalidJsonRpcParamsException(
                    request.id
                )
                onEthSign.invoke(
                    sessionRequest,
                    request.id,
                    WCEthereumSignMessage(list, WCEthereumSignMessage.WCSignType.MESSAGE)
                )
            }
            WCMethod.ETH_PERSONAL_SIGN -> {
                val list: List<String> = gson.fromJson(request.params)
                if (list.size < 2) throw InvalidJsonRpcParamsException(
                    request.id
                )
                onEthSign.invoke(
                    sessionRequest,
                    request.id,
                    WCEthereumSignMessage(
                        list,
                        WCEthereumSignMessage.WCSignType.PERSONAL_MESSAGE
                    )
                )
            }

            WCMethod.ETH_SIGN_TYPE_DATA, WCMethod.ETH_SIGN_TYPE_DATA_V4 -> {
                val params: List<JsonElement> = gson.fromJson(request.params)
                // Primitive entries keep their raw string, and objects are written back to JSON
                // text. So ["0x1", {"types":{}}] becomes the two strings 0x1 and {"types":{}}
                // before the size check.
                val list = params.map {
                    if (it.isJsonPrimitive) it.asString else it.toString()
                }
                if (list.size < 2) throw InvalidJsonRpcParamsException(
                    request.id
                )
                onEthSign.invoke(
                    sessionRequest,
                    request.id,
                    WCEthereumSignMessage(
                        list,
                        WCEthereumSignMessage.WCSignType.TYPED_MESSAGE
                    )
                )
            }
            WCMethod.ETH_SIGN_TRANSACTION -> {
                // Only the first transaction in the params array is used. An empty array throws
                // InvalidJsonRpcParamsException.
                val listParam: List<WCEthereumTransaction> = gson.fromJson(request.params)
                val transaction =
                    listParam.firstOrNull() ?: throw InvalidJsonRpcParamsException(request.id)

                onEthSignTransaction.invoke(sessionRequest, request.id, transaction)
            }
            WCMethod.ETH_SEND_TRANSACTION -> {
                val listParam: List<WCEthereumTransaction> = gson.fromJson(request.params)
                val transaction =
                    listParam.firstOrNull() ?: throw InvalidJsonRpcParamsException(request.id)

                onEthSendTransaction.invoke(sessionRequest, request.id, transaction)
            }
            WCMethod.SIGN_TRANSACTION -> {
                // Same rule as the eth transaction branches: the first element wins, and an empty
                // list is rejected as invalid params.
                val listParam: List<WCSignTransaction> = gson.fromJson(request.params)
                val transaction =
                    listParam.firstOrNull() ?: throw InvalidJsonRpcParamsException(request.id)

                onSignTransaction.invoke(sessionRequest, request.id, transaction)
            }
            else -> {
            }
        }
    }

    /**
     * Unlike the other callbacks, this one is not launched on the scope, so onOneClickAuthRequest
     * runs on the SDK's calling thread. Each get builds a lambda that reads the handler current at
     * call time.
     */
    override val onSessionAuthenticate: (Wallet.Model.SessionAuthenticate, Wallet.Model.VerifyContext) -> Unit
        get() = { sessionAuthenticate, verifyContext ->
            onOneClickAuthRequest.invoke(sessionAuthenticate, verifyContext)
        }

    /**
     * Forwarded unchanged on the IO scope.
     */
    override fun onSessionUpdateResponse(sessionUpdateResponse: Wallet.Model.SessionUpdateResponse) {
        scope.launch {
            onSessionUpdate.invoke(sessionUpdateResponse)
        }
    }

    /**
     * Session extend and settle responses are accepted and ignored.
     */
    override fun onSessionExtend(session: Wallet.Model.Session) {
    }

    override fun onSessionSettleResponse(settleSessionResponse: Wallet.Model.SettledSessionResponse) {
    }
}
