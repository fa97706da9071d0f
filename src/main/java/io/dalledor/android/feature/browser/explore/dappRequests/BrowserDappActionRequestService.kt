/*
 * Adapts browser dApp action requests to the shared DappActionRequestService contract by
 * forwarding each outcome to one of two callbacks supplied by the caller. onCancel and onError
 * both go through rejectRequest, which hands the request id and a message to onFailure. onShow and
 * onClosed do nothing. A submitted request is first turned into a DappAnalyticsInformation record
 * and tracked through the analytics manager, and only then is the raw result data passed to
 * onSubmitted. None of the methods here calls a handleRedirect callback.
 */
package io.dalledor.android.feature.browser.explore.dappRequests

import android.net.Uri
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.analytics.models.AnalyticsTransactionInfo
import io.dalledor.android.core.analytics.models.DappAnalyticsInformation
import io.dalledor.android.core.analytics.models.DappAnalyticsInformation.Type
import io.dalledor.android.core.analytics.models.trackDappRequestEvent
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.DappActionRequestService
import io.dalledor.android.core.domain.model.DappActionEvent
import io.dalledor.android.core.domain.model.MessageSignType

/**
 * onSubmitted receives the request id with the signed result. onFailure receives the id with a
 * readable reason.
 */
class BrowserDappActionRequestService(
    private val analyticsManager: AnalyticsManager,
    val onSubmitted: (requestId: Long, data: String) -> Unit,
    val onFailure: (requestId: Long, message: String) -> Unit,
    override val openedFromBrowser: Boolean = false
) : DappActionRequestService {

    override fun onShow(id: Long) {}

    override fun onCancel(id: Long, shouldDestroySession: Boolean) {
        // A user cancel is reported as a rejection with a fixed message, and shouldDestroySession
        // is not consulted.
        rejectRequest(requestId = id, message = "User rejected the request.")
    }

    override fun onError(id: Long, message: String, handleRedirect: (Uri) -> Unit) {
        rejectRequest(requestId = id, message = message)
    }

    override fun onClosed(id: Long) {}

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
        // Any event that is not a SignatureRequestEvent, such as a transaction event, is tracked
        // as SignedTransaction with the EXECUTE signing type.
        val isSignatureRequest = event is DappActionEvent.SignatureRequestEvent
        val analyticsType = if (isSignatureRequest) {
            Type.SignedMessage
        } else {
            Type.SignedTransaction
        }
        val analyticsSigningType = if (isSignatureRequest) {
            // This when is used as a value and has no else branch, so it must cover every
            // MessageSignType. Adding a new sign type therefore requires a branch here.
            when (event.type) {
                MessageSignType.MESSAGE -> {
                    DappAnalyticsInformation.SigningType.ETH_SIGN
                }

                MessageSignType.PERSONAL_MESSAGE -> {
                    DappAnalyticsInformation.SigningType.PERSONAL_SIGN
                }

                MessageSignType.TYPED_MESSAGE -> {
                    DappAnalyticsInformation.SigningType.TYPED_DATA
                }

                MessageSignType.SOLANA_MESSAGE -> {
                    DappAnalyticsInformation.SigningType.SOLANA_MESSAGE
                }
            }
        } else {
            DappAnalyticsInformation.SigningType.EXECUTE
        }
        // Messages always report the signing type's value. Transactions keep the caller's
        // actionType unless it is empty. For example, "swap" on a transaction stays "swap", while
        // the same string on a personal message becomes PERSONAL_SIGN's value.
        val patchedActionType = if (actionType.isEmpty()) {
            analyticsSigningType.value
        } else if (analyticsType == Type.SignedTransaction) {
            actionType
        } else {
            analyticsSigningType.value
        }

        // For transactions the submitted data is recorded as the hash. For messages, hash stays
        // null, so signatures are not put into analytics.
        val actionInfo = DappAnalyticsInformation(
            context = DappAnalyticsInformation.EventContext.Browser,
            walletProvider = walletProvider,
            walletAddress = walletAddress,
            type = analyticsType,
            actionType = patchedActionType,
            dAppDomain = event.dAppUrl,
            chainSlug = chainSlug,
            hash = if (analyticsType == Type.SignedTransaction) data else null,
            analyticsTransactionInfo = analyticsTransactionInfo
        )
        // Analytics is recorded first, then the result data goes to the caller unchanged.
        analyticsManager.trackDappRequestEvent(actionInfo)
        onSubmitted(id, data)
    }

    /**
     * Both onCancel and onError end here, so this is the single point where failures reach the
     * caller.
     */
    override fun rejectRequest(requestId: Long, message: String, handleRedirect: (Uri) -> Unit) {
        onFailure(requestId, message)
    }
}
