/*
 * updateModel is the only entry for data. It saves the model, resets the shimmers and hides every
 * button, then shows only what the model's type calls for. showSummary and showPnl fill the shared
 * parts of the three wallet types, and View.show makes a button visible and binds its click.
 * disableIncludeNftAsTotal clears a flag that showSummary reads, then redraws with the saved
 * model.
 */
package io.dalledor.android.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import io.dalledor.android.R
import io.dalledor.android.core.data.realm.model.PnLType
import io.dalledor.android.databinding.ViewWalletSummaryBinding
import io.dalledor.android.ui.components.items.WalletPnLUIItem

/**
 * The portfolio's wallet header: avatar, total value and rate, the PnL block and the actions that
 * fit the wallet (own, untracked or watched), or shimmers while loading. The arrow beside the
 * total shows only while NFTs may count in the total.
 */
class WalletSummaryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Inflated and attached to this view at construction, so all children exist before the first
     * updateModel.
     */
    private val binding = ViewWalletSummaryBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Read by showSummary for the arrow; nothing sets it back to true once it is cleared.
     */
    private var includeNftAsTotalEnabled = true

    /**
     * The last model received, kept so the view can redraw by itself after the NFT flag changes.
     */
    private var model: WalletSummaryModelUi? = null

    fun disableIncludeNftAsTotal() {
        includeNftAsTotalEnabled = false
        // Before any model has arrived, only the flag is stored, and it takes effect on the first
        // updateModel.
        model?.let { updateModel(it) }
    }

    fun updateModel(model: WalletSummaryModelUi) = with(binding) {
        this@WalletSummaryView.model = model
        // LoadingStateUi hides the whole header under shimmer. LoadingStateOnSummaryUi only
        // replaces the total with a shimmer, so loading becomes true in both cases.
        val loadingAll = model is WalletSummaryModelUi.LoadingStateUi
        val loading = loadingAll || model is WalletSummaryModelUi.LoadingStateOnSummaryUi
        shimmerHolder.showShimmer(loadingAll)
        shimmerTotalValue.showShimmer(loading)
        shimmerValue.isVisible = loading
        totalValue.isVisible = !loading
        // Every button is hidden first, so switching wallet types never leaves the previous type's
        // buttons on screen; each branch below shows only its own.
        listOf(followButton, unfollowButton, otherActionsButton, receiveButton, sendButton, shareButton, swapButton)
            .forEach { it.isVisible = false }
        portfolioExperimentActions.isVisible = false
        // Only a full load hides the avatar, rate and PnL. During summary loading they keep
        // whatever the previous model showed.
        if (loadingAll) {
            avatarIcon.isVisible = false
            rateValue.isVisible = false
            walletPnl.isVisible = false
        }
        // Loading states need nothing beyond the resets above.
        when (model) {
            is WalletSummaryModelUi.LoadingStateOnSummaryUi, WalletSummaryModelUi.LoadingStateUi -> Unit
            is WalletSummaryModelUi.MyWalletStateUI -> {
                showSummary(model.avatarOrNull(), model.totalValue, model.rateValue, model.hideRateValue,
                    model.hideArrowDown, model.onAvatarClick)
                showPnl(model.walletPnLUIItem, model.isWalletPnlEnabled, model.onPnlTypeSelected, model.onPnlClick, model.onPremiumClick)
                receiveButton.show(model.onReceiveClickListener)
                sendButton.show(model.onSendClickListener)
                swapButton.show(model.onSwapClickListener)
                otherActionsButton.show(model.onOtherActionsClickListener)
                // Own wallets always get receive, send, swap and more actions; only share depends
                // on hideAvatarAndButton.
                if (!model.hideAvatarAndButton) shareButton.show(model.onShareClickListener)
            }
            is WalletSummaryModelUi.UntrackedWalletStateUI -> {
                showSummary(model.avatarOrNull(), model.totalValue, model.rateValue, model.hideRateValue,
                    model.hideArrowDown, model.onAvatarClick)
                showPnl(model.walletPnLUIItem, model.isWalletPnlEnabled, model.onPnlTypeSelected, model.onPnlClick, model.onPremiumClick)
                if (!model.hideAvatarAndButton) {
                    followButton.show(model.onAddWalletClickListener)
                    shareButton.show(model.onShareClickListener)
                }
                // In the experiment, send, swap and bridge go to the experiment block instead of
                // the separate buttons. The separate swap button is not shown for an untracked
                // wallet in either case.
                if (model.isSwapButtonVisibleOnPortfolioExperiment) {
                    portfolioExperimentActions.isVisible = true
                    portfolioExperimentActions.onSendClick = model.onSendClickListener
                    portfolioExperimentActions.onSwapClick = model.onSwapClickListener
                    portfolioExperimentActions.onBridgeClick = model.onBridgeClickListener
                } else {
                    sendButton.show(model.onSendClickListener)
                }
            }
            is WalletSummaryModelUi.WatchlistWalletStateUi -> {
                showSummary(model.avatarOrNull(), model.totalValue, model.rateValue, model.hideRateValue,
                    model.hideArrowDown, model.onAvatarClick)
                showPnl(model.walletPnLUIItem, model.isWalletPnlEnabled, model.onPnlTypeSelected, model.onPnlClick, model.onPremiumClick)
                // A watched wallet always shows send; follow state and share depend on
                // hideAvatarAndButton.
                sendButton.show(model.onSendClickListener)
                if (!model.hideAvatarAndButton) {
                    unfollowButton.show(model.onUnfollowWalletClickListener)
                    shareButton.show(model.onShareClickListener)
                }
            }
        }
    }

    /**
     * The avatar is null when the model hides it, and also for the loading states; showSummary
     * then hides the avatar view.
     */
    private fun WalletSummaryModelUi.avatarOrNull() = when (this) {
        is WalletSummaryModelUi.MyWalletStateUI -> avatar.takeUnless { hideAvatarAndButton }
        is WalletSummaryModelUi.UntrackedWalletStateUI -> avatar.takeUnless { hideAvatarAndButton }
        is WalletSummaryModelUi.WatchlistWalletStateUi -> avatar.takeUnless { hideAvatarAndButton }
        else -> null
    }

    private fun showSummary(
        avatar: io.dalledor.android.ui.components.models.AvatarUI?,
        total: CharSequence,
        rate: CharSequence,
        hideRate: Boolean,
        hideArrowDown: Boolean,
        onAvatarClick: () -> Unit,
    ) = with(binding) {
        avatarIcon.isVisible = avatar != null
        avatar?.let { avatarIcon.loadAvatar(it) }
        // The listener is bound even when the avatar is hidden, but a hidden view receives no
        // taps.
        avatarIcon.setOnClickListener { onAvatarClick() }
        totalValue.text = total
        // The arrow needs both the model's permission and the NFT flag, and 0 means no drawable.
        // For example, hideArrowDown false after disableIncludeNftAsTotal gives no arrow.
        val arrow = if (!hideArrowDown && includeNftAsTotalEnabled) R.drawable.ic_arrow_down else 0
        totalValue.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, arrow, 0)
        rateValue.text = rate
        rateValue.isVisible = !hideRate
    }

    private fun showPnl(
        item: WalletPnLUIItem,
        enabled: Boolean,
        onPnlTypeSelected: (PnLType) -> Unit,
        onPnlClick: () -> Unit,
        onPremiumClick: () -> Unit,
    ) = with(binding.walletPnl) {
        isVisible = enabled
        // A hidden PnL block is not rebound. The selected type comes back as a string and is
        // converted with PnLType.fromString.
        if (enabled) setWalletPnl(item, { onPnlTypeSelected(PnLType.fromString(it)) }, onPnlClick, onPremiumClick)
    }

    /**
     * Used for every action button: it makes the button visible and replaces any earlier listener.
     */
    private fun View.show(onClick: () -> Unit) {
        isVisible = true
        setOnClickListener { onClick() }
    }

    private fun com.facebook.shimmer.ShimmerFrameLayout.showShimmer(show: Boolean) {
        isVisible = show
        // The animation is stopped whenever the shimmer is hidden, not just made invisible.
        if (show) startShimmer() else stopShimmer()
    }
}
