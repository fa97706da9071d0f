/*
 * Lists the four user intents the NFT options sheet sends to its view model; each is a stateless
 * singleton, so one instance serves every click.
 */
package io.dalledor.android.ui.portfolio.nft.dialogs.presentation

import io.dalledor.android.core.arch.Action

sealed class NftDetailsOptionsMenuBottomSheetAction : Action {
    object SetAsNftAvatarButtonClicked : NftDetailsOptionsMenuBottomSheetAction()
    object ShareButtonClicked: NftDetailsOptionsMenuBottomSheetAction()
    object ReportAssetButtonClicked: NftDetailsOptionsMenuBottomSheetAction()
    object ConfirmReportAssetPressed: NftDetailsOptionsMenuBottomSheetAction()
}
