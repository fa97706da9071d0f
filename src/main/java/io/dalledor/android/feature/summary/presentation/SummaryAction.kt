/*
 * Lists the user events the summary screen sends to SummaryViewModel, which handle turns into
 * navigation, a side effect or a state change. Events with no data are singleton objects; events
 * that need data carry it as data class fields, so two events with equal payloads compare equal.
 */
package io.dalledor.android.feature.summary.presentation

import io.dalledor.android.core.arch.Action
import io.dalledor.android.core.data.realm.model.AddressNFTAsset
import io.dalledor.android.domain.summary.model.SummaryBannerType
import io.dalledor.android.feature.summary.presentation.models.SummaryUIItem
import io.dalledor.android.feature.summary.presentation.models.SummaryWidgetUI

sealed class SummaryAction : Action {
    object Refresh : SummaryAction()
    data class AccountClick(val address: String) : SummaryAction()
    object PortfolioClick : SummaryAction()
    object ShowAllWalletsClick : SummaryAction()
    object AddWalletClick : SummaryAction()
    object EditWalletsClick : SummaryAction()
    object SendClick : SummaryAction()
    object ReceiveClick : SummaryAction()
    object SwapClick : SummaryAction()
    data class HeaderClick(val headerId: String) : SummaryAction()
    data class BannerClick(val type: SummaryBannerType) : SummaryAction()
    data class BannerCloseClick(val type: SummaryBannerType) : SummaryAction()
    /**
     * The item type lets the handler tell the referral code row from the Solana onboarding row,
     * for both the tap and the dismiss.
     */
    data class UndoableItemClick(val type: SummaryUIItem.UndoableUIItem.Type) : SummaryAction()
    data class UndoableItemDismiss(val type: SummaryUIItem.UndoableUIItem.Type) : SummaryAction()
    data class AssetClick(val tokenId: String, val name: String) : SummaryAction()
    data class DappClick(val id: String) : SummaryAction()
    data class HistoryActionClick(val id: String) : SummaryAction()
    object RewardsLevelClick : SummaryAction()
    object InvitationCenterClick : SummaryAction()
    data class MusicClick(val nft: AddressNFTAsset) : SummaryAction()
    object DismissHotInPortfolioOnboardingClick : SummaryAction()
    object EditWidgetsClick : SummaryAction()
    /**
     * Sent by SummaryFragment when the widget editor returns its result; the list order becomes
     * each widget's saved position.
     */
    data class WidgetsEdited(val widgets: List<SummaryWidgetUI>, val isQuickActionsEnabled: Boolean) : SummaryAction()
}
