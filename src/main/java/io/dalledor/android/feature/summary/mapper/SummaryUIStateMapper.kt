/*
 * Turns a SummaryState snapshot into the flat list of UI items that the summary screen renders,
 * and into the ordered widget settings list. invoke builds the sorted widget list first, then
 * joins three sections in a fixed order: wallet rows with prompts and quick actions, the banner
 * carousel, and the enabled widgets in their stored order. Each section builder adds its own gaps
 * and headers. Widget visibility comes from stored SummaryInAppWidgetDB rows matched by id, and
 * feature flags in the state can remove the rewards and hot-in-portfolio widgets entirely. The
 * only state the mapper keeps is the lazily loaded chain list, used to classify pending history
 * entries.
 */
package io.dalledor.android.feature.summary.mapper

import androidx.compose.ui.graphics.Color
import io.dalledor.android.core.arch.UIMapper
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorColor
import io.dalledor.android.core.data.realm.model.HistoryActionDB
import io.dalledor.android.core.data.realm.model.SummaryInAppWidgetDB
import io.dalledor.android.core.domain.mapper.AddressNameMapper
import io.dalledor.android.core.extensions.formatBalanceUsd
import io.dalledor.android.core.extensions.formatPercent
import io.dalledor.android.core.extensions.formatQuantity
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.useCase.GetAllAvailableChainsUseCase
import io.dalledor.android.domain.summary.model.SummaryBannerType
import io.dalledor.android.domain.summary.model.SummaryWidgetType
import io.dalledor.android.feature.rewards.common.RewardsLevelMapper
import io.dalledor.android.feature.summary.R
import io.dalledor.android.feature.summary.presentation.SummaryAction
import io.dalledor.android.feature.summary.presentation.models.GasPriceLevel
import io.dalledor.android.feature.summary.presentation.models.GasPriceLevelUI
import io.dalledor.android.feature.summary.presentation.models.SummaryHeader
import io.dalledor.android.feature.summary.presentation.models.SummaryUIItem
import io.dalledor.android.feature.summary.presentation.models.SummaryWidgetUI
import io.dalledor.android.feature.summary.state.SummaryState
import io.dalledor.android.feature.summary.state.SummaryUIState
import io.dalledor.android.feature.summary.summary.state.BannersState
import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.android.ui.components.items.AccountLoadingUIItem
import io.dalledor.android.ui.components.items.HeaderUIItem
import io.dalledor.android.ui.components.items.TokenUIItem
import io.dalledor.android.ui.components.items.WalletBannerUIItem
import io.dalledor.android.ui.components.models.BannerColor
import io.dalledor.android.ui.components.models.BannerUIItem
import io.dalledor.android.ui.mappers.HistoryActionUIItemMapper
import io.dalledor.android.ui.mappers.SearchItemUIMapper
import io.dalledor.android.ui.mappers.SummaryUIMapper
import io.dalledor.android.ui.mappers.SummaryValueTextsMapper
import io.dalledor.android.ui.mappers.setupRelativeChange
import io.dalledor.data.settings.models.Currency
import io.dalledor.utils.nullOnThrow
import java.math.BigDecimal
import javax.inject.Inject
import org.web3j.utils.Convert

private const val TOKENS_LIMIT = 10
private const val HISTORY_LIMIT = 2
private const val ACCOUNTS_LIMIT = 3

/**
 * Total number of gas level indicators. The active counts set in buildGasPriceLevelUI run from 1
 * up to this value.
 */
const val GAS_PRICE_LEVEL_INDICATORS_COUNT = 3

