/*
 * Declares what the portfolio tab container screen must be able to show, on top of the
 * toolbar-progress, wallet and back-button contracts it extends. Calls cover the wallet summary,
 * the chain label and chain selector, the tab strip with per-tab badges, and many bottom sheets,
 * tooltips and menu-item updates. The interface fixes no call order, so each implementation must
 * handle any of these calls on its own.
 */
package io.dalledor.android.ui.portfolio.container

import io.dalledor.android.core.accounts.models.MobileWalletProvider
import io.dalledor.android.core.ui.base.legacy.BackButtonListener
import io.dalledor.android.core.ui.legacy.base.ToolbarProgressMvpView
import io.dalledor.android.domain.chains.model.ChainFilterMode
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.ui.components.WalletSummaryModelUi
import io.dalledor.android.ui.portfolio.overview.empty.BaseWalletMvpView

interface PortfolioTabContainerMvpView : ToolbarProgressMvpView, BaseWalletMvpView,
    BackButtonListener {
    fun updateWalletSummaryView(model: WalletSummaryModelUi)
    /**
     * isSwitchable and isClickable are separate flags, so the chain can be shown as switchable yet
     * not react to taps, or the reverse.
     */
    fun setChain(chainInfo: ChainInfo?, isSwitchable: Boolean, isClickable: Boolean)
    /**
     * showOrHide set to true shows the badge and false hides it, for the tab at tabPosition.
     */
    fun refreshBadge(tabPosition: Int, showOrHide: Boolean)
    /**
     * Each PortfolioTabData entry carries its own index, title and starting badge flag.
     */
    fun setupTabs(tabDataList: List<PortfolioTabData>)
    fun showActionsBottomSheet(walletAddress: String, openedFromScreenNameAnalytics: String)
    fun showInfo(title: Int, description: Int, iconRes: Int, url: String)
    fun displayViewAvatarBottomSheet(address: String)
    fun displayAddWalletBottomSheet(address: String)
    fun hideAvatarTooltip()
    fun displayPushNotificationsBottomSheet(accountAddress: String)
    fun displayYourWalletHasFaceBottomSheet(
        address: String,
        assetCode: String,
        hasMoreThanOneNft: Boolean
    )

    fun displayAvatarTooltip()
    fun updateNFTWidget()

    fun showRestoreExistingWallet(
        appScreens: AppScreens,
        accountAddress: String,
        needsRestoreAccessToProvider: MobileWalletProvider
    )

    fun showPremiumNudgingBottomSheet(url: String)

    fun showChainDisclaimer()
    fun showSolanaDeprecationMessage()
    fun setNotFirstLoading(firstLoading: Boolean)
    fun hideIncludeNftAsTotal()
    fun updateWalletConnectMenuItemIcon(drawableResInt: Int)
    fun updateWalletConnectMenuItemVisibility(visible: Boolean)
    fun shareWalletAddress(textToShare: String)
    fun showChainSelector(
        address: String,
        showAllChainsOption: Boolean,
        chainFilterMode: ChainFilterMode,
        isAvailableOptionVisible: Boolean
    )
    fun hideTabs()
}
