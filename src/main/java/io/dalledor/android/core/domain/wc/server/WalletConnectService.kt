/*
 * Contract for this app acting as the wallet that dapps connect to. It covers connecting from a
 * WCSessionConfig, restoring and listing sessions, switching a session's address or chain, and
 * approving or rejecting requests and session proposals. State changes reach subscribers through
 * three PublishRelays and two observables. An RxRelay PublishRelay never signals error or
 * completion and does not replay earlier values, so a subscriber sees only events emitted after it
 * subscribes. Sessions are addressed by WCSessionKey, and requests by that key plus a Long request
 * id.
 */
package io.dalledor.android.core.domain.wc.server

import com.jakewharton.rxrelay2.PublishRelay
import com.reown.walletkit.client.Wallet
import io.reactivex.Observable
import io.dalledor.android.api.wc.WCSessionKey
import io.dalledor.android.core.domain.wc.server.models.WCConnectionSessionState
import io.dalledor.android.core.domain.wc.server.models.WCRequestInfo
import io.dalledor.android.core.domain.wc.server.models.WCSessionConfig
import io.dalledor.android.core.domain.wc.server.models.WCSessionInfo
import io.dalledor.android.core.domain.wc.server.models.WCSessionProposalConfig

interface WalletConnectService {

    fun killSession(wcSessionKey: WCSessionKey)

    fun killAllSessions()

    fun observeConnectedSessions(): Observable<List<WCSessionInfo>>

    fun updateConnectedSessions()

    fun updateAddress(wcSessionKey: WCSessionKey, address: String)

    fun updateChain(wcSessionKey: WCSessionKey, chainId: Long)

    val connectedEvents: PublishRelay<Boolean>

    val sessionProposalEvents: PublishRelay<WCSessionProposalConfig>

    val wcRequestEvents: PublishRelay<WCRequestInfo>

    fun connectTo(wcSessionConfig: WCSessionConfig): Observable<WCConnectionSessionState>

    fun observerConnectionForProposal(): Observable<WCConnectionSessionState>

    fun restoreSessions()

    fun getSessionRedirectUri(wcSessionKey: WCSessionKey): String?

    fun isSessionConnectedAlready(wcUri: String): Boolean

    fun isConnected(): Boolean

    /**
     * Answers a walletkit one-click authentication request with the given signature and wallet
     * address.
     */
    fun approveOneClickAuthRequest(
        requestConfig: Wallet.Model.SessionAuthenticate,
        signature: String,
        walletAddress: String,
    )

    fun approveRequest(wcSessionKey: WCSessionKey, requestID: Long, response: String)

    /**
     * When the caller passes no reason, the text "Reject by the user" is used.
     */
    fun rejectRequest(wcSessionKey: WCSessionKey, requestID: Long, reason: String = "Reject by the user")

    fun approveSession(model: WCSessionProposalConfig, walletAddress: String)

    fun formatAuthMessage(model: WCSessionProposalConfig, walletAddress: String): String

    fun rejectSession(wcSessionProposal: WCSessionProposalConfig)

}
