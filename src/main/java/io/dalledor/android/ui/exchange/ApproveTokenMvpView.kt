/*
 * Declares a view contract with one call that asks the screen to show a confirmation dialog for a
 * dapp action event.
 */
package io.dalledor.android.ui.exchange

import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.DappActionRequestService
import io.dalledor.android.core.domain.model.DappActionEvent
import io.dalledor.android.core.ui.base.legacy.MvpView
import io.dalledor.android.navigation.dapp_requests.models.DappActionResponseMode

interface ApproveTokenMvpView : MvpView {
    /**
     * The mode may be null, so each implementation must cope with a missing response mode.
     */
    fun showConfirmationDialog(
        dappActionEvent: DappActionEvent,
        mode: DappActionResponseMode?,
        dappActionRequestService: DappActionRequestService
    )
}
