/*
 * Connects the WalletConnect v2 service to the app's screens and turns dApp traffic into UI
 * events. The init block subscribes to the service's streams. Each request is stored in
 * pendingEvents and, while the main activity is visible, mapped into a sign, transaction or
 * add-chain event for the listener. Session proposals go to the proposal listener or wait in
 * pendingProposal, and connected sessions are mirrored into a BehaviorRelay. Lifecycle callbacks
 * toggle isMainActivityVisible, and an authenticated resume replays held work. Per-version calls
 * go through serviceFor, so V1 calls do nothing.
 */
package io.dalledor.android.domain.wc.server

import androidx.lifecycle.LifecycleOwner

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.reown.walletkit.client.Wallet

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.dalledor.android.PasscodeTimerManager
import io.dalledor.android.api.wc.WCSessionKey
import io.dalledor.android.api.wc.WCVersion
import io.dalledor.android.core.data.model.mappers.map as mapDAppActionRequestEvent
import io.dalledor.android.core.data.model.ui.DappAddChainEvent
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.data.repository.InteractiveRepository
import io.dalledor.android.core.di.getValue
import io.dalledor.android.core.domain.model.DappActionEvent
import io.dalledor.android.core.domain.model.DappInfo
import io.dalledor.android.core.domain.wc.server.WalletConnectServerManager
import io.dalledor.android.core.domain.wc.server.WalletConnectService
import io.dalledor.android.core.domain.wc.server.models.WCConnectionSessionState
import io.dalledor.android.core.domain.wc.server.models.WCRequestInfo
import io.dalledor.android.core.domain.wc.server.models.WCSessionConfig
import io.dalledor.android.core.domain.wc.server.models.WCSessionInfo
import io.dalledor.android.core.domain.wc.server.models.WCSessionProposalConfig
import io.dalledor.android.core.domain.wc.server.models.ethereum.WCEthereumSignMessage
import io.dalledor.android.core.domain.wc.server.models.ethereum.WCEthereumTransaction
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase
import io.dalledor.android.domain.gas.mapper.GasPriceFromTransactionMapper
import io.dalledor.android.domain.wc.WCException
import io.dalledor.api.chain.ChainCode
import io.dalledor.utils.ErrorHandler

import java.lang.ref.WeakReference

import timber.log.Timber

