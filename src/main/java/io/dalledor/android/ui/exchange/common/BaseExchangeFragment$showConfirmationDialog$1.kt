/*
 * Adapts a three-argument confirm callback to the inside dapp action request service, calling it
 * when an action is signed.
 */
package io.dalledor.android.ui.exchange.common

import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.InsideDappActionRequestService
import io.dalledor.android.core.domain.model.DappActionEvent

class ConfirmationDialogRequestService(private val onConfirmClick: (DappActionEvent, String, String?) -> Unit) :
    InsideDappActionRequestService {

    override fun onSigned(
        event: DappActionEvent,
        walletAddress: String,
        walletProvider: String,
        chainSlug: String,
        actionType: String,
        interpretationActionJson: String?
    ) {
        // The wallet address, provider and chain slug are dropped, so only these three values
        // reach the callback.
        onConfirmClick(event, actionType, interpretationActionJson)
    }
}
