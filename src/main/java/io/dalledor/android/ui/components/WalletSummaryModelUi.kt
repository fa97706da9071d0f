/*
 * Models the wallet summary header as a closed set of UI states: two data-free loading states and
 * three wallet states for own, untracked and watchlist wallets. Each wallet state carries
 * ready-to-show text and visibility flags, the PnL item, and the click callbacks its buttons
 * invoke.
 */
package io.dalledor.android.ui.components

import io.dalledor.android.core.data.realm.model.PnLType
import io.dalledor.android.ui.components.items.WalletPnLUIItem
import io.dalledor.android.ui.components.models.AvatarUI

/**
 * Sealed, so a `when` over these states can be exhaustive without an else branch, and adding a
 * subclass makes every such `when` handle it.
 */
sealed class WalletSummaryModelUi {
    /**
     * Carries no data, so it is a single shared instance compared by identity.
     */
    object LoadingStateOnSummaryUi : WalletSummaryModelUi()
    object LoadingStateUi : WalletSummaryModelUi()
    /**
     * Data-class equality includes the lambda fields, which compare by reference, so two states
     * built with fresh lambdas are never equal even when all display values match. Only this state
     * exposes receive and other-actions callbacks.
     */
    data class MyWalletStateUI(
        val hideAvatarAndButton: Boolean,
        val avatar: AvatarUI,
        val totalValue: CharSequence,
        val rateValue: CharSequence,
        val hideRateValue: Boolean,
        val hideArrowDown: Boolean,
        val hasPremium: Boolean,
        val walletPnLUIItem: WalletPnLUIItem,
        val isWalletPnlEnabled: Boolean,
        val onReceiveClickListener: () -> Unit,
        val onSwapClickListener: () -> Unit,
        val onOtherActionsClickListener: () -> Unit,
        val onAvatarClick: () -> Unit,
        val onShareClickListener: () -> Unit,
        val onPnlTypeSelected: (PnLType) -> Unit,
        val onSendClickListener: () -> Unit,
        val onPremiumClick: () -> Unit,
        val onPnlClick: () -> Unit,
    ) : WalletSummaryModelUi()

    /**
     * The only state with add-wallet and bridge callbacks and a flag for swap-button visibility.
     */
    data class UntrackedWalletStateUI(
        val hideAvatarAndButton: Boolean,
        val avatar: AvatarUI,
        val totalValue: CharSequence,
        val rateValue: CharSequence,
        val hideRateValue: Boolean,
        val hideArrowDown: Boolean,
        val walletPnLUIItem: WalletPnLUIItem,
        val isWalletPnlEnabled: Boolean,
        val hasPremium: Boolean,
        val isSwapButtonVisibleOnPortfolioExperiment: Boolean,
        val onAddWalletClickListener: () -> Unit,
        val onShareClickListener: () -> Unit,
        val onAvatarClick: () -> Unit,
        val onPnlTypeSelected: (PnLType) -> Unit,
        val onSendClickListener: () -> Unit,
        val onSwapClickListener: () -> Unit,
        val onBridgeClickListener: () -> Unit,
        val onPremiumClick: () -> Unit,
        val onPnlClick: () -> Unit,
    ) : WalletSummaryModelUi()

    /**
     * The only state with an unfollow callback, and it has no swap or receive callback.
     */
    data class WatchlistWalletStateUi(
        val hideAvatarAndButton: Boolean,
        val avatar: AvatarUI,
        val totalValue: CharSequence,
        val rateValue: CharSequence,
        val hideRateValue: Boolean,
        val hideArrowDown: Boolean,
        val walletPnLUIItem: WalletPnLUIItem,
        val isWalletPnlEnabled: Boolean,
        val hasPremium: Boolean,
        val onUnfollowWalletClickListener: () -> Unit,
        val onShareClickListener: () -> Unit,
        val onPnlTypeSelected: (PnLType) -> Unit,
        val onAvatarClick: () -> Unit,
        val onSendClickListener: () -> Unit,
        val onPnlClick: () -> Unit,
        val onPremiumClick: () -> Unit,
    ) : WalletSummaryModelUi()

}
