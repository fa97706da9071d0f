/*
 * Acts as the dapp side of a WalletConnect v2 link with a mobile wallet. It proposes sessions,
 * reports whether the wallet approved them, finds active sessions by account address, sends
 * eth_sendTransaction requests and tears down sessions and pairings. Wallet events arrive through
 * a WCDappDelegate, which is registered with SignClient once the emitter reports the web wallet as
 * initialized. observeSessionApproval and observeRequestResponse read their streams from that
 * delegate. Sessions and pairings are reread from the SDK on every access, so there is no local
 * cache to keep in sync.
 */
package io.dalledor.android.domain.wc.client

import android.net.Uri
import com.reown.android.Core
import com.reown.android.CoreClient
import com.reown.sign.client.Sign
import com.reown.sign.client.SignClient
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.accounts.models.MobileWalletProvider
import io.dalledor.android.core.domain.wc.WCInitializationEmitter
import io.dalledor.android.core.domain.wc.client.model.SessionApproveResponse
import io.dalledor.android.core.domain.wc.server.WalletConnectClientManager
import io.dalledor.android.core.transactions.RawEthTransactionData
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.repository.ChainsRepository
import io.dalledor.android.domain.wc.Namespace
import io.dalledor.android.domain.wc.v2.models.CAIPAccount
import io.dalledor.android.domain.wc.v2.models.CAIPBlockchain
import io.dalledor.android.domain.wc.v2.models.addressFromSession
import io.dalledor.api.chain.ChainNamespace
import io.dalledor.utils.AppDispatchers
import io.dalledor.utils.ErrorHandler
import io.dalledor.utils.defaultCoroutineExceptionHandler
import io.dalledor.utils.nullOnThrow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import timber.log.Timber
import java.util.Date
import java.util.concurrent.TimeUnit

