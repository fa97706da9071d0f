/*
 * Holds the summary screen's state as one immutable value, whose defaults describe the first
 * render before any data arrives.
 */
package io.dalledor.android.feature.summary.state

import io.dalledor.android.core.arch.State
import io.dalledor.android.core.data.realm.model.AddressNFTAsset
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.realm.model.AssetInfo
import io.dalledor.android.core.data.realm.model.BrowserBookmarkDB
import io.dalledor.android.core.data.realm.model.HistoryActionDB
import io.dalledor.android.core.data.realm.model.SummaryInAppWidgetDB
import io.dalledor.android.core.domain.model.GasPriceEntity
import io.dalledor.android.core.domain.model.MyWalletsWithSummaryPortfolioEntity
import io.dalledor.android.data.remote.config.models.GasPriceLevelResponse
import io.dalledor.android.domain.rewards.model.RewardsLevel
import io.dalledor.android.domain.tokens.models.HotInPortfolioTokenEntity
import io.dalledor.android.feature.summary.summary.state.BannersState
import io.dalledor.android.feature.summary.summary.state.EarnBannerState

/**
 * A default instance starts with isLoading, isActivityLoading, isQuickActionsEnabled and
 * shouldInitObserve true, and every other flag false. All lists are empty, the gas price is null,
 * and the portfolio entity has no portfolio, no accounts and hasDalledorWallet false. Every banner
 * is off, with an empty earn banner, and the rewards level is all zeros and false. The analytics
 * name provider reads "Read only". Being a data class, its equality compares every field, so
 * copy() with unchanged values gives an equal instance. Changing one field means copying with that
 * field alone, such as copy(isRefreshing = true), and the rest carry over.
 */
data class SummaryState(
    val isLoading: Boolean = true,
    val isRefreshing: Boolean = false,
    val shouldShowBottomSheet: Boolean = false,
    val summaryInAppWidgetDB: List<SummaryInAppWidgetDB> = listOf(),
    val isQuickActionsEnabled: Boolean = true,
    val entity: MyWalletsWithSummaryPortfolioEntity = MyWalletsWithSummaryPortfolioEntity(
        portfolioEntity = null,
        myAccountsData = listOf(),
        hasDalledorWallet = false
    ),
    val selectedAccountForRewards: AddressName? = null,
    val bannersState: BannersState = BannersState(
        false,
        false,
        false,
        false,
        EarnBannerState(false, "", "", ""),
        false
    ),
    val favoriteDApps: List<BrowserBookmarkDB> = listOf(),
    val favoriteTokens: List<AssetInfo> = listOf(),
    val historyFeed: List<HistoryActionDB> = listOf(),
    val isBalanceHidden: Boolean = false,
    val isActivityLoading: Boolean = true,
    val addresses: List<String> = listOf(),
    val accountAnalyticsNameProvider: String = "Read only",
    val shouldInitObserve: Boolean = true,
    val gasPriceEntity: GasPriceEntity? = null,
    val gasPriceLevels: List<GasPriceLevelResponse> = listOf(),
    val isEnterReferralCodeVisible: Boolean = false,
    val isReferralProgramAvailable: Boolean = false,
    val isHotInPortfolioWidgetEnabled: Boolean = false,
    val isSolanaReplayVisible: Boolean = false,
    val rewardsLevel: RewardsLevel = RewardsLevel(0, 0.0, 0, 0, false, 0, 0),
    val nftCollectionAccountPortfolio: List<AddressNFTAsset> = listOf(),
    val wasHotInPortfolioOnboardingDismissed: Boolean = false,
    val hotInPortfolioTokenList: List<HotInPortfolioTokenEntity> = listOf(),
) : State
