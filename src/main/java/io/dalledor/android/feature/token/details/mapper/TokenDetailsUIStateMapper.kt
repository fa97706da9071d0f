/*
 * Turns the token details screen state into the UI state the screen draws. invoke chooses between
 * a full-screen network error and the normal section list, and builds the toolbar and the history
 * block in both cases. The section list is put together in a fixed order: header, chart, stats,
 * account holdings, social links, about. Most section mappers return a loading placeholder while
 * their data is still null. Strings, colours and arrays come from the injected ResourceManager.
 * The ordinal postfixes, the "at" word and the date formatter are resolved lazily once and then
 * reused for every later mapping. The history mapper labels each feed action as buy or sell
 * relative to the screen's asset code, then formats its signed quantity and fiat value.
 */
package io.dalledor.android.feature.token.details.mapper

import android.text.SpannableStringBuilder

import com.tunjid.androidx.core.text.click
import com.tunjid.androidx.core.text.color

import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.accounts.models.AddressUtil.shorten
import io.dalledor.android.core.arch.UIMapper
import io.dalledor.android.core.compose.base.DalledorColor
import io.dalledor.android.core.data.realm.model.TransactionType
import io.dalledor.android.core.extensions.formatBalanceUsd
import io.dalledor.android.core.extensions.formatBalanceUsdShort
import io.dalledor.android.core.extensions.formatPercent
import io.dalledor.android.core.extensions.formatQuantity
import io.dalledor.android.core.extensions.mapIsoTimeToInstant
import io.dalledor.android.core.extensions.capitalizeFirstChar
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.ui.ChequeredSpanColour
import io.dalledor.android.data.local.legacy.models.hasMobileProvider
import io.dalledor.android.domain.tokens.models.AccountTokenHoldingsWithPnlEntity
import io.dalledor.android.domain.tokens.models.SocialLinkTypeEntity
import io.dalledor.android.domain.tokens.models.TokenEntity
import io.dalledor.android.feature.token.details.R
import io.dalledor.android.feature.token.details.models.AboutLoadingUIItem
import io.dalledor.android.feature.token.details.models.AboutUIItem
import io.dalledor.android.feature.token.details.models.AccountHoldingsLoadingUIItem
import io.dalledor.android.feature.token.details.models.AccountHoldingsUIItem
import io.dalledor.android.feature.token.details.models.HeaderUIItem
import io.dalledor.android.feature.token.details.models.HistoryUIItem
import io.dalledor.android.feature.token.details.models.PremiumPnl
import io.dalledor.android.feature.token.details.models.SimplifiedHistoryActionLoadingUIItem
import io.dalledor.android.feature.token.details.models.SimplifiedHistoryActionUIItem
import io.dalledor.android.feature.token.details.models.SocialLoadingUIItem
import io.dalledor.android.feature.token.details.models.SocialUIItem
import io.dalledor.android.feature.token.details.models.StatsLoadingUIItem
import io.dalledor.android.feature.token.details.models.StatsUIItem
import io.dalledor.android.feature.token.details.models.TokenStatUIItem
import io.dalledor.android.feature.token.details.models._24HoursReturn
import io.dalledor.android.feature.token.details.presentation.TokenDetailsAction
import io.dalledor.android.feature.token.details.presentation.components.ChartAndroidUIItem
import io.dalledor.android.feature.token.details.state.TokenDetailsState
import io.dalledor.android.feature.token.details.state.TokenDetailsUIState
import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.android.ui.components.items.AssetImageUI
import io.dalledor.android.ui.components.items.ErrorUIItem
import io.dalledor.android.ui.components.legacy.models.ChartUIState
import io.dalledor.android.ui.extensions.transactionTitle
import io.dalledor.android.ui.extensions.orQuestion
import io.dalledor.android.ui.mappers.toAvatarDtoUi
import io.dalledor.android.ui.mappers.ValueTextsMapper
import io.dalledor.api.chain.ChainNamespace
import io.dalledor.data.settings.models.Currency
import io.dalledor.utils.shortenQuantity

import java.math.BigDecimal
import java.util.Locale

import javax.inject.Inject

import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.format.DateTimeFormatter

/**
 * Holds no mutable state beyond lazily cached resources. Each invoke rebuilds the whole UI state
 * from the given snapshot.
 */