class WalletConnectClientManagerV2(
    private val chainsRepository: ChainsRepository,
    private val wcInitializationEmitter: WCInitializationEmitter,
    internal val errorHandler: ErrorHandler,
    private val appDispatchers: AppDispatchers,
) : WalletConnectClientManager {
    /**
     * SupervisorJob means a failure in one launched send or kill coroutine does not cancel the
     * scope, so later launches still run.
     */
    private val scope = CoroutineScope(SupervisorJob() + appDispatchers.io)
    private val dappDelegate = WCDappDelegate(appDispatchers)

    init {
        initClient()
    }

    fun initClient() {
        // distinctUntilChanged stops a repeated true from setting the delegate again. Only the
        // first true, or a change from false to true, reattaches it.
        wcInitializationEmitter.observeWebWalletInitializedState()
            .subscribeOn(Schedulers.io())
            .distinctUntilChanged()
            .subscribe({ isInitialized ->
                if (isInitialized) {
                    SignClient.setDappDelegate(dappDelegate)
                }
            }, { error ->
                errorHandler.proceed(error)
            })
    }

    /**
     * Read fresh from SignClient each time. Any exception, for example from a client that is not
     * ready, becomes an empty list instead of propagating.
     */
    private val sessions: List<Sign.Model.Session>
        get() {
            return nullOnThrow { SignClient.getListOfActiveSessions() } ?: emptyList()
        }

    override fun connect(
        mobileWalletProvider: MobileWalletProvider,
        pairingTopic: String?,
        onProposedSequence: (MobileWalletProvider, Uri, String) -> Unit,
        onError: (Exception) -> Unit
    ) {
        // Reuses the existing pairing whose topic matches pairingTopic. If no topic is given or
        // none matches, a new pairing is created, and a creation failure throws from the error
        // callback.
        val pairingModel = pairingTopic?.let { topic ->
            pairings.firstOrNull { it.topic == topic }
        } ?: CoreClient.Pairing.create { error ->
            throw IllegalStateException("Creating Pairing failed: ${error.throwable.stackTraceToString()}")
        }!!

        val ethId = ChainInfo.eth.evmIdLong

        // Collects every added EVM chain except Ethereum mainnet, removes duplicate EVM ids and
        // formats each one through CAIPBlockchain. These become the optional chains.
        val chains = chainsRepository
            .getChainInfoListByCodes(null).filter {
                it.evmIdLong != ethId &&
                    it.isAdded() &&
                    it.namespace == ChainNamespace.EVM
            }
            .mapNotNull { it.evmIdLong?.toString() }
            .distinct()
            .map { id -> CAIPBlockchain("eip155", id).toString() }

        // Rainbow gets its own method list and every other provider gets the default eip155
        // methods. The required and optional proposals share the chosen list.
        val defaultMethods = if (mobileWalletProvider == MobileWalletProvider.Rainbow) {
            Namespace.eip155.getDefaultMethodsRainbowProvider()
        } else {
            Namespace.eip155.getDefaultMethods()
        }

        // Ethereum mainnet is the only required chain, so a wallet must accept it to approve. The
        // other chains are optional.
        val params = Sign.Params.Connect(
            namespaces = mapOf(
                "eip155" to Sign.Model.Namespace.Proposal(
                    chains = listOf(
                        CAIPBlockchain(
                            namespace = "eip155",
                            reference = ethId!!.toString()
                        ).toString()
                    ),
                    methods = defaultMethods,
                    events = Namespace.eip155.getDefaultEvents()
                )
            ),
            optionalNamespaces = mapOf(
                "eip155" to Sign.Model.Namespace.Proposal(
                    chains = chains,
                    methods = defaultMethods,
                    events = Namespace.eip155.getDefaultEvents()
                )
            ),
            pairing = pairingModel
        )
        SignClient.connect(params, { uri ->
            val url = uri.replace("wc:", "wc://")
            // The pairing topic is returned to the caller so it can be passed to unpair later.
            onProposedSequence(mobileWalletProvider, Uri.parse(url), pairingModel.topic)
        }, { error ->
            onError(IllegalStateException(error.throwable.stackTraceToString()))
        })
    }

    override fun observeSessionApproval(): Single<SessionApproveResponse> {
        // Listens to approval events and error events together and completes on the first event of
        // either kind. Any later events are ignored.
        return Observable.merge(
            dappDelegate.observeSessionConnectionEvents(),
            dappDelegate.observeErrorEvents()
        )
            .map {
                when (it) {
                    is Sign.Model.ApprovedSession -> {
                        // Only the first approved account is used. An approval that carries no
                        // accounts is treated as a rejection.
                        val account = it.accounts.firstOrNull()
                        if (account != null) {
                            SessionApproveResponse.Approved(CAIPAccount(account).address)
                        } else {
                            SessionApproveResponse.Rejected
                        }
                    }

                    is Sign.Model.RejectedSession -> {
                        SessionApproveResponse.Rejected
                    }

                    is Sign.Model.Error -> {
                        SessionApproveResponse.Error(it.throwable.stackTraceToString())
                    }

                    else -> {
                        // Any other event type also maps to Rejected.
                        SessionApproveResponse.Rejected
                    }
                }
            }
            .firstOrError()
    }

    override fun isSessionConnected(accountAddress: String): Boolean {
        val session = findSession(accountAddress)
        // Expiry is compared in seconds, and converting milliseconds truncates. For example, 5,500
        // ms becomes 5 s, so an expiry of 6 counts as connected and an expiry of 5 does not.
        return session != null &&
            session.expiry - TimeUnit.SECONDS.convert(Date().time, TimeUnit.MILLISECONDS) > 0
    }

    internal fun findSession(accountAddress: String): Sign.Model.Session? {
        try {
            // Returns the first session whose derived address matches according to
            // AddressUtil.equalsAddress. An exception is logged and produces null, the same result
            // as finding no match.
            return sessions.find { with(AddressUtil) { it.addressFromSession().equalsAddress(accountAddress) } }
        } catch (e: Exception) {
            errorHandler.logException("WC findSession error", e.message ?: e.stackTraceToString())
        }
        return null
    }

    override fun isChainSupported(accountAddress: String, evmId: Long): Boolean {
        val session = findSession(accountAddress)
        // Checks only the eip155 namespace of the matched session. If there is no session, no such
        // namespace or no listed chains, the result is false.
        return session?.namespaces?.get("eip155")
            ?.chains
            ?.any {
                it == CAIPBlockchain(
                    namespace = "eip155",
                    reference = evmId.toString()
                ).toString()
            } ?: false
    }

    override fun sendTransaction(
        accountAddress: String,
        transaction: RawEthTransactionData,
        chainId: Long,
        onResponse: (Long, String) -> Unit,
        onErrorResponse: (Throwable) -> Unit
    ) {
        // Runs on the io dispatcher, so onErrorResponse for a missing session is invoked off the
        // main thread.
        scope.launch(appDispatchers.io + defaultCoroutineExceptionHandler) {
            val session = findSession(accountAddress)
            if (session != null) {
                // The transaction is wrapped in a one-element JSON array, which is the params
                // shape used for eth_sendTransaction.
                val jsonData: String = Json.encodeToString(
                    ListSerializer(RawEthTransactionData.serializer()),
                    listOf(transaction)
                )
                val result = Sign.Params.Request(
                    sessionTopic = session.topic,
                    method = "eth_sendTransaction",
                    params = jsonData, // stringified JSON
                    chainId = CAIPBlockchain(
                        namespace = "eip155",
                        reference = chainId.toString()
                    ).toString()
                )

                SignClient.request(
                    request = result,
                    onSuccess = {
                        onResponse(it.requestId, session.redirect)
                    },
                    onError = {
                        onErrorResponse(it.throwable)
                    }
                )
            } else {
                onErrorResponse(IllegalStateException("Session not found"))
            }
        }
    }

    override fun observeRequestResponse(requestId: Long): Observable<Sign.Model.JsonRpcResponse> {
        // Passes only responses whose id matches requestId. The stream does not complete by
        // itself, so the caller must dispose of it.
        return dappDelegate.observeSessionRequestResponseEvents()
            .filter { it.result.id == requestId }
            .map { it.result }
    }

    override fun killAllSessions() {
        // Waits for the web wallet to be initialized, then kills each session that has a derivable
        // address. Sessions without an address are skipped.
        wcInitializationEmitter.onWebWalletInitialized()
            .subscribe({
                sessions.forEach { session ->
                    session.addressFromSession()?.let { address -> killSession(address) }
                }
            }, { error ->
                errorHandler.proceed(error)
            })
    }

    override fun killSession(accountAddress: String) {
        scope.launch(appDispatchers.io + defaultCoroutineExceptionHandler) {
            findSession(accountAddress)?.let {
                // The pairing topic is captured before disconnecting so that the pairing can also
                // be removed afterwards.
                val pendingTopicPairing = it.pairingTopic
                val disconnectParams = Sign.Params.Disconnect(sessionTopic = it.topic)
                // Disconnect errors are only logged. unpair is called right after the disconnect
                // is issued, without waiting for its outcome.
                SignClient.disconnect(
                    disconnectParams,
                    onError = { error ->
                        Timber.e(error.throwable)
                    }
                )
                unpair(pendingTopicPairing)
            }
        }
    }

    override fun unpair(pendingTopicPairing: String) {
        // Waits for the first true core-initialized state, then disconnects the matching pairing.
        // An unknown topic does nothing.
        wcInitializationEmitter.observeCoreInitializedState()
            .filter { it }
            .firstOrError()
            .subscribeOn(Schedulers.io())
            .subscribe({
                pairings.find { it.topic == pendingTopicPairing }?.let { pairing ->
                    CoreClient.Pairing.disconnect(Core.Params.Disconnect(pairing.topic)) { error ->
                        errorHandler.proceed(error.throwable)
                    }
                }
            }, { error ->
                errorHandler.proceed(error)
            })
    }

    private val pairings: List<Core.Model.Pairing>
        get() {
            // Like sessions, this list is read fresh on each access and is empty if the call
            // throws.
            return nullOnThrow { CoreClient.Pairing.getPairings() } ?: emptyList()
        }

}