class WalletConnectServerManagerImpl(
    private val interactiveRepository: InteractiveRepository,
    private val accountRepository: AccountRepository,
    private val walletConnectServiceV2Impl: WalletConnectService,
    private val errorHandler: ErrorHandler,
    private val passcodeTimerManager: PasscodeTimerManager,
    private val _getChainInfoUseCase: dagger.Lazy<GetChainInfoUseCase>,
    private val _gasPriceFromTransactionMapper: dagger.Lazy<GasPriceFromTransactionMapper>,
) : WalletConnectServerManager {

    /**
     * Resolved on first access through the getValue delegate on dagger.Lazy, so building this
     * manager doesn't build the use case.
     */
    private val getChainInfoUseCase by _getChainInfoUseCase
    private val gasPriceFromTransactionMapper by _gasPriceFromTransactionMapper
    /**
     * Starts as an empty list, so it always holds a value and new subscribers get the latest
     * session list at once.
     */
    private val connectedSessions: BehaviorRelay<List<WCSessionInfo>> =
        BehaviorRelay.createDefault(emptyList())
    /**
     * Listeners are held weakly so the manager never keeps a screen alive; a collected listener
     * just drops events.
     */
    private var listener: WeakReference<WalletConnectServerManager.Listener?> = WeakReference(null)
    private var wcOnDisconnectedListener: WeakReference<WalletConnectServerManager.WCOnDisconnectedListener?> = WeakReference(null)
    /**
     * Gates every UI dispatch: while false, requests are only stored and proposals are parked.
     */
    private var isMainActivityVisible: Boolean = false
    private var compositeDisposable = CompositeDisposable()
    /**
     * Holds just one proposal, so a second proposal arriving while hidden replaces the first.
     */
    private var pendingProposal: WCSessionProposalConfig? = null
    private var deletionAccountsDisposable: Disposable? = null
    override val connectedEvents: PublishRelay<Boolean> = PublishRelay.create()
    override val sessionProposalEvents: PublishRelay<WCSessionProposalConfig> = PublishRelay.create()
    override val wcRequestEvents: PublishRelay<WCRequestInfo> = PublishRelay.create()

    /**
     * Every incoming request is appended here, whether shown or not; in this class entries are
     * removed only by killSession.
     */
    override var pendingEvents: MutableList<WCRequestInfo> = mutableListOf()

    init {
        // connect() here is the private extension below, which only adds the subscription to
        // compositeDisposable.
        walletConnectServiceV2Impl.wcRequestEvents.subscribe(::handleRequestInfo).connect()

        setupConnectedEvents()

        walletConnectServiceV2Impl.sessionProposalEvents.subscribe { uri ->
            if (isMainActivityVisible) {
                sessionProposalListener.get()?.onWCSessionProposal(uri)
            } else {
                pendingProposal = uri
            }

            // Emitted on the public relay in both branches, so its observers see every proposal
            // regardless of visibility.
            sessionProposalEvents.accept(uri)
        }.connect()

        walletConnectServiceV2Impl.observeConnectedSessions().subscribe(connectedSessions).connect()
    }

    /**
     * Read only inside the init lambdas, which run after construction has assigned this field.
     */
    private var sessionProposalListener: WeakReference<WalletConnectServerManager.WCOnSessionProposalListener> =
        WeakReference(null)

    private fun setupConnectedEvents() {
        // The emitted value is ignored and isConnected() is asked again, so the disconnect
        // listener fires on every emission while disconnected.
        walletConnectServiceV2Impl.connectedEvents.map {
            if (!isConnected()) {
                wcOnDisconnectedListener.get()?.onWalletConnectDisconnected()
            }
            isConnected()
        }.subscribe(connectedEvents).connect()
    }

    override fun observerConnectionForProposal() = walletConnectServiceV2Impl.observerConnectionForProposal()

    override fun killAllSessions() {
        walletConnectServiceV2Impl.killAllSessions()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Without authentication nothing is restored here; visibility then stays as onStop left
        // it.
        if (passcodeTimerManager.isAuthenticated) {
            restoreSessionAndRequests()
        }
    }

    override fun restoreSessionAndRequests() {
        // Set first so the handlers called below pass their own visibility checks and reach the
        // listener.
        isMainActivityVisible = true
        restoreSessions()

        // Only the first request not yet marked shown is replayed; this method does not change
        // isShown.
        pendingEvents.find { !it.isShown }?.let { event ->
            createDappEvent(event)
        }
        subscribeToDeletionAccounts()

        // Cleared even when no proposal listener is set, so a parked proposal is offered at most
        // once.
        pendingProposal?.let {
            sessionProposalListener.get()?.onWCSessionProposal(it)
            pendingProposal = null
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // From here on, new requests are stored in pendingEvents but not turned into events.
        isMainActivityVisible = false
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Disposes the init subscriptions too, so after destroy this manager stops receiving
        // service events; the composite stays usable for later adds.
        compositeDisposable.clear()
        super.onDestroy(owner)
    }

    override fun observeConnectedSessions(): Observable<List<WCSessionInfo>> {
        return connectedSessions
    }

    override fun updateConnectedSessions() {
        walletConnectServiceV2Impl.updateConnectedSessions()
    }

    override fun isConnected(): Boolean =
        walletConnectServiceV2Impl.isConnected()

    /**
     * A V1 config yields an error Observable rather than throwing, so callers handle it in their
     * error path.
     */
    override fun connectTo(wcSessionConfig: WCSessionConfig): Observable<WCConnectionSessionState> = when (wcSessionConfig) {
        is WCSessionConfig.WCSessionConfigV1 ->
            // WalletConnect v1.0 has sunset
            Observable.error(WCException.WCV1ShutdownException())
        is WCSessionConfig.WCSessionConfigV2 -> walletConnectServiceV2Impl.connectTo(wcSessionConfig)
    }

    /**
     * For V1 serviceFor returns null, so this call and the ones below do nothing for such
     * sessions.
     */
    override fun approveSession(config: WCSessionProposalConfig, walletAddress: String) {
        serviceFor(config.version)?.approveSession(config, walletAddress)
    }

    override fun rejectSession(config: WCSessionProposalConfig) {
        serviceFor(config.version)?.rejectSession(config)
    }

    override fun approveRequest(wcSessionKey: WCSessionKey, id: Long, result: String) {
        serviceFor(wcSessionKey.version)?.approveRequest(wcSessionKey, id, result)
    }

    override fun rejectRequest(wcSessionKey: WCSessionKey, id: Long, reason: String) {
        serviceFor(wcSessionKey.version)?.rejectRequest(wcSessionKey, id, reason)
    }

    override fun killSession(wcSessionKey: WCSessionKey) {
        // Drops that session's queued requests first, so a later resume cannot replay a request
        // for a dead session.
        pendingEvents = pendingEvents.filter { it.wcSessionKey != wcSessionKey }.toMutableList()
        serviceFor(wcSessionKey.version)?.killSession(wcSessionKey)
    }

    override fun restoreSessions() {
        walletConnectServiceV2Impl.restoreSessions()
    }

    override fun updateAddress(wcSessionKey: WCSessionKey, newAddress: String) {
        serviceFor(wcSessionKey.version)?.updateAddress(wcSessionKey, newAddress)
    }

    override fun updateChain(wcSessionKey: WCSessionKey, chainId: Long) {
        serviceFor(wcSessionKey.version)?.updateChain(wcSessionKey, chainId)
    }

    override fun approveOneClickAuthRequest(
        sessionAuthenticate: Wallet.Model.SessionAuthenticate,
        signature: String,
        walletAddress: String
    ) {
        walletConnectServiceV2Impl.approveOneClickAuthRequest(
            sessionAuthenticate,
            signature,
            walletAddress
        )
    }

    override fun formatAuthMessage(config: WCSessionProposalConfig, walletAddress: String): String {
        // Returns an empty string when no service matches the version.
        return serviceFor(config.version)?.formatAuthMessage(config, walletAddress) ?: ""
    }

    override fun isSessionConnectedAlready(wcUri: String): Boolean {
        // Only asks the service when it reports a connection; otherwise the answer is false.
        return getConnectedService()?.isSessionConnectedAlready(wcUri) ?: false
    }

    override fun getSessionRedirectUri(wcSessionKey: WCSessionKey): String? {
        return serviceFor(wcSessionKey.version)?.getSessionRedirectUri(wcSessionKey)
    }

    override fun setListener(listener: WalletConnectServerManager.Listener?) {
        this.listener = WeakReference(listener)
    }

    override fun setWCOnDisconnectedListener(listener: WalletConnectServerManager.WCOnDisconnectedListener?) {
        this.wcOnDisconnectedListener = WeakReference(listener)
    }

    override fun setSessionProposalListener(listener: WalletConnectServerManager.WCOnSessionProposalListener?) {
        // Forwards to the WeakReference overload, where a null listener becomes an empty
        // reference.
        setSessionProposalListener(WeakReference(listener))
    }

    override fun setSessionProposalListener(listener: WeakReference<WalletConnectServerManager.WCOnSessionProposalListener>?) {
        this.sessionProposalListener = listener ?: WeakReference(null)
    }

    override fun getSessionProposalListener(): WeakReference<WalletConnectServerManager.WCOnSessionProposalListener> {
        return this.sessionProposalListener
    }

    override fun connectSessionSize(): Int {
        // The relay is created with a default, so an empty session list gives 0.
        return if (connectedSessions.hasValue()) connectedSessions.value!!.size else 0
    }

    private fun handleRequestInfo(requestInfo: WCRequestInfo) {
        // Stored before the visibility check, so a request that arrives while hidden can be shown
        // by a later restoreSessionAndRequests.
        pendingEvents.add(requestInfo)
        if (isMainActivityVisible) {
            try {
                createDappEvent(requestInfo)
            } catch (e: Exception) {
                errorHandler.log("WC event invalid, $requestInfo")
                rejectRequest(
                    wcSessionKey = requestInfo.wcSessionKey,
                    id = requestInfo.id,
                    reason = "Invalid request"
                )
            }
        }
    }

    private fun createDappEvent(requestInfo: WCRequestInfo) {
        // Types other than these three produce no event and get no reply here.
        when (requestInfo) {
            is WCRequestInfo.WCSignMessageInfo -> {
                handleSignatureRequestEvent(
                    requestInfo.id,
                    requestInfo.wcSessionKey,
                    dAppInfo = requestInfo.dappInfo,
                    connectedAddress = requestInfo.address,
                    message = requestInfo.message,
                    chainCode = requestInfo.chainCode
                )
            }

            is WCRequestInfo.WCTransactionInfo -> {
                val from = requestInfo.transaction.from
                // A transaction with a null or empty sender is rejected at once and no event is
                // built.
                if (from.isNullOrEmpty()) {
                    rejectRequest(
                        wcSessionKey = requestInfo.wcSessionKey,
                        id = requestInfo.id,
                        reason = "Invalid request, from is empty"
                    )
                    return
                }
                handleTransactionEvent(
                    requestInfo.id,
                    requestInfo.wcSessionKey,
                    dAppInfo = requestInfo.dappInfo,
                    connectedAddress = requestInfo.address,
                    transaction = requestInfo.transaction,
                    requestInfo.type,
                    chainCode = requestInfo.chainCode
                )
            }

            is WCRequestInfo.WCAddChainRequestInfo -> {
                handleAddChainEvent(
                    requestInfo.id,
                    requestInfo.wcSessionKey,
                    requestInfo.dappInfo,
                    requestInfo.chainInfo
                )
            }
            else -> { /* Unhandled type */ }
        }
    }

    private fun handleSignatureRequestEvent(
        id: Long,
        wcSessionKey: WCSessionKey,
        dAppInfo: DappInfo,
        connectedAddress: String,
        message: WCEthereumSignMessage,
        chainCode: ChainCode
    ) {
        // An unknown address gives an empty display name and a null avatar, so the event can still
        // be built.
        val addressInfo = accountRepository.getAccountPublicInfo(connectedAddress)
        val event = message.map(
            id,
            dAppInfo,
            addressInfo?.displayName.orEmpty(),
            addressInfo?.avatar?.avatarUrl,
            chainCode
        )
        // Checked again here because restoreSessionAndRequests calls these handlers directly,
        // without going through handleRequestInfo.
        if (isMainActivityVisible) {
            listener.get()?.onWalletConnectEventReceived(wcSessionKey, event)
        }
    }

    private fun handleTransactionEvent(
        id: Long,
        wcSessionKey: WCSessionKey,
        dAppInfo: DappInfo,
        connectedAddress: String,
        transaction: WCEthereumTransaction,
        type: DappActionEvent.DappTransactionEvent.Type,
        chainCode: ChainCode
    ) {
        // chainInfo may be null; the code below then falls back to an empty symbol, no icon and 18
        // decimals.
        val chainInfo = getChainInfoUseCase(chainCode)
        val ethereumTransaction = transaction.map()
        // The fee is derived from the mapped transaction, not from the raw WalletConnect one.
        val fee = gasPriceFromTransactionMapper(ethereumTransaction, chainInfo)

        // Looks up an asset whose contract matches the transaction's to address, so a token call
        // can show that token.
        val toAsset =
            interactiveRepository.getAssetByContract(address = ethereumTransaction.to)

        val nativeAssetIconUrl = chainInfo?.nativeAsset?.let {
            interactiveRepository.getAsset(assetCode = it.code)?.iconUrl
        }

        val addressInfo = accountRepository.getAccountPublicInfo(connectedAddress)

        val event = ethereumTransaction.mapDAppActionRequestEvent(
            id,
            dAppInfo,
            chainCode,
            connectedAddress = connectedAddress,
            toAsset,
            fee,
            chainInfo?.nativeAsset?.symbol.orEmpty(),
            nativeAssetIconUrl,
            chainInfo?.nativeAsset?.decimals ?: 18,
            type,
            addressInfo?.displayName.orEmpty(),
            addressInfo?.avatar?.avatarUrl
        )
        if (isMainActivityVisible) {
            listener.get()?.onWalletConnectEventReceived(wcSessionKey, event)
        }
    }

    private fun handleAddChainEvent(
        id: Long,
        wcSessionKey: WCSessionKey,
        dappInfo: DappInfo,
        chainInfo: ChainInfo
    ) {
        // Built straight from the request; unlike the other two handlers, it looks nothing up in
        // the repositories.
        val event = DappAddChainEvent(
            id = id,
            dappInfo = dappInfo,
            chainInfo = chainInfo
        )

        if (isMainActivityVisible) {
            listener.get()?.onWalletConnectAddChainEvent(wcSessionKey, event)
        }
    }

    private fun subscribeToDeletionAccounts() {
        // Subscribed once: the relay hands its last list to each new subscriber, and that list,
        // read again on a later resume, would end the sessions of wallets added since.
        if (deletionAccountsDisposable?.isDisposed == false) return
        // Stored in compositeDisposable, so onDestroy disposes it and the guard above lets the
        // next resume subscribe again.
        deletionAccountsDisposable = accountRepository.deletedAccountList
            .map { accountList -> accountList.map { account -> account.address } }
            .subscribe(
                { deleteAddressList ->
                    if (connectedSessions.hasValue()) {
                        connectedSessions.value!!
                            .filterNot { session -> deleteAddressList.any { it == session.account.address } }
                            .forEach { session ->
                                killSession(
                                    WCSessionKey(
                                        session.topic,
                                        session.version
                                    )
                                )
                            }
                    }
                },
                { Timber.e(it) }
            ).also { it.connect() }
    }

    /**
     * Maps a protocol version to the service that handles it; only V2 has one.
     */
    private fun serviceFor(version: WCVersion): WalletConnectService? = when (version) {
        // WalletConnect v1.0 has sunset
        WCVersion.V1 -> null
        WCVersion.V2 -> walletConnectServiceV2Impl
    }

    private fun getConnectedService(): WalletConnectService? {
        // Same service as serviceFor(V2), but only returned while that service reports a
        // connection.
        return if (walletConnectServiceV2Impl.isConnected()) walletConnectServiceV2Impl else null
    }

    /**
     * Gathers subscriptions in one composite so onDestroy can release them together.
     */
    private fun Disposable.connect() {
        compositeDisposable.add(this)
    }
}
