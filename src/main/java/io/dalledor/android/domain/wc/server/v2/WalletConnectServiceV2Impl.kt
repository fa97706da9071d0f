/*
 * Runs the wallet side of WalletConnect v2 through WalletKit and CoreClient. It pairs with dapps,
 * turns incoming proposals, one-click auth requests and session requests into events on its
 * relays, and approves, rejects or disconnects them for the app. The init block attaches callbacks
 * to two delegate objects, which initClients registers once the initialization emitter reports the
 * libraries ready. connectedSessions caches the active sessions whose first eip155 address belongs
 * to an eligible account, and most outcomes end in updateConnectedSessions to reload it. connectTo
 * arms onProposalDisconnect and a pairing-expiry hook; approveSession runs the hook on failure and
 * clears it on success.
 */
package io.dalledor.android.domain.wc.server.v2

import com.reown.walletkit.client.Wallet
import com.reown.walletkit.client.WalletKit

import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.wc.Namespace

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.reown.android.Core
import com.reown.android.CoreClient
import com.reown.android.cacao.signature.SignatureType
import com.reown.android.internal.common.exception.PairWithExistingPairingIsNotAllowed
import dagger.Lazy
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.api.wc.WCSessionKey
import io.dalledor.android.api.wc.WCVersion
import io.dalledor.android.core.accounts.models.AccountEntity
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.analytics.WalletConnectAnalyticManager
import io.dalledor.android.core.di.getValue
import io.dalledor.android.core.domain.model.DappInfo
import io.dalledor.android.core.domain.wc.WCInitializationEmitter
import io.dalledor.android.core.domain.wc.server.WalletConnectService
import io.dalledor.android.core.domain.wc.server.models.WCConnectionSessionState
import io.dalledor.android.core.domain.wc.server.models.WCRequestInfo
import io.dalledor.android.core.domain.wc.server.models.WCSessionConfig
import io.dalledor.android.core.domain.wc.server.models.WCSessionInfo
import io.dalledor.android.core.domain.wc.server.models.WCSessionProposalConfig
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import io.dalledor.android.domain.chains.repository.ChainsRepository
import io.dalledor.android.domain.chains.useCase.GetAllAvailableChainsUseCase
import io.dalledor.android.domain.wc.v2.models.CAIPAccount
import io.dalledor.android.domain.wc.v2.models.CAIPBlockchain
import io.dalledor.android.domain.wc.v2.models.PkhDid
import io.dalledor.android.domain.wc.v2.models.addressFromSession
import io.dalledor.android.domain.wc.v2.models.toWCVerifyInfo
import io.dalledor.api.chain.ChainCode
import io.dalledor.api.chain.ChainNamespace
import io.dalledor.utils.AppDispatchers
import io.dalledor.utils.ErrorHandler
import io.dalledor.utils.nullOnThrow
import java.net.URI
import java.util.concurrent.TimeUnit

/**
 * The chains passed on are the CAIP ids of walletSupportedChains that are non-blank and appear in
 * the payload. They keep the wallet list's order, not the payload's, so a later firstOrNull picks
 * the first matching wallet chain. For example, payload chains [eip155:137, eip155:1] with a
 * wallet list holding eip155:1 before eip155:137 give [eip155:1, eip155:137].
 */
fun Wallet.Model.SessionAuthenticate.toPayloadAuthRequestParams(
    walletSupportedChains: List<ChainInfo>
) = WalletKit.generateAuthPayloadParams(
    payloadParams,
    walletSupportedChains.filter {
        it.chainCode.caip.isNotBlank() && payloadParams.chains.contains(
            it.chainCode.caip
        )
    }.map { it.chainCode.caip },
    Namespace.eip155.defaultMethods
)

