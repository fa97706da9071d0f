/*
 * Declares the closed set of row models that can appear in the summary list, each one a UIItem.
 * Singleton objects stand for rows that carry no data, and data classes carry values that are
 * already formatted or resolved for display.
 */
package io.dalledor.android.feature.summary.presentation.models

import androidx.compose.ui.unit.Dp
import io.dalledor.android.core.data.realm.model.AddressNFTAsset
import io.dalledor.android.feature.rewards.common.RewardsLevelUIItem
import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.android.ui.components.items.AccountSummaryUIItem
import io.dalledor.android.ui.components.items.PortfolioSummaryUIItem
import io.dalledor.android.ui.components.items.SiteItemUI
import io.dalledor.android.ui.components.items.TokenUIItem
import io.dalledor.android.ui.components.models.BannerUIItem

/**
 * Because the class is sealed, every subtype lives in this file, so a `when` over SummaryUIItem
 * can be exhaustive without an else branch. Adding a subtype makes such a `when` fail to compile
 * until the new case is handled.
 */
sealed class SummaryUIItem : UIItem {
    object SummaryQuickActions : SummaryUIItem()

    object ShowAllWalletsUI : SummaryUIItem()

    /**
     * The title, icon and dismissTitle fields are plain Int values rather than text. Data-class
     * equality compares every field, including type.
     */
    data class UndoableUIItem(
        val type: Type,
        val title: Int,
        val icon: Int,
        val showHaveGradient: Boolean = false,
        val dismissTitle: Int,
    ) : SummaryUIItem() {
        enum class Type {
            ENTER_REFERRAL_CODE, SOLANA
        }
    }

    data class AccountSummaryUI(
        val accountSummary: AccountSummaryUIItem,
        val shouldDrawMoreAccountsVisually: Boolean = false,
    ) : SummaryUIItem()

    data class CarouselBannersUI(val banners: List<BannerUIItem>) : SummaryUIItem()

    object HotInPortfolioOnboardingUIItem : SummaryUIItem()

    object HotInPortfolioEmptyUIItem : SummaryUIItem()

    /**
     * HotInPortfolioTokenUIItem is not itself a SummaryUIItem, so it only appears inside this list
     * row. Its price and percentage are pre-formatted strings, and iconUrl may be null.
     */
    data class HotInPortfolioTokenListUIItem(
        val items: List<HotInPortfolioTokenUIItem>
    ) : SummaryUIItem() {
        data class HotInPortfolioTokenUIItem(
            val tokenId: String,
            val name: String,
            val iconUrl: String?,
            val formattedPercentageChange: String,
            val formattedPrice: String,
        )
    }

    /**
     * isLoading is kept separately from value, and gasPriceLevelUI may be null.
     */
    data class GasPriceWidgetUI(
        val chain: String,
        val value: String,
        val isLoading: Boolean,
        val gasPriceLevelUI: GasPriceLevelUI?,
    ) : SummaryUIItem()

    data class MyWalletsTitleUI(val isEditButtonVisible: Boolean) : SummaryUIItem()

    data class PortfolioSummaryUI(val summary: PortfolioSummaryUIItem) : SummaryUIItem()

    data class FavoriteTokensUI(val favoriteTokens: List<TokenUIItem>) : SummaryUIItem()

    data class FavoriteDapps(val favoriteDapps: List<SiteItemUI.SiteSuggestionUI>) : SummaryUIItem()

    object HistoryShimmerLoadingUIItem : SummaryUIItem()

    data class EmptyTransactionUI(val text: Int) : SummaryUIItem()

    data class RewardsWidgetUI(
        val rewardsLevelUIItem: RewardsLevelUIItem,
        val numberOfInvites: Int,
        val isEmptyState: Boolean,
    ) : SummaryUIItem()

    data class MusicWidgetUI(val music: List<AddressNFTAsset>) : SummaryUIItem()

    /**
     * Adds vertical spacing of the given Dp height between rows.
     */
    data class SummaryGapUI(val height: Dp) : SummaryUIItem()
}
