/*
 * Declares what a presenter calls to render an asset's detail screen: header and title, price
 * chart, total value and change, equity with its distribution lists, explorers, token lists,
 * underlying assets, trade buttons, bottom sheets and tooltips. It also extends ListMvpView over
 * Any items, SparkView's scrub listener, the header listener, the parent bottom-sheet-with-button
 * view and UserOptionChangedListener. An implementor must therefore also handle chart scrubbing,
 * header events and option changes.
 */
package io.dalledor.android.ui.explore.assets.detail

import com.robinhood.spark.SparkView

import io.dalledor.android.bottomsheet.options.OptionItemUI
import io.dalledor.android.bottomsheet.options.UserOptionChangedListener
import io.dalledor.android.core.data.model.net.response.TokenList
import io.dalledor.android.core.data.model.ui.DetailAssetInfo
import io.dalledor.android.core.data.model.ui.EquityAssetInfo
import io.dalledor.android.core.data.model.ui.ExplorerInfo
import io.dalledor.android.core.data.model.ui.UnderlyingAssetUI
import io.dalledor.android.core.ui.legacy.base.ListMvpView
import io.dalledor.android.data.model.ui.TokenListUi
import io.dalledor.android.feature.token.more.details.models.ChainDistributionUIItem
import io.dalledor.android.feature.token.more.details.models.DistributionByUIItem
import io.dalledor.android.feature.token.more.details.models.TabsUIItem
import io.dalledor.android.presentation.assets.detail.EquityAssetUi
import io.dalledor.android.ui.common.ParentBottomSheetWithButtonMvpView
import io.dalledor.android.ui.common.SimpleHeaderItem

interface DetailAssetMvpView : ListMvpView<Any>, SparkView.OnScrubListener, SimpleHeaderItem.HeaderListener,
    ParentBottomSheetWithButtonMvpView, UserOptionChangedListener {
    fun showPremiumNudgingBottomSheet(url: String)
    /**
     * isExpanded defaults to false, so callers that don't track the expanded state can omit it.
     */
    fun updateAssetInfo(detailAssetInfo: DetailAssetInfo, isExpanded: Boolean = false)
    /**
     * Both the by-wallet and by-app lists arrive together, and isByWalletTabSelected picks which
     * one is shown first; tabsUIItem may be null.
     */
    fun updateEquity(
        equityAssetInfo: EquityAssetInfo,
        equityAssetUi: EquityAssetUi,
        chainDistributionItemList: List<ChainDistributionUIItem>,
        byWalletItemList: List<DistributionByUIItem>,
        byAppItemList: List<DistributionByUIItem>,
        tabsUIItem: TabsUIItem?,
        isByWalletTabSelected: Boolean,
    )

    /**
     * Switches between the two distribution lists already passed to updateEquity, without
     * supplying new data.
     */
    fun changeDistributionByList(isByWalletTabSelected: Boolean)
    /**
     * Replaces both distribution lists at once after the hide-small-balances setting changes, so
     * the tab that isn't showing stays current too.
     */
    fun updateAppWalletListAfterOnHideSmallBalancesStateChanged(
        byAppItemList: List<DistributionByUIItem>,
        byWalletItemList: List<DistributionByUIItem>
    )

    fun updateExplorers(explorers: List<ExplorerInfo>)
    fun updateChart(points: List<List<Number>>)
    fun updateTotalValue(value: Double)
    /**
     * The direction arrives as its own flag, so the view does not have to infer it from the sign
     * of relativeChange.
     */
    fun updateRelativeChange(relativeChange: Double, up: Boolean)
    fun toggleEquityProgress(showProgress: Boolean)
    fun showSettingsBottomSheet(items: List<OptionItemUI.SwitchGroupItemUI>)
    /**
     * Each of the three buttons is shown or hidden on its own flag.
     */
    fun toggleTradeButtonsVisibility(isSwapButtonVisible: Boolean, isBridgeButtonVisible: Boolean, isSendButtonVisible: Boolean)
    fun toggleNullablePrice(isPriceAvailable: Boolean)
    fun updateAssetTitle(title: String, isVerified: Boolean)
    fun showTokenListInfoBottomSheet(verified: Boolean, derivative: Boolean)
    fun updateTokenList(tokenListUi: TokenListUi)
    fun showTokenListBottomSheet(tokenList: List<TokenList>)
    fun hideTokenList()
    fun updateTokenListTitle(verified: Boolean)
    fun updateUnderlyingAssets(underlyingAssetUI: List<UnderlyingAssetUI>)
    fun initHeightAssetTitle()
    fun showCreateWalletBottomSheet()
    /**
     * This overload takes the description as text plus an icon resource; the one below takes a
     * description resource and no icon.
     */
    fun showTooltip(title: Int, description: String, icon: Int)
    fun showTooltip(title: Int, description: Int)
}