class WalletConnectServiceV2Impl(
    private val errorHandler: ErrorHandler,
    private val walletConnectAnalyticManager: WalletConnectAnalyticManager,
    internal val chainsRepository: ChainsRepository,
    dispatchers: AppDispatchers,
    private val wcInitializationEmitter: WCInitializationEmitter,
    private val accountUseCases: AccountsUseCases,
    _getAllAvailableChainsUseCase: Lazy<GetAllAvailableChainsUseCase>,
) : WalletConnectService {

    // Resolved from the dagger Lazy when first read in approveSession, not when the service is
    // constructed.
    private val getAllAvailableChainsUseCase: GetAllAvailableChainsUseCase by _getAllAvailableChainsUseCase

    private val coreDelegate = WCCoreDelegate(dispatchers)
    private val currentWalletDelegate = WCWalletDelegate(dispatchers = dispatchers)

    // Teardown for a pending proposal. setupFailureEventsForSign sets it during connectTo, and
    // handleWCError in approveSession runs it; it is a no-op before connectTo and after
    // clearProposalDisconnect.
    private var onProposalDisconnect: () -> Unit = { }

    // As a BehaviorRelay starting at an empty list, it replays its latest list to each new
    // subscriber of observeConnectedSessions. updateConnectedSessions is the only code that pushes
    // into it.
    private val connectedSessions: BehaviorRelay<List<Wallet.Model.Session>> = BehaviorRelay.createDefault(emptyList())
    // One relay shared by every connect, approve and auth attempt. A PublishRelay keeps no value,
    // so a subscriber sees only the states emitted after it subscribed.
    internal val connectionStateForProposal: PublishRelay<WCConnectionSessionState> = PublishRelay.create()

    // This class emits only false here, each time after a check finds no filtered sessions or no
    // pairings left.
    override val connectedEvents: PublishRelay<Boolean> = PublishRelay.create()
    override val sessionProposalEvents: PublishRelay<WCSessionProposalConfig> = PublishRelay.create()
    override val wcRequestEvents: PublishRelay<WCRequestInfo> = PublishRelay.create()

    // Keeps WalletKit's active sessions whose first eip155 account address, lowercased, equals a
    // lowercased address of an account eligible for dapp connection. Sessions without an eip155
    // account are dropped. Exceptions from WalletKit are logged and give an empty list; the
    // account lookup sits before the try, so its exceptions reach the caller.
    private fun getActiveSessions(): List<Wallet.Model.Session> {
        val accounts = accountUseCases.getEligibleAccountsForDappConnectionUseCase.invoke()
        val addresses = accounts.map { with(AddressUtil) { it.addressName.address.lowercaseAddress() } }
        return try {
            WalletKit.getListOfActiveSessions()
                .filter { session -> session.addressFromSession()?.let { with(AddressUtil) { it.lowercaseAddress() } }?.let { addresses.contains(it) } == true }
        } catch (e: Exception) {
            errorHandler.logException(
                tag = "Error while getting active sessions",
                message = e.message ?: e.stackTraceToString()
            )
            emptyList()
        }
    }

    // initClients only subscribes, so delegate registration happens later on the io scheduler,
    // while the callback wiring after it finishes before the constructor returns.
    init {
        initClients(wcInitializationEmitter)
        handleCoreRequests()
        handleSessionRequest()
        handleAuthRequest()
    }

    // combineLatest waits until both initialization streams have emitted, then fires again on each
    // new value from either. The core delegate is set whenever core reports ready and the wallet
    // delegate only when both do, so each may be set more than once.
    private fun initClients(wcInitializationEmitter: WCInitializationEmitter) {
        Observable.combineLatest(
            wcInitializationEmitter.observeCoreInitializedState(),
            wcInitializationEmitter.observeWebWalletInitializedState()
        ) { isCoreInitialized, isWalletInitialized -> isCoreInitialized to isWalletInitialized }
            .subscribeOn(Schedulers.io())
            .subscribe({ (isCoreInitialized, isWalletInitialized) ->
                if (isCoreInitialized) {
                    CoreClient.setDelegate(coreDelegate)
                }

                if (isCoreInitialized && isWalletInitialized) {
                    WalletKit.setWalletDelegate(currentWalletDelegate)
                }
            }, errorHandler::proceed)
    }

    // Missing metadata gives a placeholder DappInfo and a missing eip155 account an empty address;
    // accounts are always EVM and not premium. creationMillis scales expiry by 1000 and subtracts
    // seven days. For example, expiry 1000000 gives 1000000000 - 604800000 = 395200000.
    override fun observeConnectedSessions(): Observable<List<WCSessionInfo>> {
        return connectedSessions.map { sessions ->
            sessions.map { session ->
                WCSessionInfo(
                    version = WCVersion.V2,
                    topic = session.topic,
                    dappInfo = session.metaData?.dappInfo() ?: DappInfo("?", "?", "", null, null),
                    account = AccountEntity(
                        address = session.addressFromSession().orEmpty(),
                        chainNamespace = ChainNamespace.EVM,
                        isPremium = false
                    ),
                    createdMillis = session.creationMillis()
                )
            }
        }
    }

    override fun observerConnectionForProposal(): Observable<WCConnectionSessionState> = connectionStateForProposal

    // True only when web3 is initialized and at least one filtered active session exists. When
    // nullOnThrow yields null for the lookup, the result is false.
    override fun isConnected(): Boolean = wcInitializationEmitter.isWeb3Initialized() && nullOnThrow { getActiveSessions().isNotEmpty() } ?: false

    override fun isSessionConnectedAlready(wcUri: String): Boolean = false

    // Approves config.sessionProposal for walletAddress on each distinct chain with an evmIdLong,
    // written as a CAIP id; evm id 137 becomes eip155:137. A missing proposal, no wallet chains,
    // unmet chain needs or no requested methods end in a not-connected state before any WalletKit
    // call.
    override fun approveSession(config: WCSessionProposalConfig, walletAddress: String) {
        val supportedChains = getAllAvailableChainsUseCase.invoke()
            .mapNotNull { chain -> chain.evmIdLong }
            .distinct()
            .map { chain ->
                CAIPBlockchain(
                    namespace = "eip155",
                    reference = chain.toString()
                ).toString()
            }

        // Logs the error, runs onProposalDisconnect, then emits not-connected. When connectTo has
        // armed the teardown, it removes the pairing and the session and emits its own
        // not-connected state before this one.
        fun handleWCError(e: Throwable) {
            errorHandler.logException(
                tag = "Error while approving session",
                message = e.message ?: e.stackTraceToString()
            )
            onProposalDisconnect()
            connectionStateForProposal.accept(
                WCConnectionSessionState(
                    isConnected = false
                )
            )
        }

        val requiredNamespace = config.sessionProposal?.requiredNamespaces?.get("eip155")
        val optionalNamespace = config.sessionProposal?.optionalNamespaces?.get("eip155")
        val requiredNamespaceChainsParsed = config.sessionProposal?.requiredNamespaces?.get("eip155")?.chains
        val optionalNamespaceChainsParsed = optionalNamespace?.chains

        // With required chains, every one must be among the wallet's chains. Required [eip155:1,
        // eip155:10] against wallet [eip155:1, eip155:137] share only one of the two, so the
        // result is false. Without required chains, one shared optional chain is enough, and no
        // optional chains gives false.
        val supportsChain = if (!requiredNamespaceChainsParsed.isNullOrEmpty()) {
            requiredNamespaceChainsParsed.toSet().intersect(supportedChains.toSet()).size == requiredNamespaceChainsParsed.size
        } else {
            optionalNamespaceChainsParsed?.toSet()?.intersect(supportedChains.toSet())?.isNotEmpty() ?: false
        }

        // Required methods come first, then optional ones, with duplicates removed; events are
        // built the same way.
        val supportedMethods = (
                (requiredNamespace?.methods ?: emptyList()) +
                        (optionalNamespace?.methods ?: emptyList())
                ).distinct()

        // This early exit emits not-connected without going through handleWCError, so
        // onProposalDisconnect does not run and the pairing made by connectTo stays in place.
        if (config.sessionProposal == null || supportedChains.isEmpty() || !supportsChain || supportedMethods.isEmpty()) {
            connectionStateForProposal.accept(
                WCConnectionSessionState(
                    isConnected = false
                )
            )
            return
        }

        val supportedEvents = (
                (requiredNamespace?.events ?: emptyList()) +
                        (optionalNamespace?.events ?: emptyList())
                ).distinct()

        // Each wallet chain gets walletAddress as its account: eip155:137 and 0xabc give
        // eip155:137:0xabc.
        val supportedAccounts = supportedChains.map { chain -> CAIPAccount(chainId = chain, address = walletAddress).toString() }

        val sessionProposal = requireNotNull(config.sessionProposal)
        val userNamespaces = mapOf(
            "eip155" to Wallet.Model.Namespace.Session(
                chains = supportedChains,
                accounts = supportedAccounts,
                methods = supportedMethods,
                events = supportedEvents
            )
        )

        // If generateApprovedNamespaces throws, handleWCError runs and nothing is approved.
        val generatedSessionNamespaces = try {
            WalletKit.generateApprovedNamespaces(sessionProposal, userNamespaces)
        } catch (e: Exception) {
            handleWCError(e)

            return
        }

        val approveParams = Wallet.Params.SessionApprove(
            proposerPublicKey = sessionProposal.proposerPublicKey,
            namespaces = generatedSessionNamespaces
        )

        // On success, the teardown and expiry hook are cleared first, so a later handleWCError can
        // no longer tear this session down; the connected state carries the proposal's redirect.
        // On a reported error, the delegate's onError hears it first, then the failure path runs,
        // and connectedEvents gets false if no filtered session is left.
        try {
            WalletKit.approveSession(approveParams,
                {
                    clearProposalDisconnect()
                    updateConnectedSessions()
                    connectionStateForProposal.accept(
                        WCConnectionSessionState(
                            isConnected = true,
                            redirectUri = sessionProposal.redirect
                        )
                    )
                },
                {
                    currentWalletDelegate.onError(it)
                    handleWCError(it.throwable)
                    updateConnectedSessions()

                    if (getActiveSessions().isEmpty()) {
                        connectedEvents.accept(false)
                    }
                })
        } catch (e: Exception) {
            handleWCError(e)
        }
    }

    // Approves with a single CACAO built from the given signature and a did:pkh issuer for
    // walletAddress, such as did:pkh:eip155:1:0xabc. A reported or thrown failure goes to the
    // delegate's onWCConnectionFailure, which setDefaultFailureListener points at
    // handleConnectionError, and then refreshes the cache.
    override fun approveOneClickAuthRequest(sessionAuthenticate: Wallet.Model.SessionAuthenticate, signature: String, walletAddress: String) {
        val allChains = chainsRepository.getChainInfoListByCodes(null)
        val payloadAuthRequestParams = sessionAuthenticate.toPayloadAuthRequestParams(allChains)

        // The first chain of the payload narrowed to the wallet's chains, as in the message that
        // formatAuthMessage gives to sign. Falls back to the Ethereum CAIP id when it lists none.
        val chainNamespace = payloadAuthRequestParams.chains.firstOrNull() ?: ChainInfo.eth.caip

        val caipAccount = CAIPAccount(
            CAIPBlockchain(chainNamespace),
            walletAddress
        )

        val dalledorProvider = PkhDid(caipAccount)

        // The signature string is wrapped with the EIP-191 type header for the CACAO.
        val cacaoSignature = Wallet.Model.Cacao.Signature(SignatureType.EIP191.header, signature)

        val cacao = WalletKit.generateAuthObject(
            payloadParams = payloadAuthRequestParams,
            iss = dalledorProvider.toString(),
            signature = cacaoSignature
        )

        val approve = Wallet.Params.ApproveSessionAuthenticate(sessionAuthenticate.id, listOf(cacao))

        val onProposalError: (Throwable) -> Unit = {
            currentWalletDelegate.onWCConnectionFailure(it)
            updateConnectedSessions()
        }

        try {
            WalletKit.approveSessionAuthenticate(approve,
                {
                    connectionStateForProposal.accept(
                        WCConnectionSessionState(
                            isConnected = true
                        )
                    )
                    updateConnectedSessions()
                },
                {
                    onProposalError(it.throwable)
                })
        } catch (e: Exception) {
            onProposalError(e)
        }
    }

    // The result is empty when config carries no auth request, or when nullOnThrow yields null for
    // the formatting call.
    override fun formatAuthMessage(config: WCSessionProposalConfig, walletAddress: String): String {
        val authRequest = config.sessionAuthenticate ?: return ""
        val allChains = chainsRepository.getChainInfoListByCodes(null)
        val payloadAuthRequestParams = authRequest.toPayloadAuthRequestParams(allChains)
        // The same chain as the issuer that approveOneClickAuthRequest signs in with
        val caipAccount = CAIPAccount(CAIPBlockchain(payloadAuthRequestParams.chains.firstOrNull() ?: ChainInfo.eth.caip), walletAddress)
        val dalledorProvider = PkhDid(caipAccount)

        return nullOnThrow {
            WalletKit.formatAuthMessage(Wallet.Params.FormatAuthMessage(payloadAuthRequestParams, dalledorProvider.toString()))
        }.orEmpty()
    }

    // Transaction requests on a chain unknown to chainsRepository are rejected at once. Known ones
    // reach their handler only when proceedWithSession still finds a session for the topic.
    private fun setupListeners() {
        currentWalletDelegate.onSessionDelete = { topic, _ ->
            onSessionDelete(topic)
        }

        currentWalletDelegate.onEthSendTransaction = { sessionRequest, requestId, wcEthereumTransaction ->
            val chainCode = sessionRequest.chainCodeFrom()
            when (chainsRepository.doesChainInfoExist(chainCode)) {
                false -> {
                    rejectRequest(toWCKey(sessionRequest), requestId, "Unsupported chain")
                }
                else -> {
                    proceedWithSession(sessionRequest.topic, SendTransactionSessionHandler(this, requestId, sessionRequest, wcEthereumTransaction, chainCode))
                }
            }
        }

        currentWalletDelegate.onEthSignTransaction = { sessionRequest, requestId, wcEthereumTransaction ->
            val chainCode = sessionRequest.chainCodeFrom()
            when (chainsRepository.doesChainInfoExist(chainCode)) {
                false -> {
                    rejectRequest(toWCKey(sessionRequest), requestId, "Unsupported chain")
                }
                else -> {
                    proceedWithSession(sessionRequest.topic, SignTransactionSessionHandler(this, requestId, sessionRequest, wcEthereumTransaction, chainCode))
                }
            }
        }

        // This path has no chain check, because SessionSignRequestHandler checks the chain itself
        // once the session is found.
        currentWalletDelegate.onEthSign = { sessionRequest, requestId, wcEthereumSignMessage ->
            proceedWithSession(sessionRequest.topic, SessionSignRequestHandler(this, sessionRequest, requestId, wcEthereumSignMessage))
        }

        // Methods that WCMethod does not name come here; the chain switch and the add-chain request are handled,
        // any other is refused, so the dapp isn't left waiting
        currentWalletDelegate.onCustomRequest = { sessionRequest, requestId, _ ->
            if (sessionRequest.request.method in ChainRequestSessionHandler.METHODS) {
                proceedWithSession(sessionRequest.topic, ChainRequestSessionHandler(this, requestId, sessionRequest))
            } else {
                rejectRequest(toWCKey(sessionRequest), requestId, "Unsupported method")
            }
        }
    }

    // Disconnects the topic if WalletKit still has that session, then refreshes the cache. After
    // onWebWalletInitialized emits, it reports false if no filtered session remains.
    private fun onSessionDelete(topic: String) {
        killSession(WCSessionKey(topic, WCVersion.V2))
        updateConnectedSessions()

        wcInitializationEmitter.onWebWalletInitialized().subscribe({
            if (getActiveSessions().isEmpty()) {
                connectedEvents.accept(false)
            }
        }, errorHandler::proceed)
    }

    internal fun chainCodeFrom(sessionRequest: Wallet.Model.SessionRequest) = sessionRequest.chainCodeFrom()

    internal fun dappInfo(metaData: Core.Model.AppMetaData) = metaData.dappInfo()

    // Requires the request to carry a chainId; a null one throws NullPointerException.
    private fun Wallet.Model.SessionRequest.chainCodeFrom(): ChainCode {
        val wcChainId = chainId!!
        return chainCodeFrom(wcChainId)
    }

    // Splits a CAIP chain id: "eip155:137" gives namespace eip155 and reference "137". A namespace
    // that fromCanonical doesn't map becomes UNKNOWN, and doesChainInfoExist then decides whether
    // the chain is served.
    private fun chainCodeFrom(wcChainId: String): ChainCode {
        val caipBlockchain = CAIPBlockchain(wcChainId)
        val namespace = ChainNamespace.fromCanonical(caipBlockchain.namespace) ?: ChainNamespace.UNKNOWN
        return ChainCode(namespace, caipBlockchain.reference)
    }

    // A proposal takes precedence when both are set; with neither, nothing is sent.
    override fun rejectSession(config: WCSessionProposalConfig) {
        if (config.sessionProposal != null) {
            rejectSignRequest(config, config.sessionProposal!!)
        } else if (config.sessionAuthenticate != null) {
            rejectOneClickAuthRequest(config.sessionAuthenticate!!)
        }
    }

    // The error callback given here is empty, so only exceptions thrown by the call reach
    // errorHandler.
    private fun rejectOneClickAuthRequest(sessionAuthenticate: Wallet.Model.SessionAuthenticate) {
        val reject = Wallet.Params.RejectSessionAuthenticate(sessionAuthenticate.id, "User Rejected Request")

        val onProposalError: (Throwable) -> Unit = { error -> errorHandler.proceed(error) }

        try {
            WalletKit.rejectSessionAuthenticate(reject) { }
        } catch (e: Exception) {
            onProposalError(e)
        }
    }

    // Connection failures and disconnects both end in handleConnectionError, while other failures
    // go only to errorHandler. On disconnect, connectedEvents first gets false when no filtered
    // session remains.
    private fun setDefaultFailureListener() {
        currentWalletDelegate.onWCConnectionFailure = { handleConnectionError(it.message) }
        currentWalletDelegate.onFailure = { errorHandler.proceed(it) }
        currentWalletDelegate.onDisconnect = {
            if (getActiveSessions().isEmpty()) {
                connectedEvents.accept(false)
            }
            handleConnectionError("WalletConnect disconnected")
        }
    }

    // Acts only while connectionStateForProposal has subscribers; without one, the failure is
    // neither tracked in analytics nor emitted.
    private fun handleConnectionError(message: String?) {
        if (connectionStateForProposal.hasObservers()) {
            walletConnectAnalyticManager.trackConnectionFailure(message)
            connectionStateForProposal.accept(
                WCConnectionSessionState(
                    isConnected = false
                )
            )
        }
    }

    // Rejects the proposal by its proposer public key, and returns without a call when the
    // proposal has no key. Reported and thrown errors both go to errorHandler.
    private fun rejectSignRequest(config: WCSessionProposalConfig, sessionProposal: Wallet.Model.SessionProposal) {
        if (config.sessionProposal?.proposerPublicKey == null) return

        val reject = Wallet.Params.SessionReject(sessionProposal.proposerPublicKey, reason = "User cancelled")

        val onProposalError: (Throwable) -> Unit = { error -> errorHandler.proceed(error) }

        try {
            WalletKit.rejectSession(reject) { onProposalError(it.throwable) }
        } catch (e: Exception) {
            onProposalError(e)
        }
    }

    // Reported errors go to errorHandler. Unlike in rejectRequestInternal, an exception thrown by
    // this call is not caught and reaches the caller.
    override fun approveRequest(wcSessionKey: WCSessionKey, id: Long, result: String) {
        val response = Wallet.Model.JsonRpcResponse.JsonRpcResult(id, result)

        WalletKit.respondSessionRequest(
            Wallet.Params.SessionRequestResponse(wcSessionKey.topic, response)
        ) { error -> errorHandler.proceed(error.throwable) }
    }

    override fun rejectRequest(wcSessionKey: WCSessionKey, id: Long, reason: String) {
        val error = Wallet.Model.JsonRpcResponse.JsonRpcError(id, 404, reason)
        rejectRequestInternal(wcSessionKey.topic, error)
    }

    // Shared by rejectRequest and the delegate's onSessionRequestError; reported and thrown errors
    // both end in errorHandler.proceed.
    private fun rejectRequestInternal(sessionTopic: String, error: Wallet.Model.JsonRpcResponse.JsonRpcError) {
        try {
            WalletKit.respondSessionRequest(
                Wallet.Params.SessionRequestResponse(sessionTopic, error)
            ) { err -> errorHandler.proceed(err.throwable) }
        } catch (e: Exception) {
            errorHandler.proceed(e)
        }
    }

    // Arms the teardown and expiry hook before pairing, then returns the shared state relay, on
    // which later approval states arrive. A reported pairing error disarms only the expiry hook,
    // flags isPairingAlreadyExistError for PairWithExistingPairingIsNotAllowed and reports the
    // throwable. A thrown exception instead returns a one-item Observable holding not-connected.
    override fun connectTo(wcSessionConfig: WCSessionConfig): Observable<WCConnectionSessionState> {
        return try {
            val pair = Wallet.Params.Pair(wcSessionConfig.uri)
            setupFailureEventsForSign(wcSessionConfig, pair)

            WalletKit.pair(pair) { error ->
                coreDelegate.onPairingExpired = { }

                if (error.throwable is PairWithExistingPairingIsNotAllowed) {
                    connectionStateForProposal.accept(WCConnectionSessionState(isConnected = false, isPairingAlreadyExistError = true))
                } else {
                    connectionStateForProposal.accept(WCConnectionSessionState(isConnected = false))
                }

                errorHandler.proceed(error.throwable)
            }

            connectionStateForProposal
        } catch (e: Exception) {
            errorHandler.logException(
                tag = "Error while connecting to WC",
                message = e.message ?: e.stackTraceToString()
            )
            Observable.just(WCConnectionSessionState(isConnected = false))
        }
    }

    // The armed teardown removes the pairing whose URI equals the config's and disconnects the
    // session under config.topic if one exists. It reports false when no filtered session remains,
    // emits not-connected, and then disarms itself and the expiry hook.
    private fun setupFailureEventsForSign(wcSessionConfig: WCSessionConfig, pairingParams: Wallet.Params.Pair) {
        onProposalDisconnect = {
            disconnectPairingForConfig(wcSessionConfig)
            proceedWithSession(wcSessionConfig.topic) {
                WalletKit.disconnectSession(Wallet.Params.SessionDisconnect(it.topic), { }, { })
            }

            if (getActiveSessions().isEmpty()) {
                connectedEvents.accept(false)
            }

            connectionStateForProposal.accept(WCConnectionSessionState(isConnected = false))
            clearProposalDisconnect()
        }

        // clearProposalDisconnect and a pairing error both replace this hook with a no-op.
        coreDelegate.onPairingExpired = ExpirePairingOnMatch(pairingParams, this)
    }

    // Matches pairings by exact URI, so without a match nothing is disconnected. Errors are
    // logged, not rethrown.
    private fun disconnectPairingForConfig(wcSessionConfig: WCSessionConfig) {
        try {
            pairings().firstOrNull { it.uri == wcSessionConfig.uri }?.let { pairing ->
                CoreClient.Pairing.disconnect(Core.Params.Disconnect(pairing.topic))
            }
        } catch (e: Exception) {
            errorHandler.logException(
                tag = "Error while disconnecting pairing",
                message = e.message ?: e.stackTraceToString()
            )
        }
    }

    // Called after a successful approval and at the end of the teardown, so neither hook fires
    // afterwards.
    private fun clearProposalDisconnect() {
        onProposalDisconnect = { }
        coreDelegate.onPairingExpired = { }
    }

    override fun killSession(wcSessionKey: WCSessionKey) {
        killSession(wcSessionKey.topic)
    }

    // Refreshes the cache in every outcome that does not throw: after the disconnect succeeds or
    // fails, or at once when the topic has no session. A thrown exception is only logged.
    private fun killSession(topic: String) {
        try {
            getSessionByTopic(topic)?.let { session ->
                WalletKit.disconnectSession(
                    Wallet.Params.SessionDisconnect(session.topic),
                    { updateConnectedSessions() },
                    {
                        errorHandler.proceed(it.throwable)
                        updateConnectedSessions()
                    })
            } ?: updateConnectedSessions()
        } catch (e: Exception) {
            errorHandler.logException(
                tag = "Error while killing session",
                message = e.message ?: e.stackTraceToString()
            )
        }
    }

    // Disconnects only the sessions that getActiveSessions returns. The final refresh can run
    // before the per-session disconnect callbacks, each of which refreshes again.
    override fun killAllSessions() {
        wcInitializationEmitter.onWebWalletInitialized().subscribe({
            getActiveSessions().forEach { session -> killSession(session.topic) }
            updateConnectedSessions()
        }, errorHandler::proceed)
    }

    override fun restoreSessions() {
        updateConnectedSessions()
    }

    // Each eip155 account keeps its chain and gets the new address, so eip155:1:0xold becomes
    // eip155:1:0xnew. Returns silently when the topic has no session or no eip155 namespace.
    override fun updateAddress(wcSessionKey: WCSessionKey, newAddress: String) {
        val session = getSessionByTopic(wcSessionKey.topic) ?: return
        val namespace = session.namespaces["eip155"] ?: return

        val sessionAddresses = namespace.accounts
            .map { account -> CAIPAccount(account).blockchain }
            .map { blockchain -> CAIPAccount(blockchain, newAddress).toString() }

        val onAddressChangeFailure = { error: Throwable ->
            errorHandler.proceed(error)
            updateConnectedSessions()
        }

        try {
            val updatedSession = Wallet.Model.Namespace.Session(
                chains = namespace.chains,
                methods = namespace.methods,
                events = namespace.events,
                accounts = sessionAddresses
            )

            val updateParams = Wallet.Params.SessionUpdate(
                topic = session.topic,
                namespaces = mapOf("eip155" to updatedSession)
            )

            // The event data is a JSON array of the full CAIP account strings, such as
            // ["eip155:1:0xnew","eip155:137:0xnew"].
            val emitParams = Wallet.Params.SessionEmit(
                topic = session.topic,
                event = Wallet.Model.SessionEvent(
                    name = "accountsChanged",
                    data = "[\"${sessionAddresses.joinToString("\",\"")}\"]"
                ),
                chainId = "eip155:1"
            )

            // accountsChanged is emitted only after the namespace update succeeds. A failure at
            // either step is reported and the cache refreshed.
            WalletKit.updateSession(
                updateParams, {
                    WalletKit.emit(emitParams, { updateConnectedSessions() }, { onAddressChangeFailure(it.throwable) })
                }, { onAddressChangeFailure(it.throwable) }
            )
        } catch (e: Exception) {
            onAddressChangeFailure(e)
        }
    }

    override fun updateChain(wcSessionKey: WCSessionKey, chainId: Long) {
        /* NO ACTION on V2 */
    }

    // The only writer of connectedSessions; each call reloads the filtered list from WalletKit.
    override fun updateConnectedSessions() {
        connectedSessions.accept(getActiveSessions())
    }

    // On pairing deletion, connectedEvents gets false only when no pairing is left, whatever the
    // sessions; the cache is refreshed either way.
    private fun handleCoreRequests() {
        coreDelegate.onPairingDeletion = { topic, reason ->
            if (pairings().isEmpty()) {
                connectedEvents.accept(false)
            }

            updateConnectedSessions()
        }
    }

    private fun pairings(): List<Core.Model.Pairing> = nullOnThrow { CoreClient.Pairing.getPairings() }.orEmpty()

    // Session-request errors are answered with the delegate's own JSON-RPC error. onSessionRequest
    // delivers a session proposal, which is published with its dapp details, keeping only the
    // first icon. Request routing and failure handlers are wired last.
    private fun handleSessionRequest() {
        currentWalletDelegate.onSessionRequestError = { sessionRequest, error ->
            rejectRequestInternal(sessionRequest.topic, error)
        }

        currentWalletDelegate.onSessionRequest = { sessionProposal, verifyContext ->
            val dappInfo = DappInfo(
                name = sessionProposal.name,
                iconUrl = sessionProposal.icons.map(URI::toString).firstOrNull(),
                url = sessionProposal.url,
                description = sessionProposal.description,
                verifyInfo = verifyContext.toWCVerifyInfo()
            )

            val sessionProposalConfig = WCSessionProposalConfig(null, dappInfo, sessionProposal = sessionProposal)
            sessionProposalEvents.accept(sessionProposalConfig)
        }

        setupListeners()
        setDefaultFailureListener()
    }

    // One-click auth requests share sessionProposalEvents with proposals and are told apart by
    // sessionAuthenticate being set. Missing metadata gives an empty name and url and a null icon
    // and description.
    private fun handleAuthRequest() {
        currentWalletDelegate.onOneClickAuthRequest = { sessionAuthenticate, verifyContext ->
            val dappInfo = DappInfo(
                name = sessionAuthenticate.participant.metadata?.name.orEmpty(),
                iconUrl = sessionAuthenticate.participant.metadata?.icons?.firstOrNull(),
                url = sessionAuthenticate.participant.metadata?.url.orEmpty(),
                description = sessionAuthenticate.participant.metadata?.description,
                verifyInfo = verifyContext.toWCVerifyInfo()
            )

            val authConfig = WCSessionProposalConfig(null, dappInfo, sessionAuthenticate = sessionAuthenticate)
            sessionProposalEvents.accept(authConfig)
        }
    }

    override fun getSessionRedirectUri(wcSessionKey: WCSessionKey): String? {
        val session = getSessionByTopic(wcSessionKey.topic)
        return session?.redirect
    }

    // Runs proceed only when the topic resolves to a session; otherwise the request gets no
    // response from here.
    private fun proceedWithSession(topic: String, proceed: (session: Wallet.Model.Session) -> Unit) {
        getSessionByTopic(topic)?.let { session -> proceed(session) }
    }

    // Null when WalletKit has no session for the topic or nullOnThrow yields null.
    private fun getSessionByTopic(topic: String): Wallet.Model.Session? = nullOnThrow { WalletKit.getSessionByTopic(topic) }

    internal fun toWCKey(sessionRequest: Wallet.Model.SessionRequest) = WCSessionKey(
        topic = sessionRequest.topic,
        version = WCVersion.V2
    )

    // Sessions are treated as created seven days before their expiry
    private fun Wallet.Model.Session.creationMillis(): Long = expiry * 1000 - TimeUnit.DAYS.toMillis(7)

    private fun Core.Model.AppMetaData.dappInfo() = DappInfo(
        name = name,
        iconUrl = icons.firstOrNull(),
        url = url,
        description = this.description,
        verifyInfo = null
    )
}