class SummaryUIStateMapper @Inject constructor(
    private val summaryUIMapper: SummaryUIMapper,
    private val resourceManager: ResourceManager,
    private val historyActionDBMapper: HistoryActionUIItemMapper,
    private val getAllAvailableChainsUseCase: GetAllAvailableChainsUseCase
) : UIMapper<SummaryState, SummaryUIState, SummaryAction> {

    /**
     * Loaded on first access and then kept for the lifetime of this mapper instance, so the use
     * case is invoked at most once per mapper.
     */
    private val chainList: List<ChainInfo> by lazy {
        getAllAvailableChainsUseCase()
    }

    override suspend fun invoke(
        state: SummaryState,
        actionHandler: (SummaryAction) -> Unit
    ): SummaryUIState {
        // Widgets are mapped before the items because the same sorted list drives
        // mapWidgetsSection and is also returned as summaryWidgetUI. This keeps the rendered order
        // and the exposed settings in step.
        val widgetsUI = mapSummaryWidgetDB(
            items = state.summaryInAppWidgetDB,
            isReferralProgramAvailable = state.isReferralProgramAvailable,
            isHotInPortfolioEnabled = state.isHotInPortfolioWidgetEnabled
        )
        // The order of these calls is the screen order. The banner and widget builders return an
        // empty list when nothing applies, so they leave no stray gaps.
        val items = mutableListOf<UIItem>().apply {
            addAll(elements = mapWalletsSection(state = state))
            addAll(elements = mapBannersSection(state))
            addAll(elements = mapWidgetsSection(state = state, items = widgetsUI))
        }
        return SummaryUIState(
            items = items,
            isRefreshing = state.isRefreshing,
            shouldShowBottomSheet = state.shouldShowBottomSheet,
            summaryWidgetUI = widgetsUI
        )
    }

    /**
     * Builds one SummaryWidgetUI per known widget type. Each takes its order and enabled flag from
     * the stored row with the same id, and uses defaults when no row exists. REWARDS and
     * HOT_IN_PORTFOLIO are removed outright when their flag is off, so they neither render nor
     * appear in the returned settings.
     */
    fun mapSummaryWidgetDB(
        items: List<SummaryInAppWidgetDB>,
        isReferralProgramAvailable: Boolean,
        isHotInPortfolioEnabled: Boolean
    ): List<SummaryWidgetUI> {
        return SummaryWidgetType.entries
            .filterNot { it.id == SummaryWidgetType.UNKNOWN.id }
            .filterNot {
                (it == SummaryWidgetType.REWARDS && !isReferralProgramAvailable) ||
                    (it == SummaryWidgetType.HOT_IN_PORTFOLIO && !isHotInPortfolioEnabled)
            }
            .mapIndexedNotNull { index, type ->
                nullOnThrow {
                    // The index used as a fallback order is the position after filtering, so
                    // removing REWARDS shifts the fallback of every later type down by one. If
                    // nullOnThrow yields null, mapIndexedNotNull drops that widget.
                    val itemDb = items.firstOrNull { it.id == type.id }
                    // A type with no stored row is disabled and ordered by its index. If a stored
                    // order equals another type's fallback index (for example, both are 2), the
                    // stable sortedBy keeps whichever comes first in SummaryWidgetType.entries.
                    SummaryWidgetUI(
                        summaryWidget = type,
                        title = resourceManager.getString(
                            when (type) {
                                SummaryWidgetType.ACTIVITY -> R.string.activity
                                SummaryWidgetType.FAVORITE_DAPPS -> R.string.favorite_dapps_widget_title
                                SummaryWidgetType.FAVORITE_TOKENS -> R.string.favorite_tokens
                                SummaryWidgetType.GAS_PRICE -> R.string.network_fee_widget_title
                                SummaryWidgetType.REWARDS -> R.string.global_rewards
                                SummaryWidgetType.MUSIC -> R.string.global_my_music
                                SummaryWidgetType.HOT_IN_PORTFOLIO -> R.string.home_hotInPortfolio
                                // This branch is needed for the when expression to be exhaustive
                                // over the enum, even though UNKNOWN has already been filtered out
                                // above.
                                SummaryWidgetType.UNKNOWN -> R.string.unknown
                            }
                        ),
                        order = itemDb?.order ?: index,
                        isEnabled = itemDb?.isEnabled ?: false
                    )
                }
            }
            .sortedBy { it.order }
    }

    /**
     * Walks the widgets in sorted order, so the stored order field decides the vertical order of
     * the widget blocks. Each block re-reads the enabled flag through isWidgetAvailable, and a
     * type without a stored row renders nothing.
     */
    private fun mapWidgetsSection(state: SummaryState, items: List<SummaryWidgetUI>): List<UIItem> {
        val uiItems = mutableListOf<UIItem>()
        items.forEach { widget ->
            when (widget.summaryWidget) {
                SummaryWidgetType.ACTIVITY -> {
                    // The activity block always renders its header when enabled, even with no
                    // history; mapActivityWidget then supplies a placeholder instead.
                    if (isWidgetAvailable(widget.summaryWidget, state.summaryInAppWidgetDB)) {
                        uiItems.addAll(mapActivityWidget(state))
                    }
                }

                // When enabled, the gas block always renders, either with a value or as a loading
                // placeholder.
                SummaryWidgetType.GAS_PRICE -> {
                    if (isWidgetAvailable(widget.summaryWidget, state.summaryInAppWidgetDB)) {
                        uiItems.addAll(buildGasPriceWidget(state))
                    }
                }

                SummaryWidgetType.FAVORITE_DAPPS -> {
                    // Favorites blocks are skipped completely, header included, when their list is
                    // empty, even if the widget is enabled.
                    if (state.favoriteDApps.isNotEmpty() && isWidgetAvailable(widget.summaryWidget, state.summaryInAppWidgetDB)) {
                        uiItems.add(SummaryUIItem.SummaryGapUI(height = Gap.xxl))
                        uiItems.add(
                            HeaderUIItem(
                                title = R.string.favorite_dapps,
                                id = SummaryHeader.DAPPS.id,
                                icon = R.drawable.ic_chevron_right
                            )
                        )
                        uiItems.add(SummaryUIItem.SummaryGapUI(height = Gap.s))
                        // Every favorite dapp is mapped here, with no count cap; tokens are capped
                        // inside mapFavoriteTokens.
                        uiItems.add(
                            SummaryUIItem.FavoriteDapps(
                                favoriteDapps = state.favoriteDApps.map { dApp ->
                                    with(SearchItemUIMapper) { dApp.map() }
                                }
                            )
                        )
                    }
                }

                SummaryWidgetType.FAVORITE_TOKENS -> {
                    if (state.favoriteTokens.isNotEmpty() && isWidgetAvailable(widget.summaryWidget, state.summaryInAppWidgetDB)) {
                        uiItems.add(SummaryUIItem.SummaryGapUI(height = Gap.xxl))
                        uiItems.add(
                            HeaderUIItem(
                                title = R.string.favorite_tokens,
                                id = SummaryHeader.TOKENS.id,
                                icon = R.drawable.ic_chevron_right
                            )
                        )
                        uiItems.add(SummaryUIItem.SummaryGapUI(height = Gap.xs))
                        uiItems.add(
                            SummaryUIItem.FavoriteTokensUI(
                                favoriteTokens = mapFavoriteTokens(state)
                            )
                        )
                    }
                }

                SummaryWidgetType.REWARDS -> {
                    if (isWidgetAvailable(widget.summaryWidget, state.summaryInAppWidgetDB) && state.isReferralProgramAvailable) {
                        uiItems.addAll(buildRewardsWidget(state))
                    }
                }

                SummaryWidgetType.MUSIC -> {
                    // The music block renders whenever it is enabled; buildMusicWidget chooses
                    // between the empty state and the collection list.
                    if (isWidgetAvailable(summaryWidgetType = widget.summaryWidget, items = state.summaryInAppWidgetDB)) {
                        uiItems.addAll(buildMusicWidget(state))
                    }
                }

                SummaryWidgetType.HOT_IN_PORTFOLIO -> {
                    // The hot-in-portfolio block renders whenever it is enabled; the builder
                    // chooses between onboarding, empty and list content.
                    if (isWidgetAvailable(
                            widget.summaryWidget,
                            state.summaryInAppWidgetDB
                        )
                    ) {
                        uiItems.addAll(buildHotInPortfolioWidget(state))
                    }
                }

                else -> {
                    /** no-op */
                }
            }
        }
        return uiItems
    }

    /**
     * Produces a gap, a header and a gap, followed by a single GasPriceWidgetUI. The chain label
     * is always the Ethereum string.
     */
    private fun buildGasPriceWidget(state: SummaryState): List<UIItem> {
        val uiItems = mutableListOf<UIItem>()
        uiItems.add(SummaryUIItem.SummaryGapUI(height = Gap.xxl))
        uiItems.add(HeaderUIItem(title = R.string.gas_price))
        uiItems.add(SummaryUIItem.SummaryGapUI(height = Gap.xs))
        // The let block ends with add, which returns a non-null Boolean, so the run fallback below
        // runs only when gasPriceEntity is null. Keep a non-null last expression if this block
        // changes.
        state.gasPriceEntity?.let {
            // Convert.fromWei with GWEI divides by 10^9. For example, a minFee of 1_500_000_000
            // wei gives 1.5 gwei.
            val minFeeInGwei = Convert.fromWei(it.minFee.toBigDecimal(), Convert.Unit.GWEI)
            // toLong drops the fraction before the range test, so 1.5 gwei is matched as 1, and
            // the first level whose inclusive from..to range holds it wins. If no range matches,
            // or GasPriceLevel.find cannot resolve the type, gasPriceLevelUI stays null.
            val gasPriceLevel = state.gasPriceLevels.firstOrNull {
                minFeeInGwei.toLong() in it.from..it.to
            }?.type?.let { GasPriceLevel.find(estimation = it) }.let {
                it?.buildGasPriceLevelUI()
            }
            // Below one gwei the fraction is kept through formatQuantity. At or above one gwei the
            // value is truncated to a whole number, so 23.9 gwei shows as 23. The type Any lets
            // both branches feed the string template.
            val formatPrice: Any = if (minFeeInGwei < BigDecimal.ONE) {
                minFeeInGwei.formatQuantity(minSymbol = 2)
            } else {
                minFeeInGwei.toInt()
            }
            uiItems.add(
                SummaryUIItem.GasPriceWidgetUI(
                    chain = resourceManager.getString(R.string.ethereum),
                    value = "$formatPrice ${resourceManager.getString(R.string.gwei)}",
                    isLoading = false,
                    gasPriceLevelUI = gasPriceLevel
                )
            )
        } ?: run {
            // Loading placeholder shown until a gas price arrives: the value is empty and no level
            // is attached.
            uiItems.add(
                SummaryUIItem.GasPriceWidgetUI(
                    chain = resourceManager.getString(R.string.ethereum),
                    value = "",
                    isLoading = true,
                    gasPriceLevelUI = null
                )
            )
        }
        return uiItems
    }

    /**
     * Maps a level to its badge colors, label and active indicator count. LOW lights 1 indicator,
     * NORMAL 2 and HIGH 3, all within GAS_PRICE_LEVEL_INDICATORS_COUNT, so HIGH lights every
     * indicator. Inactive indicators use NeutralTertiery.
     */
    private fun GasPriceLevel.buildGasPriceLevelUI() = GasPriceLevelUI(
        gasPriceLevel = this,
        bgColor = when (this) {
            GasPriceLevel.HIGH -> DalledorColor.NegativeSurface
            GasPriceLevel.LOW -> DalledorColor.PositiveSurface
            GasPriceLevel.NORMAL -> DalledorColor.PrimarySurface
        },
        indicatorActiveColor = when (this) {
            GasPriceLevel.HIGH -> DalledorColor.NegativeRegular
            GasPriceLevel.LOW -> DalledorColor.PositiveRegular
            GasPriceLevel.NORMAL -> DalledorColor.PrimaryRegular
        },
        indicatorInActiveColor = DalledorColor.NeutralTertiery,
        textColor = when (this) {
            GasPriceLevel.HIGH -> DalledorColor.NegativeRegular
            GasPriceLevel.LOW -> DalledorColor.PositiveForeground
            GasPriceLevel.NORMAL -> DalledorColor.PrimaryForeground
        },
        text = when (this) {
            GasPriceLevel.HIGH -> R.string.high
            GasPriceLevel.LOW -> R.string.low
            GasPriceLevel.NORMAL -> R.string.normal
        },
        numberOfActiveIndicators = when (this) {
            GasPriceLevel.HIGH -> 3
            GasPriceLevel.LOW -> 1
            GasPriceLevel.NORMAL -> 2
        }
    )

    /**
     * Builds the activity block: a gap, a header with a chevron, a gap, then shimmer rows, an
     * empty placeholder, or up to MAX_ACTIVITY_ITEM_COUNT history rows.
     */
    private fun mapActivityWidget(state: SummaryState): List<UIItem> {
        val uiItems = mutableListOf<UIItem>()
        // True when any history entry is pending on a chain whose supportsActions is false. Such
        // entries are left out of the rows below, and this flag turns on the progress indicator at
        // the end of the header.
        val list =
            state.historyFeed
                .filter { historyAction ->
                    val chain = getChain(historyAction)
                    historyAction.isPending() && !chain.supportsActions
                }
                .isNotEmpty()
        // Applies the same pending-on-unsupported-chain test to remove those entries, maps the
        // rest, and only then takes MAX_ACTIVITY_ITEM_COUNT, so entries the mapper turns into null
        // use no slot. For example, the feed [pending on such a chain, A, B, C] gives header
        // progress plus rows A and B.
        val history = state.historyFeed
            .map { it to getChain(it) }
            .filter { !(it.first.isPending() && !it.second.supportsActions) }
            .map { it.first }
            .mapNotNull {
                historyActionDBMapper.map(
                    it,
                    resourceManager,
                    isBalanceHidden = state.isBalanceHidden
                )
            }
            .take(MAX_ACTIVITY_ITEM_COUNT)

        uiItems.add(SummaryUIItem.SummaryGapUI(height = Gap.xxl))
        uiItems.add(
            HeaderUIItem(
                title = R.string.activity,
                id = SummaryHeader.HISTORY.id,
                icon = R.drawable.ic_chevron_right,
                shouldShowProgressAtTheEnd = list
            )
        )
        uiItems.add(SummaryUIItem.SummaryGapUI(height = Gap.s))
        // While loading, two shimmer rows replace the list even if history already holds entries.
        // The empty placeholder appears only once loading has finished with nothing to show.
        if (state.isActivityLoading) {
            repeat(MAX_ACTIVITY_ITEM_COUNT) {
                uiItems.add(SummaryUIItem.HistoryShimmerLoadingUIItem)
            }
        } else {
            if (history.isEmpty()) {
                uiItems.add(
                    SummaryUIItem.EmptyTransactionUI(
                        text = R.string.transaction_will_be_displayed_here
                    )
                )
            } else {
                uiItems.addAll(history)
            }
        }
        return uiItems
    }

    /**
     * Entries with no transaction, no slug, or a slug missing from chainList are treated as
     * ChainInfo.eth. Its supportsActions then decides whether a pending entry is hidden.
     */
    private fun getChain(history: HistoryActionDB): ChainInfo {
        val chainSlug = history.transaction?.chainSlug
        return chainList.find { chainSlug == it.chainSlug } ?: ChainInfo.eth
    }

    /**
     * Maps favorite tokens to ui items to display
     * in the favorite tokens widget
     */
    private fun mapFavoriteTokens(state: SummaryState): List<TokenUIItem> {
        // Caps the list at MAX_ITEM_COUNT (10). A missing 1-day change shows a dash in
        // NeutralTertiery. A missing asset, a missing price, or a null from the formatter shows
        // the unknown string as one segment. Prices are formatted in Currency.default.
        return state.favoriteTokens
            .take(MAX_ITEM_COUNT)
            .map { favoriteToken ->
                TokenUIItem(
                    id = favoriteToken.id,
                    name = favoriteToken.title,
                    iconUrl = favoriteToken.asset?.iconUrl.orEmpty(),
                    percentageChange = favoriteToken.relativeChange1d?.let(::setupRelativeChange)
                        ?: "-" to DalledorColor.NeutralTertiery,
                    price = favoriteToken.asset?.price?.value?.formatBalanceUsd(
                        currency = Currency.default
                    )
                        ?.let { formatted ->
                            with(SummaryValueTextsMapper) {
                                // Produces the list of text and color pairs that price expects,
                                // the same shape as the single-pair fallback below.
                                formatted.colorizeAfterDotCompose(
                                    colorRes = DalledorColor.NeutralTertiery,
                                    colorText = DalledorColor.OnSurfaceRegular
                                )
                            }
                        }
                        ?: listOf(resourceManager.getString(R.string.unknown) to DalledorColor.OnSurfaceRegular)
                )
            }
    }

    private fun mapBannersSection(state: SummaryState): List<SummaryUIItem> {
        val uiItems = mutableListOf<SummaryUIItem>()
        // Only an exact 0.0 portfolio value counts as a zero balance; an account whose portfolio
        // is null does not qualify.
        val hasOneAccountWithZeroBalance =
            state.entity.myAccountsData.find { it.first.portfolio?.value == 0.0 } != null
        val banners: List<BannerUIItem> = mapBannersToShow(
            bannersState = state.bannersState,
            isAtLeastOneAccountHasZeroBalance = hasOneAccountWithZeroBalance,
            myAccountsSize = state.entity.myAccountsData.size
        )
        // The leading gap and the carousel are added only when at least one banner applies, so the
        // section otherwise contributes nothing.
        if (banners.isNotEmpty()) {
            uiItems.add(SummaryUIItem.SummaryGapUI(height = Gap.xxl))
            uiItems.add(element = SummaryUIItem.CarouselBannersUI(banners = banners))
        }
        return uiItems
    }

    /**
     * The carousel order is fixed by the order of these checks: claim XP, buy crypto, invite
     * friend, earn, favorite dapps, favorite tokens. Only claim XP sets its own text and button
     * colors; the other banners leave those parameters unset.
     */
    private fun mapBannersToShow(
        bannersState: BannersState,
        isAtLeastOneAccountHasZeroBalance: Boolean,
        myAccountsSize: Int
    ): List<BannerUIItem> {
        val bannerComponents = mutableListOf<BannerUIItem>()

        with(bannersState) {
            if (isClaimXpBannerVisible) {
                bannerComponents.add(
                    BannerUIItem(
                        title = resourceManager.getString(R.string.xpDrop_banner_title),
                        actionButtonText = resourceManager.getString(R.string.claim),
                        image = R.drawable.ic_claim_xp_banner,
                        bannerType = SummaryBannerType.CLAIM_XP,
                        color = BannerColor.GradientColor(
                            listOf(
                                Color(0xFFA024EF),
                                Color(0xFFFDBB6C)
                            )
                        ),
                        secondaryActionButtonColor = DalledorColor.AlwaysWhite,
                        textColor = DalledorColor.AlwaysBlack,
                        actionButtonColor = DalledorColor.AlwaysWhite
                    )
                )
            }
            // Buy crypto needs its flag plus at least one account with an exact zero balance. With
            // no accounts, the zero-balance search finds nothing, so this banner stays hidden.
            if (isBuyCryptoBannerVisible && isAtLeastOneAccountHasZeroBalance && myAccountsSize > 0) {
                bannerComponents.add(
                    BannerUIItem(
                        title = resourceManager.getString(R.string.buy_crypto_to_start_using_wallet),
                        actionButtonText = resourceManager.getString(R.string.buy),
                        image = R.drawable.ic_buy_crypto_banner,
                        bannerType = SummaryBannerType.BUY_CRYPTO,
                        color = BannerColor.Dalledor(DalledorColor.PositiveBackground)
                    )
                )
            }
            if (isInviteFriendBannerVisible) {
                bannerComponents.add(
                    BannerUIItem(
                        title = resourceManager.getString(R.string.loyalty_banner_title),
                        actionButtonText = resourceManager.getString(R.string.loyalty_inviteFriends),
                        image = R.drawable.ic_invite_friends_banner,
                        bannerType = SummaryBannerType.INVITE_FRIEND,
                        color = BannerColor.ResourceColor(color = R.color.bannerInviteFriendsColor)
                    )
                )
            }
            // The earn banner takes its title and button text from earnBannerState rather than
            // from string resources.
            if (earnBannerState.isEarnBannerVisible) {
                bannerComponents.add(
                    BannerUIItem(
                        title = earnBannerState.titleText,
                        actionButtonText = earnBannerState.buttonText,
                        image = R.drawable.ic_earn_banner,
                        bannerType = SummaryBannerType.EARN,
                        color = BannerColor.Dalledor(DalledorColor.PositiveForeground)
                    )
                )
            }
            if (isFavoriteDappsBannerVisible) {
                bannerComponents.add(
                    BannerUIItem(
                        title = resourceManager.getString(R.string.add_favorites_dapps_for_quick_access),
                        actionButtonText = resourceManager.getString(R.string.add),
                        image = R.drawable.ic_add_favorite_dapps_banner,
                        bannerType = SummaryBannerType.FAVORITE_DAPPS,
                        color = BannerColor.Dalledor(dalledorColor = DalledorColor.PrimaryBackground)
                    )
                )
            }
            if (isFavoriteTokensBannerVisible) {
                bannerComponents.add(
                    BannerUIItem(
                        title = resourceManager.getString(R.string.add_tokens_to_track_prices),
                        actionButtonText = resourceManager.getString(R.string.add),
                        image = R.drawable.ic_add_favorite_tokens_banner,
                        bannerType = SummaryBannerType.FAVORITE_TOKENS,
                        color = BannerColor.Dalledor(dalledorColor = DalledorColor.NegativeBackground)
                    )
                )
            }
        }

        return bannerComponents
    }

    /**
     * Builds the top of the screen: optional referral and Solana prompts, the portfolio summary
     * card with quick actions, then account rows or loading placeholders, and a show-all item when
     * accounts overflow.
     */
    private fun mapWalletsSection(state: SummaryState): List<UIItem> {
        val uiItems = mutableListOf<UIItem>()
        val accounts = state.entity.myAccountsData
            .map {
                summaryUIMapper.mapToAccountSummaryUi(
                    addressName = it.first,
                    valueEntity = it.second
                )
            }
        // The summary card needs both a portfolio entity and two or more accounts. The non-null
        // assertion below depends on this same check.
        val showPortfolioSummary =
            state.entity.portfolioEntity != null && state.entity.myAccountsData.size > 1
        // The referral and Solana prompts are suppressed while loading. The Gap.xs before the
        // Solana prompt separates it from the referral prompt only when both are shown.
        if (state.isEnterReferralCodeVisible && !state.isLoading) {
            uiItems.add(
                SummaryUIItem.UndoableUIItem(
                    type = SummaryUIItem.UndoableUIItem.Type.ENTER_REFERRAL_CODE,
                    title = R.string.loyalty_invitation_enterCode,
                    icon = R.drawable.ic_gift,
                    showHaveGradient = true,
                    dismissTitle = R.string.loyalty_smallBanner_invite
                )
            )
        }
        if (state.isSolanaReplayVisible && !state.isLoading) {
            if (state.isEnterReferralCodeVisible) {
                uiItems.add(SummaryUIItem.SummaryGapUI(height = Gap.xs))
            }
            uiItems.add(
                SummaryUIItem.UndoableUIItem(
                    type = SummaryUIItem.UndoableUIItem.Type.SOLANA,
                    title = R.string.onboarding_solana_replayAnnouncement,
                    showHaveGradient = false,
                    icon = R.drawable.ic_sol_black,
                    dismissTitle = R.string.onboarding_solana_swapInto_title
                )
            )
        }
        if (showPortfolioSummary) {
            // Gap.s separates the card from the prompts above whenever either prompt flag is on.
            if (state.isEnterReferralCodeVisible || state.isSolanaReplayVisible) {
                uiItems.add(SummaryUIItem.SummaryGapUI(height = Gap.s))
            }
            uiItems.add(
                SummaryUIItem.PortfolioSummaryUI(
                    summary = summaryUIMapper.mapToPortfolioSummaryUi(state.entity.portfolioEntity!!)
                )
            )
            // Quick actions sit under the summary card when it is shown, and otherwise after the
            // account rows below. The negated check there ensures they appear at most once.
            if (state.isQuickActionsEnabled) {
                uiItems.add(SummaryUIItem.SummaryGapUI(height = Gap.s))
                uiItems.add(SummaryUIItem.SummaryQuickActions)
            }
            uiItems.add(SummaryUIItem.SummaryGapUI(height = Gap.xs))
        }
        // Three placeholder rows, with Gap.xs added only between them and never before the first.
        if (state.isLoading) {
            repeat(times = 3) { index ->
                if (index > 0) {
                    uiItems.add(SummaryUIItem.SummaryGapUI(height = Gap.xs))
                }
                uiItems.add(AccountLoadingUIItem)
            }
        } else {
            // With no accounts, the title hides its edit button and a create-wallet banner takes
            // the place of the rows.
            if (accounts.isEmpty()) {
                uiItems.add(SummaryUIItem.SummaryGapUI(height = Gap.gap))
                uiItems.add(
                    SummaryUIItem.MyWalletsTitleUI(isEditButtonVisible = false)
                )
                uiItems.add(SummaryUIItem.SummaryGapUI(height = Gap.s))
                uiItems.add(
                    WalletBannerUIItem(
                        imageRes = R.drawable.create_wallet_banner_img,
                        titleRes = R.string.create_a_wallet,
                        descriptionRes = R.string.create_wallet_to_exlore_web3,
                        actionRes = R.string.create
                    )
                )
            } else {
                uiItems.add(SummaryUIItem.SummaryGapUI(height = Gap.gap))
                uiItems.add(
                    SummaryUIItem.MyWalletsTitleUI(isEditButtonVisible = true)
                )
                uiItems.add(SummaryUIItem.SummaryGapUI(height = Gap.xxs))
                // Shows at most MAX_ITEM_COUNT_FOR_WALLETS_LIST rows. Only the last shown row,
                // index 2, is flagged to draw more accounts, and only when more exist. For
                // example, 5 accounts show 3 rows with the third flagged, followed by
                // ShowAllWalletsUI; exactly 3 accounts show 3 unflagged rows and no show-all item.
                uiItems.addAll(accounts.take(MAX_ITEM_COUNT_FOR_WALLETS_LIST).mapIndexed { index, item ->
                    SummaryUIItem.AccountSummaryUI(
                        accountSummary = item,
                        shouldDrawMoreAccountsVisually = index == (MAX_ITEM_COUNT_FOR_WALLETS_LIST - 1) && accounts.size > MAX_ITEM_COUNT_FOR_WALLETS_LIST
                    )
                })
                // Without the summary card, quick actions follow the account rows, but only after
                // loading has finished and at least one account exists.
                if (!showPortfolioSummary && state.isQuickActionsEnabled) {
                    uiItems.add(SummaryUIItem.SummaryGapUI(height = Gap.s))
                    uiItems.add(SummaryUIItem.SummaryQuickActions)
                }
            }
        }
        if (accounts.size > MAX_ITEM_COUNT_FOR_WALLETS_LIST) {
            uiItems.add(SummaryUIItem.ShowAllWalletsUI)
        }
        return uiItems
    }

    /**
     * A type with no stored row counts as disabled. When several rows share an id, the first one
     * decides.
     */
    private fun isWidgetAvailable(
        summaryWidgetType: SummaryWidgetType,
        items: List<SummaryInAppWidgetDB>
    ) = items.firstOrNull { it.id == summaryWidgetType.id }?.isEnabled ?: false

    private fun buildHotInPortfolioWidget(
        state: SummaryState
    ): List<UIItem> {
        val uiItems: MutableList<UIItem> = mutableListOf()
        val isHotInPortfolioOnboardingDismissed = state.wasHotInPortfolioOnboardingDismissed
        uiItems.add(SummaryUIItem.SummaryGapUI(height = Gap.xxl))
        // The fire icon appears under the same condition that shows the token list: onboarding
        // dismissed and a non-empty token list.
        uiItems.add(
            HeaderUIItem(
                title = R.string.home_hotInPortfolio,
                id = SummaryHeader.HOT_IN_PORTFOLIO.id,
                textEndIcon = R.drawable.ic_fire.takeIf {
                    (isHotInPortfolioOnboardingDismissed && state.hotInPortfolioTokenList.isNotEmpty())
                }
            )
        )
        uiItems.add(SummaryUIItem.SummaryGapUI(height = Gap.s))
        // There are three outcomes. A dismissed onboarding with tokens shows the list, a dismissed
        // onboarding without tokens shows the empty item, and an undismissed onboarding always
        // shows the onboarding item, even when tokens exist.
        if (isHotInPortfolioOnboardingDismissed && state.hotInPortfolioTokenList.isNotEmpty()) {
            uiItems.add(
                SummaryUIItem.HotInPortfolioTokenListUIItem(
                    state.hotInPortfolioTokenList.map {
                        SummaryUIItem.HotInPortfolioTokenListUIItem.HotInPortfolioTokenUIItem(
                            tokenId = it.tokenId,
                            name = it.tokenName,
                            iconUrl = it.tokenIconUrl,
                            formattedPercentageChange = it.relativeChange24h.formatPercent(
                                signString = "+"
                            ),
                            formattedPrice = it.tokenPriceValue.formatBalanceUsd()
                        )
                    }
                )
            )
        } else if (isHotInPortfolioOnboardingDismissed) {
            uiItems.add(
                SummaryUIItem.HotInPortfolioEmptyUIItem
            )
        } else {
            uiItems.add(
                SummaryUIItem.HotInPortfolioOnboardingUIItem
            )
        }
        return uiItems
    }

    private fun buildRewardsWidget(state: SummaryState): List<UIItem> {
        val uiItems: MutableList<UIItem> = mutableListOf()
        uiItems.add(SummaryUIItem.SummaryGapUI(height = Gap.xxl))
        uiItems.add(
            HeaderUIItem(
                title = R.string.global_rewards,
                id = SummaryHeader.REWARDS.id,
                icon = R.drawable.ic_chevron_right.takeIf {
                    // The chevron and the right-hand text both depend on the selected account
                    // having a display name, so they appear or disappear together.
                    state.selectedAccountForRewards?.displayName != null
                },
                rightText = state.selectedAccountForRewards?.displayName
            )
        )
        uiItems.add(SummaryUIItem.SummaryGapUI(height = Gap.s))
        // The ordinal suffix array is passed in so RewardsLevelMapper can format level positions
        // with resource strings.
        val map = RewardsLevelMapper.map(
            rewardsLevel = state.rewardsLevel,
            postFixes = resourceManager.getStringArray(R.array.number_ordinals)
        )
        val inviteesCount = state.rewardsLevel.numberOfInvitees
        // True when no account passes isEligibleForLoyalty, including when there are no accounts
        // at all, since find on an empty list returns null.
        val isShowTokensLockWidget =
            state.entity.myAccountsData.find { AddressNameMapper.isEligibleForLoyalty(it.first) } == null
        uiItems.add(
            SummaryUIItem.RewardsWidgetUI(
                rewardsLevelUIItem = map,
                numberOfInvites = inviteesCount,
                isEmptyState = isShowTokensLockWidget
            )
        )
        return uiItems
    }

    private fun buildMusicWidget(
        state: SummaryState
    ): List<UIItem> {
        val uiItems: MutableList<UIItem> = mutableListOf()
        uiItems.add(SummaryUIItem.SummaryGapUI(height = Gap.xxl))
        uiItems.add(
            HeaderUIItem(
                title = R.string.global_my_music,
                id = SummaryHeader.MUSIC.id,
                icon = null
            )
        )
        uiItems.add(SummaryUIItem.SummaryGapUI(height = Gap.s))
        // An empty collection list shows the music empty-state text instead of the widget.
        val musicWidgetUi = if (state.nftCollectionAccountPortfolio.isEmpty()) {
            SummaryUIItem.EmptyTransactionUI(text = R.string.summary_music_widget_empty_state)
        } else {
            // distinctBy keeps the first entry for each id, so repeated ids collapse into a single
            // entry.
            val uniqueNftCollections = state.nftCollectionAccountPortfolio
                .distinctBy { it.id }
            SummaryUIItem.MusicWidgetUI(
                music = uniqueNftCollections
            )
        }
        uiItems.add(musicWidgetUi)
        return uiItems
    }

    /**
     * MAX_ITEM_COUNT caps favorite tokens. MAX_ACTIVITY_ITEM_COUNT caps both activity rows and
     * shimmer rows. MAX_ITEM_COUNT_FOR_WALLETS_LIST caps account rows and adds the show-all item
     * when exceeded.
     */
    private companion object {
        const val MAX_ITEM_COUNT = 10
        const val MAX_ACTIVITY_ITEM_COUNT = 2
        const val MAX_ITEM_COUNT_FOR_WALLETS_LIST = 3
    }
}
