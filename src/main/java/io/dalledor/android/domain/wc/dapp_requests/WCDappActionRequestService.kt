/*
 * Links a dApp action screen to one WalletConnect session, passing each request id to the server
 * manager under the stored session key. Approving sends the result data back, records a
 * message-signing or transaction-signing analytics event, then gives the caller the session's
 * redirect URI. Rejections and errors reject the request with a message and redirect the same way.
 * Cancelling rejects without a redirect and can also end the whole session. Pending events held by
 * the manager are marked shown when displayed and removed when closed.
 */
package io.dalledor.android.domain.wc.dapp_requests

import android.net.Uri
import io.dalledor.android.api.wc.WCSessionKey
import io.dalledor.android.core.analytics.WalletConnectAnalyticManager
import io.dalledor.android.core.analytics.models.AnalyticsTransactionInfo
import io.dalledor.android.core.analytics.models.DappAnalyticsInformation
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.DappActionRequestService
import io.dalledor.android.core.domain.model.DappActionEvent
import io.dalledor.android.core.domain.model.MessageSignType
import io.dalledor.android.core.domain.wc.server.WalletConnectServerManager
import io.dalledor.utils.nullOnThrow

internal class WCDappActionRequestService(
    private val wcSessionKey : WCSessionKey,
    private val walletConnectManager: WalletConnectServerManager,
    private val analyticManager: WalletConnectAnalyticManager,
    override val openedFromBrowser: Boolean
) : DappActionRequestService {

    override fun onShow(id: Long) {
        // Only the first pending event with this id is flagged, and an unknown id changes nothing.
        walletConnectManager.pendingEvents.firstOrNull { it.id == id }?.isShown = true
    }

    override fun onClosed(id: Long) {
        walletConnectManager.pendingEvents.removeIf { it.id == id }
    }

    override fun onCancel(id: Long, shouldDestroySession: Boolean) {
        // The request is rejected before the session is killed, so the dApp gets the rejection
        // while the session still exists.
        walletConnectManager.rejectRequest(wcSessionKey, id)
        if (shouldDestroySession) {
            walletConnectManager.killSession(wcSessionKey)
        }
    }

    override fun rejectRequest(id: Long, message : String, handleRedirect: (Uri) -> Unit) {
        walletConnectManager.rejectRequest(wcSessionKey, id, message)
        handleRedirect(getSessionRedirect() ?: Uri.EMPTY)

    }

    override fun onSubmittedRequest(
        id: Long,
        event: DappActionEvent,
        data: String,
        walletProvider: String,
        chainSlug: String,
        actionType: String,
        walletAddress: String,
        analyticsTransactionInfo: AnalyticsTransactionInfo?,
        handleRedirect: (Uri) -> Unit
    ) {
        // Approval is sent before any analytics, and for transactions the same data string is
        // recorded as the hash.
        walletConnectManager.approveRequest(wcSessionKey, id, data)
        when (event) {
            is DappActionEvent.SignatureRequestEvent -> {
                analyticManager.trackMessageSigned(
                    walletAddress = walletAddress,
                    walletProvider= walletProvider,
                    dAppDomain = event.dAppUrl,
                    chainSlug = chainSlug,
                    actionType = when(event.type){
                        MessageSignType.MESSAGE -> DappAnalyticsInformation.SigningType.ETH_SIGN
                        MessageSignType.PERSONAL_MESSAGE -> DappAnalyticsInformation.SigningType.PERSONAL_SIGN
                        MessageSignType.TYPED_MESSAGE -> DappAnalyticsInformation.SigningType.TYPED_DATA
                        MessageSignType.SOLANA_MESSAGE -> DappAnalyticsInformation.SigningType.SOLANA_MESSAGE }.value
                )
            }
            else -> {
                analyticManager.trackTransactionSigned(
                    walletAddress = walletAddress,
                    walletProvider= walletProvider,
                    dAppDomain = event.dAppUrl,
                    chainSlug = chainSlug,
                    actionType = actionType.ifEmpty { DappAnalyticsInformation.SigningType.EXECUTE.value },
                    hash = data,
                    analyticsTransactionInfo = analyticsTransactionInfo
                )
            }
        }

        // The redirect is looked up after approval; with none the caller gets Uri.EMPTY, nowhere
        // to return to.
        handleRedirect(getSessionRedirect() ?: Uri.EMPTY)

    }

    /**
     * Returns null when the manager has no redirect or parsing throws, and callers then substitute
     * Uri.EMPTY.
     */
    private fun getSessionRedirect(): Uri? {
        val redirect = walletConnectManager.getSessionRedirectUri(wcSessionKey)
        return if (redirect != null) {
            nullOnThrow { Uri.parse(redirect) }
        } else {
            null
        }
    }

    /**
     * An error is handled exactly like a rejection, so the dApp still gets the message and the
     * caller is still redirected.
     */
    override fun onError(id: Long, message : String , handleRedirect: (Uri) -> Unit) {
        rejectRequest(id, message, handleRedirect)
    }
}
