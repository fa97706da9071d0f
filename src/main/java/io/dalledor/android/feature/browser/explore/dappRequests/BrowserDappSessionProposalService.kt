/*
 * Implements the session-proposal contract for dApps that ask to connect inside the browser. It
 * reports the user's decision both through the caller's callbacks and through a relay of
 * ConnectionSessionState. On approval it calls onApproved, emits a connected state, and then
 * tracks a Connected analytics event. Rejection and destroy both call onRejected and emit a
 * disconnected state. Signing before connecting is never enabled here, and formatting an auth
 * message throws.
 */
package io.dalledor.android.feature.browser.explore.dappRequests

import android.net.Uri
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.analytics.models.DappAnalyticsInformation
import io.dalledor.android.core.analytics.models.trackDappRequestEvent
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.model.ConnectionSessionState
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.proposal.DAppSessionProposalService
import io.dalledor.api.chain.ChainCode
import io.dalledor.api.chain.ChainNamespace

class BrowserDappSessionProposalService(
    override val defaultChainCode: ChainCode,
    private val analyticsManager: AnalyticsManager,
    private val dAppUrl: String = "",
    override val allowedNamespace: ChainNamespace,
    val onApproved: (chainCode: ChainCode?, walletAddress: String) -> Unit,
    val onRejected: () -> Unit,
    override val openedFromBrowser: Boolean = false
) : DAppSessionProposalService {
    /**
     * Only this class can set it, and nothing here does, so it stays false.
     */
    override var shouldSignBeforeConnect: Boolean = false
        private set

    /**
     * PublishRelay keeps no past values: only subscribers already attached see an emitted state.
     * Observers must therefore subscribe before the user approves or rejects.
     */
    private val connectionRelay = PublishRelay.create<ConnectionSessionState>()
    override val approvedSessionEvents: Observable<ConnectionSessionState>
        get() = connectionRelay

    /**
     * Destroying the proposal is treated exactly like a rejection, and the method always returns
     * true.
     */
    override fun clearSessionOnDestroy(): Boolean {
        onRejected()
        connectionRelay.accept(ConnectionSessionState(isConnected = false))
        return true
    }

    override fun formatAuthMessage(walletAddress: String): String {
        // Throws on every call, in line with shouldSignBeforeConnect staying false.
        throw IllegalStateException("Not supported method")
    }

    override fun onApproveClicked(
        methodId: String?,
        chainCode: ChainCode?,
        walletAddress: String,
        walletProvider: String,
        signature: String?,
        chainSlug: String
    ) {
        // methodId and signature are ignored. The callback runs before the state emission and the
        // analytics event.
        onApproved(chainCode, walletAddress)

        connectionRelay.accept(ConnectionSessionState(isConnected = true))
        // The tracked domain is the dAppUrl given at construction, and actionType is null for
        // connection events.
        val actionInfo = DappAnalyticsInformation(
            context = DappAnalyticsInformation.EventContext.Browser,
            dAppDomain = dAppUrl,
            walletProvider = walletProvider,
            walletAddress = walletAddress,
            type = DappAnalyticsInformation.Type.Connected,
            actionType = null,
            chainSlug = chainSlug
        )
        analyticsManager.trackDappRequestEvent(actionInfo)
    }

    override fun onRejectClicked(methodId: String?, handleRedirect: (Uri) -> Unit) {
        onRejected()

        connectionRelay.accept(ConnectionSessionState(isConnected = false))
    }
}
