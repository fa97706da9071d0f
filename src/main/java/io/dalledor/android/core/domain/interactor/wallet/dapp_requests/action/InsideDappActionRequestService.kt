package io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action

import android.net.Uri
import io.dalledor.android.core.analytics.models.AnalyticsTransactionInfo
import io.dalledor.android.core.domain.model.DappActionEvent

/**
 * Lets in-app dapp requests implement only the callbacks they need. They never count as opened
 * from the browser, so no redirect is expected.
 */
interface InsideDappActionRequestService : DappActionRequestService {

    override val openedFromBrowser: Boolean
        get() = false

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
        // no op, can be implemented by subclasses
    }

    override fun rejectRequest(
        id: Long,
        message: String,
        handleRedirect: (Uri) -> Unit
    ) {
        // no op, can be implemented by subclasses
    }

    override fun onShow(id: Long) {
        // no op, can be implemented by subclasses
    }

    override fun onError(
        id: Long,
        message: String,
        handleRedirect: (Uri) -> Unit
    ) {
        // no op, can be implemented by subclasses
    }

    override fun onCancel(
        id: Long,
        shouldDestroySession: Boolean
    ) {
        // no op, can be implemented by subclasses
    }

    override fun onClosed(id: Long) {
        // no op, can be implemented by subclasses
    }
}
