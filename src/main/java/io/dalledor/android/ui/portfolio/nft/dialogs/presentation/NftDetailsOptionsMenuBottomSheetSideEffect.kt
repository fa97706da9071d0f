/*
 * Lists the one-shot effects the options menu can emit: dismissing the sheet, asking to confirm a
 * report, opening the share sheet, or showing a dapp action request sheet.
 */
package io.dalledor.android.ui.portfolio.nft.dialogs.presentation

import io.dalledor.android.core.arch.SideEffect
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.DappActionRequestService
import io.dalledor.android.core.domain.model.DappActionEvent

sealed class NftDetailsOptionsMenuBottomSheetSideEffect : SideEffect {
    object Dismiss : NftDetailsOptionsMenuBottomSheetSideEffect()
    object DisplayReportAssetConfirmationDialog : NftDetailsOptionsMenuBottomSheetSideEffect()
    /**
     * Carries the text to hand to the share sheet.
     */
    class OpenShareBottomSheet(val text: String) : NftDetailsOptionsMenuBottomSheetSideEffect()
    /**
     * Carries both the event and the service that the request sheet is opened with.
     */
    class ShowDappActionRequestBottomSheet(
        val dappAction: DappActionEvent,
        val dappActionRequestService: DappActionRequestService,
    ) : NftDetailsOptionsMenuBottomSheetSideEffect()
}
