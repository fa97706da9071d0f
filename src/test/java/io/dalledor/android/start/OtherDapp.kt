package io.dalledor.android.start

import com.reown.android.Core
import com.reown.sign.client.Sign
import com.reown.sign.client.SignClient
import com.reown.sign.engine.SignEngine
import java.util.concurrent.LinkedBlockingQueue
import org.web3j.utils.Numeric

/**
 * A dApp on another device (a site shown on a computer): it pairs over the WalletConnect relay stand-in through the
 * `wc:` URI it shows (as a QR code, or a link the phone opens), proposes a session on Ethereum and, once the wallet
 * approves, sends it requests on the settled session and takes the wallet's answers.
 */
object OtherDapp {
    /** The wallet's answers to the requests sent, in the order they came. */
    val answers = LinkedBlockingQueue<Sign.Model.JsonRpcResponse>()
    @Volatile var session: Sign.Model.ApprovedSession? = null
        private set

    private val dapp by lazy {
        SignEngine(Core.Model.AppMetaData("Example dApp", "A dApp on another device", "https://dapp.example", emptyList(), null)).apply {
            dappDelegate = object : SignClient.DappDelegate {
                override fun onSessionApproved(approvedSession: Sign.Model.ApprovedSession) {
                    session = approvedSession
                    println("(dApp: session approved for ${approvedSession.accounts})")
                }
                override fun onSessionRejected(rejectedSession: Sign.Model.RejectedSession) = println("(dApp: session rejected: ${rejectedSession.reason})")
                override fun onSessionDelete(deletedSession: Sign.Model.DeletedSession) {
                    if (deletedSession.topic == session?.topic) session = null
                    println("(dApp: session deleted: ${deletedSession.reason})")
                }
                override fun onSessionRequestResponse(response: Sign.Model.SessionRequestResponse) {
                    answers += response.result
                    println("(dApp: the wallet answered ${response.method}: ${response.result})")
                }
            }
        }
    }

    /** Proposes a session on a new pairing and gives the `wc:` URI that the wallet pairs with. */
    fun connect(): String {
        val pairing = dapp.createPairing()
        val required = Sign.Model.Namespace.Proposal(listOf("eip155:1"), listOf("personal_sign", "eth_sendTransaction"), listOf("chainChanged", "accountsChanged"))
        val optional = Sign.Model.Namespace.Proposal(listOf("eip155:1", "eip155:10", "eip155:137"), listOf("wallet_switchEthereumChain", "wallet_addEthereumChain", "eth_signTypedData_v4", "wallet_getCapabilities"), emptyList())
        dapp.connect(Sign.Params.Connect(mapOf("eip155" to required), mapOf("eip155" to optional), pairing), {}, { throw it.throwable })
        return pairing.uri
    }

    /** personal_sign of [text] by the session's account. */
    fun sign(text: String) = request("personal_sign", """["${Numeric.toHexString(text.toByteArray())}","${account()}"]""")

    /** eth_sendTransaction of [json] (a transaction object), from the session's account unless it names one. */
    fun send(json: String): Sign.Model.SentRequest {
        val tx = com.google.gson.JsonParser.parseString(json).asJsonObject
        if (!tx.has("from")) tx.addProperty("from", account())
        return request("eth_sendTransaction", "[$tx]")
    }

    /** Any request ([params] as JSON text) on the settled session, on the chain of its first account. */
    fun request(method: String, params: String): Sign.Model.SentRequest {
        val session = checkNotNull(session) { "the dApp has no session" }
        var sent: Sign.Model.SentRequest? = null
        dapp.request(Sign.Params.Request(session.topic, method, params, session.accounts.first().substringBeforeLast(':')), { sent = it }, { throw it.throwable })
        return sent!!
    }

    fun disconnect() = dapp.disconnect(checkNotNull(session) { "the dApp has no session" }.topic).also { session = null }

    private fun account() = checkNotNull(session) { "the dApp has no session" }.accounts.first().substringAfterLast(':')
}
