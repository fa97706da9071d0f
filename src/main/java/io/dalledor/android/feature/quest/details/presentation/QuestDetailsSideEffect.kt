/*
 * Lists the one-off events the quest details view model sends to QuestDetailsFragment, which opens
 * a top-up dialog or a dapp action request bottom sheet for them.
 */
package io.dalledor.android.feature.quest.details.presentation

import io.dalledor.android.core.arch.SideEffect
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.InsideDappActionRequestService
import io.dalledor.android.core.domain.model.DappActionEvent
import io.dalledor.api.chain.ChainCode

sealed class QuestDetailsSideEffect : SideEffect {
    /**
     * The wallet has no native asset to pay the quest's transaction with.
     */
    class ShowTopUpWalletDialog(val address: String, val chainCode: ChainCode) : QuestDetailsSideEffect()

    /**
     * Holds the dapp event and the service, which the fragment passes unchanged to the bottom
     * sheet.
     */
    class DisplayDappActionRequestBottomSheet(
        val data: DappActionEvent,
        val insideDappActionRequestService: InsideDappActionRequestService
    ) : QuestDetailsSideEffect()
}