class TokenDetailsUIStateMapper @Inject constructor(
    private val resourceManager: ResourceManager
) : UIMapper<TokenDetailsState, TokenDetailsUIState, TokenDetailsAction> {

    /**
     * Ordinal postfixes passed to the short number formatters for fully diluted value, market cap,
     * volume, liquidity and holder count. Loaded from the string array resource on first use.
     */
    private val bigNumbersPostfix: Array<String> by lazy {
        resourceManager.getStringArray(R.array.number_ordinals)
    }

    /**
     * Joins an action title to its unit price in history rows: the title, this word, then the
     * formatted price.
     */
    private val wordAt: String by lazy {
        resourceManager.getString(R.string.word_at)
    }

    /**
     * Because the formatter is cached by lazy, the default locale is read once, at first use.
     */
    private val dateTimeFormatter: DateTimeFormatter by lazy {
        DateTimeFormatter.ofPattern("MMM dd, yyyy HH:mm", Locale.getDefault())
    }

    /**
     * 2^100 as an exact BigDecimal. Outgoing history transfers above it show the unlimited label
     * instead of a quantity. Those not below it get no fiat subtitle, so a value exactly equal to
     * it shows a quantity with no subtitle.
     */
    private val unlimitedApprovalAmount = BigDecimal.valueOf(2).pow(100)

    /**
     * Builds the whole screen from one state snapshot. The only decision shared across sections is
     * the full-screen error, which replaces the section list and hides the report-token button.
     */
    override suspend fun invoke(
        state: TokenDetailsState,
        actionHandler: (TokenDetailsAction) -> Unit
    ): TokenDetailsUIState {
        // The screen is treated as offline only when all four fetches failed: chart, full info,
        // history feed and account holdings. If any one succeeds, the normal list is kept, and
        // each failed part is handled inside its own mapper.
        val shouldShowFullScreenNetworkError = state.run {
            chartFetchingFailed && fullInfoFetchingFailed && historyFeedFetchingFailed && accountHoldingsFetchingFailed
        }

        // The price is appended only when it is known and non-zero. For example, symbol ETH with
        // price 3000.0 gives "ETH — " followed by the formatted price. A null or 0.0 price gives
        // only the symbol, passed through orQuestion for the case where full info is missing.
        val title = if (state.fullInfo?.price != null && state.fullInfo?.price != 0.0)
            "${state.fullInfo?.symbol} — ${
                state.fullInfo?.price?.formatBalanceUsd()
            }"
        else
            state.fullInfo?.symbol.orQuestion()

        // Share and favourite buttons wait for full info. Swap, send and bridge visibility is
        // copied straight from state.
        return TokenDetailsUIState(
            toolbarTitle = title,
            toolbarIcon = AssetImageUI.TokenImage(
                imageUrl = state.fullInfo?.iconUrl,
                assetSymbol = state.fullInfo?.symbol
            ),
            shareButtonVisible = state.fullInfo != null,
            favouriteButtonVisible = state.fullInfo != null,
            isAddedToFavorites = state.isAddedToFavorites,
            screenSectionItemList = if (!shouldShowFullScreenNetworkError) {
                mapScreenSectionItemList(state)
            } else {
                // A single error item with retry text replaces every section, including the chart.
                listOf(
                    ErrorUIItem(
                        resourceManager.getString(R.string.no_network_connection),
                        resourceManager.getString(R.string.retry)
                    )
                )
            },
            historyUIItem = mapToHistoryUIItem(state),
            swapButtonVisible = state.swapButtonVisible,
            sendButtonVisible = state.sendButtonVisible,
            bridgeButtonVisible = state.bridgeButtonVisible,
            reportTokenButtonVisible = !shouldShowFullScreenNetworkError
        )
    }

    /**
     * The order of additions is the on-screen order. The chart is always added because it carries
     * its own loading and failure states. Header, stats, social and about are skipped entirely
     * when the full info fetch failed. Account holdings decide for themselves whether to appear.
     */
    private fun mapScreenSectionItemList(
        state: TokenDetailsState
    ): List<UIItem> {
        val list = mutableListOf<UIItem>()
        if (!state.fullInfoFetchingFailed) {
            // The header mapper returns null while full info is null, so the list can start with
            // the chart.
            mapToHeaderUIItem(state.fullInfo)?.let { list.add(it) }
        }
        list.add(mapToChartUIItem(state))

        if (!state.fullInfoFetchingFailed) {
            mapToStatsUIItem(state.fullInfo)?.let { list.add(it) }
        }

        // Account holdings do not check the full info failure flag here. Their mapper shows a
        // loading row for as long as full info is null.
        mapToAccountHoldings(state)?.let { list.add(it) }

        if (!state.fullInfoFetchingFailed) {
            // The social mapper never returns null, so this section is present whenever full info
            // did not fail.
            list.add(mapToSocialUIItem(state.fullInfo))
        }

        if (!state.fullInfoFetchingFailed) {
            // About is left out when the token has no description, even after full info has
            // loaded.
            mapToAboutUIItem(state.fullInfo)?.let { list.add(it) }
        }
        // toList copies the builder into a read-only list.
        return list.toList()
    }

    /**
     * Has three outcomes. It returns nothing when there is no account or the holdings fetch
     * failed. It returns a loading row while holdings or token info are still null. Otherwise it
     * returns the full holdings row. The !! on account in later branches relies on the first
     * branch having returned for a null account.
     */
    private fun mapToAccountHoldings(state: TokenDetailsState): UIItem? {
        return when {
            // A failed holdings fetch hides the section instead of showing an error row.
            state.account == null || state.accountHoldingsFetchingFailed -> {
                null
            }
            // The loading row already carries the account identity: address, avatar, name and
            // badges. The switcher arrow needs more than one entry in allAccountsHoldings, and a
            // null map counts as zero entries.
            state.accountHoldingsWithPnl == null || state.fullInfo == null -> {
                AccountHoldingsLoadingUIItem(
                    accountAddress = state.account!!.address,
                    shortenedAccountAddress = state.account!!.address.shorten(),
                    avatarUI = state.account!!.toAvatarDtoUi(),
                    isPortfolioAccount = state.account!!.address == "all_wallets",
                    watchlistBadgeVisible = !state.account!!.hasMobileProvider && state.account!!.address != "all_wallets",
                    walletDisplayName = state.account!!.defaultIdentityName ?: state.account!!.displayName,
                    accountSwitcherArrowVisible = (state.allAccountsHoldings?.size ?: 0) > 1
                )
            }
            else -> {
                // Both values are non-null here because the previous branch returned whenever
                // either one was null.
                val accountHoldings = state.accountHoldingsWithPnl!!
                val token = state.fullInfo!!
                // A Solana account address hides the more-details button on the finished row.
                val isSolana = with(AddressUtil) { accountHoldings.accountAddress.chainNamespace() } == ChainNamespace.SOLANA
                // At most one of these two is filled. Premium holdings get a realised or
                // unrealised PnL, and non-premium holdings get a 24-hour return. Both stay null
                // for tokens never bought and for any other holdings kind.
                var _24Hours: _24HoursReturn? = null
                var pnl: PremiumPnl? = null
                if (accountHoldings.hasBoughtTokenBefore) {
                    if (accountHoldings is AccountTokenHoldingsWithPnlEntity.Premium) {
                        val pnLString: String?
                        val pnLPercentageString: String?
                        if (accountHoldings.unrealizedPnl != 0.0) {
                            pnLPercentageString = null
                            pnLString = "${
                                accountHoldings.unrealizedPnlPercentage.formatPercent()
                            } (${accountHoldings.unrealizedPnl.formatBalanceUsd()})"
                        } else {
                            pnLString = null
                            pnLPercentageString = "${
                                accountHoldings.realizedPnlPercentage.formatPercent()
                            } (${accountHoldings.realizedPnl.formatBalanceUsd()})"
                        }
                        val invested = accountHoldings.invested.formatBalanceUsd()
                        // The colour follows the same figure as the text. A negative value uses
                        // NegativeRegular; zero or positive uses PositiveRegular.
                        val isTokenDepreciating = if (accountHoldings.unrealizedPnl != 0.0) {
                            accountHoldings.unrealizedPnl < 0.0
                        } else {
                            accountHoldings.realizedPnl < 0.0
                        }
                        // The title is picked by which string was set: a null unrealised string
                        // selects the realised title.
                        pnl = PremiumPnl(
                            formattedPnL = pnLString ?: pnLPercentageString!!,
                            formattedPnlColor = if (isTokenDepreciating) DalledorColor.NegativeRegular else DalledorColor.PositiveRegular,
                            titleText = if (pnLString.isNullOrBlank()) {
                                R.string.assetDetails_realisedProfitLoss_title
                            } else {
                                R.string.assetDetails_unrealisedProfitLoss_title
                            },
                            formattedInvestedAmount = invested
                        )
                    } else if (accountHoldings is AccountTokenHoldingsWithPnlEntity.NonPremium) {
                        // A missing daily change counts as 0.0. relativeChange1d is multiplied by
                        // 100 to get percent, so 0.05 becomes 5.0.
                        val _24HoursRelativeReturn = token.relativeChange1d ?: 0.0
                        val _24HoursRelativeReturnPercent = _24HoursRelativeReturn * 100
                        // The amount is price × percent / 100 × quantity. For example, price 2.0,
                        // change 0.05 and quantity 10 give 2.0 × 5.0 / 100 × 10 = 1.0. A missing
                        // or zero price yields 0.0 directly.
                        val _24HoursAbsoluteReturnAmount = (token.price ?: 0.0).run {
                            if (this == 0.0) {
                                0.0
                            } else {
                                this * _24HoursRelativeReturnPercent / 100 * accountHoldings.tokenTokenQuantity
                            }
                        }
                        // Non-zero amounts smaller than 0.01 in size are shown as less than the
                        // formatted 0.01, keeping a minus sign for losses. For example, −0.004
                        // shows the percent followed by the minus sign, "<" and the formatted
                        // 0.01. Exactly 0.0 and larger amounts use the plain formatted amount.
                        val _24HoursText =
                            if ((_24HoursAbsoluteReturnAmount > 0.0 && _24HoursAbsoluteReturnAmount < 0.01) ||
                                (_24HoursAbsoluteReturnAmount < 0.0 && _24HoursAbsoluteReturnAmount > -0.01)
                            ) {
                                val minusSign = if (_24HoursAbsoluteReturnAmount < 0.0) "−" else "" // "−" is not '-'
                                "${_24HoursRelativeReturnPercent.formatPercent()} (${minusSign}<${0.01.formatBalanceUsd()})"
                            } else {
                                "${_24HoursRelativeReturnPercent.formatPercent()} (${
                                    _24HoursAbsoluteReturnAmount.formatBalanceUsd()
                                })"
                            }
                        // The colour is positive only for amounts above zero. A zero amount, such
                        // as one from a missing price, takes the negative colour.
                        _24Hours = _24HoursReturn(
                            text = _24HoursText,
                            color = if (_24HoursAbsoluteReturnAmount > 0) DalledorColor.PositiveRegular else DalledorColor.NegativeRegular
                        )
                    }
                }
                // NotTracked holdings show the unknown text instead of a fiat total. Every other
                // kind formats tokenFiatTotalAmount.
                val holdingValue = if (accountHoldings is AccountTokenHoldingsWithPnlEntity.NotTracked) {
                    resourceManager.getString(R.string.unknown)
                } else {
                    accountHoldings.tokenFiatTotalAmount.formatBalanceUsd()
                }
                // Built for every holdings kind. A zero quantity is written as "0" plus the symbol
                // instead of going through formatQuantity. The colourised part is the text after
                // the first dot of the fiat value: for example, "$12.34" gives "34", and text
                // without a dot gives null. isPnlVisible hides the PnL area for tokens never
                // bought. The more-details button needs tracked holdings on a non-Solana account.
                return AccountHoldingsUIItem(
                    accountAddress = state.account!!.address,
                    shortenedAccountAddress = state.account!!.address.shorten(),
                    avatarUI = state.account!!.toAvatarDtoUi(),
                    isPortfolioAccount = state.account!!.address == "all_wallets",
                    watchlistBadgeVisible = !state.account!!.hasMobileProvider && state.account!!.address != "all_wallets",
                    hideBalance = state.hideBalance,
                    formattedTotalQuantity = if (accountHoldings.tokenTokenQuantity == 0.0) {
                        "0 ${token.symbol}"
                    } else {
                        "${
                            accountHoldings.tokenTokenQuantity.formatQuantity(
                                minSymbol = 1
                            )
                        } ${token.symbol}"
                    },
                    walletDisplayName = state.account!!.defaultIdentityName ?: state.account!!.displayName,
                    formattedFiatTotalAmount = holdingValue,
                    formattedPriceColorizedPart = holdingValue
                        ?.split(".")
                        ?.getOrNull(1),
                    premiumPnl = pnl,
                    _24HoursReturn = _24Hours,
                    isPnlVisible = accountHoldings.hasBoughtTokenBefore,
                    accountSwitcherArrowVisible = (state.allAccountsHoldings?.size ?: 0) > 1,
                    moreDetailsButtonVisible = accountHoldings !is AccountTokenHoldingsWithPnlEntity.NotTracked &&
                            !isSolana
                )
            }
        }
    }

    /**
     * Picks one of three chart states: Unavailable when the chart fetch failed, Loading while
     * there are no points, and Loaded otherwise. All three share the current price text. That text
     * is empty when full info or its price is null, which hides the total value.
     */
    private fun mapToChartUIItem(state: TokenDetailsState): ChartAndroidUIItem {
        val priceValue = state.fullInfo?.price?.let {
            ValueTextsMapper.mapFiatValueToText(
                value = it,
                resourceManager = resourceManager,
                currency = Currency.default,
                hideBalance = false,
                colorize = false
            )
        } ?: ""
        // With a price, the unavailable layout shows only a no-chart description in the tertiary
        // colour. Without a price, it shows a not-tracked title and a subtitle that starts with a
        // clickable prompt.
        val priceHasValue = priceValue.isNotBlank()
        return when {
            state.chartFetchingFailed -> {
                val subtitle = resourceManager.getString(R.string.token_details_price_not_tracked_subtitle)
                // A coloured span with an empty click handler. The link to open is passed
                // separately as subtitleLink.
                val sendButtonMessage = resourceManager.getString(R.string.clickable_part_nullable_price_v3)
                    .color(resourceManager.getColor(R.color.colorPrimaryLight))
                    .click { }

                // The title is set only when there is no price. With a price, the total value
                // takes the title's place.
                ChartAndroidUIItem(
                    ChartUIState.Unavailable(
                        title = if (priceHasValue.not())
                            resourceManager.getString(R.string.assetDetails_priceNotTracked)
                        else
                            null,
                        subtitle =
                        if (priceHasValue)
                            resourceManager.getString(R.string.assetDetails_noChart_description)
                                .let { SpannableStringBuilder(it) }
                        else
                            SpannableStringBuilder()
                                .append(sendButtonMessage)
                                .append(" ")
                                .append(subtitle),
                        subtitleColor =
                        if (priceHasValue)
                            R.color.colorNeutralTertiery
                        else
                            R.color.colorOnSurface,
                        subtitleLink = "https://tokens.example/request-token",
                        totalValueVisible = priceHasValue,
                        totalValueText = priceValue
                    )
                )
            }
            // Empty points with no failure mean the chart is still loading. The selected period is
            // passed along unchanged.
            state.chartPoints.isEmpty() -> {
                ChartAndroidUIItem(
                    ChartUIState.Loading(
                        totalValueVisible = priceHasValue,
                        totalValueText = priceValue,
                        selectedPeriod = state.chartPeriod)
                )
            }
            else -> {
                // The comparison uses the second element of the first and last points. The
                // previous branch guarantees at least one point, so get(0) and last() have data. A
                // flat chart with equal values counts as not positive and takes the negative
                // colours.
                val setIsPositive = state.chartPoints.get(0)[1].toDouble() < state.chartPoints.last()[1].toDouble()
                val charValueToShow = state.chartPoints[0][1].toDouble().relativeChangeTo(
                    state.chartPoints.last()[1].toDouble()
                )
                    .formatRelativeChange(setIsPositive)

                ChartAndroidUIItem(
                    ChartUIState.Loaded(
                        totalValueVisible = priceHasValue,
                        totalValueText = priceValue,
                        selectedPeriod = state.chartPeriod,
                        points = state.chartPoints,
                        formattedChangeText = ChartUIState.Loaded.ChangeText.AssetDetailsPercentageChangeText(
                            formattedText = charValueToShow,
                            formattedTextColor = if (setIsPositive) R.color.colorPositiveRegular else R.color.colorNegativeRegular
                        ),
                        chartColor = if (setIsPositive) R.color.colorPositiveLight else R.color.colorNegativeLight)
                )
            }
        }
    }

    /**
     * Each feed action becomes one row. While the feed is empty and still fetching, five skeleton
     * rows stand in; an empty feed that is not fetching gives no rows. Title, value and subtitle
     * for each row come from the transfers whose asset code matches state.assetCode.
     */
    private fun mapToHistoryUIItem(state: TokenDetailsState): HistoryUIItem {
        // takeIf turns an empty feed into null, so the fallback after the elvis handles both the
        // skeleton case and the plain empty case.
        val items = state.historyFeed.items
            .takeIf { it.isNotEmpty() }
            ?.run {
                this
                    .map { historyActionDB ->
                        val transactions = historyActionDB.transaction
                        val content = historyActionDB.content
                        val transfers = content?.transfers

                        var incomingAssets = transfers?.incoming?.map {
                            it.getAsset().token
                        } ?: emptyList()
                        val outgoingTokens = transfers?.outgoing?.map {
                            it.getAsset().token
                        } ?: emptyList()

                        // Starts from the generic title for the action. Only trades can be
                        // relabelled below.
                        var actionTitle = historyActionDB.transactionTitle(resourceManager)
                        var actionActionColor = R.color.colorOnSurface

                        // For trades, the row becomes "buy" when the screen's asset comes in and
                        // "sell" when it goes out. Outgoing is checked second, so if the asset
                        // appears on both sides, "sell" and its colour win.
                        if (historyActionDB.type.getTypeValue() == TransactionType.TRADE) {
                            incomingAssets.forEach {
                                if (it?.assetCode == state.assetCode) {
                                    actionTitle = resourceManager.getString(R.string.buy)
                                    actionActionColor = R.color.colorPositiveRegular
                                }
                            }

                            outgoingTokens.forEach {
                                if (it?.assetCode == state.assetCode) {
                                    actionTitle = resourceManager.getString(R.string.sell)
                                    actionActionColor = R.color.colorNegativeRegular
                                }
                            }
                        }

                        // Defaults are the plain title, an empty value and no subtitle. They are
                        // kept when no transfer of this asset with a known chain slug is found.
                        var actionFullTitle = actionTitle
                        var actionValue: CharSequence = ""
                        var actionSubtitle: String? = null

                        // Each matching incoming transfer overwrites the values set by the
                        // previous one, so the last match decides the row. Transfers are skipped
                        // when the transaction has no chain slug, because the value lookups take
                        // it as an argument.
                        if (transfers?.incoming?.isNotEmpty() == true) {
                            transfers.incoming?.forEach {
                                val token = it.getAsset().token
                                val chainSlug = transactions?.chainSlug

                                if (token != null && token.assetCode == state.assetCode &&
                                    chainSlug != null
                                ) {
                                    // override action title only if there is a non-zero price
                                    if ((it.price ?: 0.0) != 0.0) {
                                        // For example, title Buy with price 1.5 gives "Buy", the
                                        // at word, then the formatted 1.5. A null or zero price
                                        // keeps the plain title.
                                        actionFullTitle = "$actionTitle $wordAt ${it.price?.formatBalanceUsd()}"
                                    }

                                    // Incoming quantities get a leading plus. The quantity text
                                    // also respects hideBalance.
                                    actionValue = "+${
                                        ValueTextsMapper.mapAssetQuantityToText(
                                            balance = it.getPriceNormalizedValue(chainSlug).toDouble(),
                                            resourceManager = resourceManager,
                                            assetSymbol = token.symbol,
                                            hideBalance = state.hideBalance,
                                            colour = ChequeredSpanColour.GREY
                                        )
                                    }"

                                    // The fiat value of the same transfer becomes the subtitle
                                    // under the quantity.
                                    actionSubtitle = resourceManager.formatPrice(it.getPriceValueFiat(chainSlug))
                                }
                            }
                        }
                        // Outgoing transfers are processed after incoming ones. For an asset on
                        // both sides, the outgoing value, subtitle and priced title replace the
                        // incoming ones.
                        if (transfers?.outgoing?.isNotEmpty() == true) {
                            transfers.outgoing?.forEach {
                                val tokenSymbol = it.getAsset().token
                                val chainSlug = transactions?.chainSlug

                                if (tokenSymbol != null && tokenSymbol.assetCode == state.assetCode &&
                                    chainSlug != null
                                ) {
                                    if ((it.price ?: 0.0) != 0.0) {
                                        actionFullTitle = "$actionTitle $wordAt ${it.price?.formatBalanceUsd()}"
                                    }

                                    // The normalised BigDecimal value is kept so it can be
                                    // compared against the 2^100 threshold before any conversion
                                    // to Double.
                                    val value = it.getPriceNormalizedValue(chainSlug)

                                    // Above the threshold, the row shows the unlimited label
                                    // instead of a quantity. Otherwise the quantity gets a leading
                                    // minus sign.
                                    actionValue = if (value > unlimitedApprovalAmount) {
                                        resourceManager.getString(R.string.unlimited)
                                    } else {
                                        "−${
                                            ValueTextsMapper.mapAssetQuantityToText(
                                                balance = value.toDouble(),
                                                resourceManager = resourceManager,
                                                assetSymbol = tokenSymbol.symbol,
                                                hideBalance = state.hideBalance,
                                                colour = ChequeredSpanColour.GREY
                                            )
                                        }"
                                    }

                                    // The subtitle is dropped for values at or above the
                                    // threshold.
                                    actionSubtitle = if (value < unlimitedApprovalAmount) {
                                        resourceManager.formatPrice(it.getPriceValueFiat(chainSlug))
                                    } else {
                                        null
                                    }
                                }
                            }
                        }

                        // The date is formatted by the cached formatter with the pattern MMM dd,
                        // yyyy HH:mm, and its first character is capitalised. The subtitle colour
                        // marks buys and sells only for trades; other actions use the surface
                        // colour.
                        SimplifiedHistoryActionUIItem(
                            actionId = historyActionDB.id,
                            startTitle = actionFullTitle,
                            endTitle = actionValue,
                            startSubtitle = dateTimeFormatter.format(historyActionDB.zonedDateTime)
                                .capitalizeFirstChar(),
                            startSubtitleColor = actionActionColor,
                            endSubtitle = actionSubtitle
                        )
                    }
            } ?: run {
            // Skeletons appear only while the feed is empty and fetching, so they never mix with
            // real rows.
            if (state.historyFeed.items.isEmpty() && state.isHistoryFeedInFetchingState) {
                // show 5 skeleton items
                mutableListOf<UIItem>().apply {
                    repeat(5) { add(SimplifiedHistoryActionLoadingUIItem) }
                }
            } else {
                emptyList()
            }
        }

        // The loading-more indicator needs fetching with items already present, so it and the
        // skeleton rows never show together. The more-transactions button needs a cursor, no fetch
        // in progress, and at least 10 loaded items.
        return HistoryUIItem(
            itemList = items,
            loadingMoreVisible =
            state.isHistoryFeedInFetchingState && state.historyFeed.items.isNotEmpty(),
            moreTransactionButtonVisible = state.historyFeed.historyActionsCursor != null &&
                    !state.isHistoryFeedInFetchingState &&
                    state.historyFeed.items.size >= 10
        )
    }

    /**
     * Null info means loading, and a blank description drops the section. Otherwise the title is
     * the about word followed by the token name.
     */
    private fun mapToAboutUIItem(fullInfo: TokenEntity?): UIItem? {
        if (fullInfo == null) return AboutLoadingUIItem
        if (fullInfo.description.isNullOrBlank()) return null
        return AboutUIItem(
            title =
            "${resourceManager.getString(R.string.about)} ${fullInfo.name}",
            description = fullInfo.description ?: ""
        )
    }

    /**
     * Null info gives the loading placeholder. The primary implementation is the one whose
     * chainSlug equals mainChainSlug. Its address drives the copy action, the button text and the
     * icons.
     */
    private fun mapToSocialUIItem(fullInfo: TokenEntity?): UIItem {
        if (fullInfo == null) return SocialLoadingUIItem
        val implementationsAmount = fullInfo.implementations.size
        val primaryImplementation =
            fullInfo.implementations.firstOrNull { it.chainSlug == fullInfo.mainChainSlug }

        return SocialUIItem(
            socialNetworkList = fullInfo.socialLinks.map { socialLink ->
                SocialUIItem.SocialNetwork(
                    icon = when (socialLink.type) {
                        // This when is an expression with no else. A new link type must get an
                        // icon here before the code compiles.
                        SocialLinkTypeEntity.X -> R.drawable.ic_x_com
                        SocialLinkTypeEntity.WARPCAST -> R.drawable.ic_warpcast
                        SocialLinkTypeEntity.DEXSCREENER -> R.drawable.ic_dexscreener
                    },
                    type = socialLink.type,
                    link = socialLink.url ?: ""
                )
            },
            chainSlug = fullInfo.mainChainSlug,
            chainIcon = fullInfo.mainChainIconUrl,
            text =
            primaryImplementation?.address?.shorten(false)?.let {
                // Native tokens of the main chain show the explorers text instead of an address.
                // So does a missing primary implementation or address.
                if (fullInfo.isNativeTokenForMainChain) null else it
            }
                ?: resourceManager.getString(
                    R.string.assetDetails_explorers_button_title
                ),
            endIcon =
            if (!primaryImplementation?.address.isNullOrBlank()) {
                // With an address, the end icon is copy, and an arrow sits second from the end if
                // there is exactly one implementation. Without an address, the end icon itself is
                // the arrow.
                R.drawable.ic_copy_v2
            } else {
                R.drawable.ic_arrow_up
            },
            secondFromTheEndIcon =
            if (implementationsAmount == 1 &&
                !primaryImplementation?.address.isNullOrBlank()
            ) {
                R.drawable.ic_arrow_up
            } else {
                null
            },
            addressToCopy = primaryImplementation?.address,
            moreChainImplementationButtonVisible = implementationsAmount > 1
        )
    }

    /**
     * Null info means loading. Each stat row is added only when its value is present, in fixed
     * order, and the whole section is dropped when no row was added.
     */
    private fun mapToStatsUIItem(fullInfo: TokenEntity?): UIItem? {
        if (fullInfo == null) return StatsLoadingUIItem
        val items = mutableListOf<TokenStatUIItem>()

        // When no instant comes back from the ISO string, the age row is skipped.
        val createdAt = fullInfo.createdAt.mapIsoTimeToInstant()
        if (createdAt != null) {
            // The value holds whole hours from toHours. The age row is added only for tokens under
            // 24 hours old: for example, 5 hours gives "5h". Older tokens get no age row.
            val days = Duration
                .between(createdAt, Instant.now())
                .toHours()

            if (days < 24) {
                items.add(
                    TokenStatUIItem(
                        itemList =
                        listOf(
                            resourceManager.getString(R.string.assetDetails_stats_age) to "${days}h"
                        )
                    )
                )
            }
        }

        // Fully diluted value, market cap, volume and liquidity each use the short formatter with
        // the ordinal postfixes. A null value, or a null result from the formatter, leaves out
        // that row.
        fullInfo.fullyDilutedValuation?.formatBalanceUsdShort(
            Currency.default,
            bigNumbersPostfix
        )?.let {
            items += TokenStatUIItem(
                itemList =
                listOf(
                    resourceManager.getString(
                        R.string.assetDetails_stats_fullyDilutedValue
                    ) to it
                )
            )
        }

        fullInfo.marketCap?.formatBalanceUsdShort(
            Currency.default,
            bigNumbersPostfix
        )?.let {
            items += TokenStatUIItem(
                itemList =
                listOf(
                    resourceManager.getString(
                        R.string.assetDetails_stats_marketCap
                    ) to it
                )
            )
        }

        fullInfo.volume24h?.formatBalanceUsdShort(
            Currency.default,
            bigNumbersPostfix
        )?.let {
            items += TokenStatUIItem(
                itemList =
                listOf(
                    resourceManager.getString(
                        R.string.assetDetails_stats_volume
                    ) to it
                )
            )
        }

        fullInfo.liquidity?.formatBalanceUsdShort(
            Currency.default,
            bigNumbersPostfix
        )?.let {
            items += TokenStatUIItem(
                itemList =
                listOf(
                    resourceManager.getString(
                        R.string.assetDetails_stats_liquidity
                    ) to it
                )
            )
        }

        val holdersAmount = fullInfo.holders
        val topHolders = fullInfo.top10

        // Holder count and top-10 share sit in one row. The row appears only when both values are
        // known.
        if (holdersAmount != null && topHolders != null) {
            val holders = holdersAmount.shortenQuantity(
                bigNumbersPostfix
            )

            items += TokenStatUIItem(
                itemList =
                listOf(
                    resourceManager.getString(
                        R.string.assetDetails_stats_holders
                    ) to holders,
                    resourceManager.getString(
                        R.string.assetDetails_stats_top10Holders
                    ) to topHolders.formatPercent()
                )
            )
        }

        // Returns null rather than an empty stats block, so the section list simply skips it.
        return if (items.isNotEmpty()) StatsUIItem(itemList = items.toList()) else null
    }

    /**
     * Null info gives no header and no placeholder. The symbol is uppercased with Locale.ROOT so
     * the result does not depend on the device language, and the same uppercased symbol feeds the
     * token image.
     */
    private fun mapToHeaderUIItem(fullInfo: TokenEntity?): UIItem? {
        if (fullInfo == null) return null
        val symbol = fullInfo.symbol.uppercase(Locale.ROOT)
        return HeaderUIItem(
            tokenSymbol = "$symbol",
            tokenName = fullInfo.name,
            tokenImage = AssetImageUI.TokenImage(
                imageUrl = fullInfo.iconUrl,
                assetSymbol = symbol
            ),
            tokenBadgeIcon = if (fullInfo.verified)
                R.drawable.ic_verified
            else R.drawable.ic_unverified,
            newBadgeVisible = fullInfo.isNew
        )
    }
}
