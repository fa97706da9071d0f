/*
 * Turns the token list state into a flat list of UI rows plus the chart header state. invoke takes
 * the selected chain's per-app and per-token positions and adds the XP banner, chart and tab
 * header where they apply. It then appends exactly one body: loading placeholders, the app-grouped
 * section, the token list, an error, a custom-chain balance, or funding banners. Totals subtract
 * hidden small balances from the chain total. The same total feeds both the total-value row and
 * the chart header, whose change figures come from the first and last chart points.
 */
package io.dalledor.android.feature.account.token.list.mapper

import io.dalledor.android.core.arch.UIMapper
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.domain.model.PortfolioValueEntity
import io.dalledor.android.core.extensions.formatBalanceUsd
import io.dalledor.android.core.extensions.formatPercent
import io.dalledor.android.core.extensions.formatQuantity
import io.dalledor.android.core.extensions.isZero
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.accounts.net.response.AppResponse
import io.dalledor.android.data.prefs.models.OverviewViewType
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.feature.account.token.list.R
import io.dalledor.android.feature.account.token.list.presentation.AccountTokenListAction
import io.dalledor.android.feature.account.token.list.presentation.models.AppInfoUIItem
import io.dalledor.android.feature.account.token.list.presentation.models.AssetsTitleWithSettingsIconUIItem
import io.dalledor.android.feature.account.token.list.presentation.models.ChartAndroidUIItem
import io.dalledor.android.feature.account.token.list.presentation.models.ClaimXpBannerUIItem
import io.dalledor.android.feature.account.token.list.presentation.models.FundWalletUIItem
import io.dalledor.android.feature.account.token.list.presentation.models.TabsUIItem
import io.dalledor.android.feature.account.token.list.presentation.models.TokenPositionLoadingUIItem
import io.dalledor.android.feature.account.token.list.presentation.models.TotalValueUIItem
import io.dalledor.android.feature.account.token.list.state.AccountTokenListState
import io.dalledor.android.feature.account.token.list.state.AccountTokenListUIState
import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.android.ui.components.items.ErrorUIItem
import io.dalledor.android.ui.components.items.SpaceUIItem
import io.dalledor.android.ui.components.items.TokenPositionUIItem
import io.dalledor.android.ui.components.legacy.models.ChartUIState
import io.dalledor.android.ui.components.models.DividerUIItem
import io.dalledor.android.ui.extensions.getStringForPostFix
import io.dalledor.android.ui.extensions.orQuestion
import io.dalledor.android.ui.mappers.FungiblePositionResponseMapper.calculateSmallBalancesValue
import io.dalledor.android.ui.mappers.FungiblePositionResponseMapper.filterOutSmallBalancesIfNeeded
import io.dalledor.android.ui.mappers.FungiblePositionResponseMapper.mapToAddressPositionUIItem
import io.dalledor.android.ui.mappers.ValueTextsMapper
import io.dalledor.api.chain.ChainNamespace
import io.dalledor.data.settings.models.Currency
import kotlin.math.abs

class AccountTokenListStateMapper(private val resourceManager: ResourceManager) :
    UIMapper<
        AccountTokenListState,
        AccountTokenListUIState,
        AccountTokenListAction,
    > {
    override suspend fun invoke(
        state: AccountTokenListState,
        actionHandler: (AccountTokenListAction) -> Unit,
    ): AccountTokenListUIState {
        val items = mutableListOf<UIItem>()
        // Only the two protocol modes group by app; every other overview type falls through to the
        // per-token list.
        val isProtocolView = state.selectedOverviewType == OverviewViewType.ByProtocolExpanded ||
            state.selectedOverviewType == OverviewViewType.ByProtocolCollapsed

        // Positions are keyed by chain slug. A chain with no entry yields null, and every check
        // below treats null the same as an empty list.
        val byApps = state.byApps[state.selectedChain.chainSlug]
        val byTokens = state.byTokens[state.selectedChain.chainSlug]

        // The XP banner always comes first when present, and it is left out whenever the position
        // fetch failed.
        if (state.hasXPToClaim &&
            !state.fetchingPositionsFailed
        ) {
            items.add(ClaimXpBannerUIItem)
        }

        // The chart row needs data or a fetch or refresh in progress. Chains without position
        // support always get it, and for them createChartUIItem returns the Unavailable state.
        if (byApps?.isNotEmpty() == true ||
            byTokens?.isNotEmpty() == true ||
            state.isFetchingNewData ||
            state.isRefreshing ||
            !state.selectedChain.supportsPositions
        ) {
            items.add(ChartAndroidUIItem)
        }

        // The title row with tabs appears only when there is actual data; isProtocolView tells the
        // tabs item which mode is selected.
        if (byApps?.isNotEmpty() == true || byTokens?.isNotEmpty() == true) {
            items.add(AssetsTitleWithSettingsIconUIItem(TabsUIItem(isProtocolView)))
        }

        // Skeleton rows appear only while nothing is cached for the chain. If any positions are
        // cached, they stay visible during a refetch instead. Eleven placeholders are added, each
        // carrying its index.
        if ((state.isFetchingNewData || state.isChainConnecting) &&
            (byApps == null || byApps.isEmpty()) &&
            (byTokens == null || byTokens.isEmpty())
        ) {
            items.add(SpaceUIItem(Gap.gap))
            repeat(11) { items.add(TokenPositionLoadingUIItem(it)) }
        } else {
            // The protocol view falls back to the token list when there are no app entries but
            // token positions exist.
            if (isProtocolView && !byApps.isNullOrEmpty()) {
                mapToAppSection(items, byApps, state)
            } else if (!byTokens.isNullOrEmpty()) {
                // The total row comes first, followed by the positions with small balances removed
                // when the flag is set. groupName is null because this list has no group headers.
                items.add(createTotalValueUIItem(state))
                byTokens.filterOutSmallBalancesIfNeeded(state.hideSmallBalance)
                    .forEach {
                        items.add(
                            it.mapToAddressPositionUIItem(
                                groupName = null,
                                isBalanceHidden = state.isBalanceHidden,
                                resourceManager = resourceManager,
                            ),
                        )
                    }
            } else if (state.fetchingPositionsFailed) {
                // This branch is reached only when nothing is cached for the chain; the error
                // title depends on whether there is internet.
                items.add(SpaceUIItem(Gap.gap))
                items.add(
                    ErrorUIItem(
                        title = if (state.hasInternet) {
                            resourceManager.getString(R.string.something_went_wrong)
                        } else {
                            resourceManager.getString(R.string.no_network_connection)
                        },
                        buttonTitle = resourceManager.getString(R.string.retry),
                    ),
                )
            } else if (state.customChainBalance != null && state.customChainBalance.value == 0.0) {
                // A custom chain with a zero balance gets the funding banners without the leading
                // gap that the final fallback adds.
                items.addAll(createEmptyAccountBanners(state))
            } else if (state.customChainBalance != null) {
                // The text is the quantity passed through formatQuantity(1), then a space, then
                // the native asset symbol. It is shared by the header and the position row.
                val customChainBalance =
                    "${state.customChainBalance.value.formatQuantity(1)} ${state.selectedChain.nativeAsset?.symbol}"
                // The header gets 100% allocation because this native balance is the only holding
                // in the body. Its border follows collapsed protocol mode, the same as real app
                // headers.
                items.add(
                    element =
                        AppInfoUIItem(
                            appId = "wallet",
                            appName = resourceManager.getString(R.string.wallet),
                            iconUrl = null,
                            managePositionsUrl = null,
                            title = resourceManager.getString(R.string.wallet),
                            formattedHiddenPositionsCount = null,
                            formattedValue = customChainBalance,
                            formattedPercentageAllocation = 100.0.formatPercent(),
                            isBalanceHidden = state.isBalanceHidden,
                            backgroundBorderVisible = state.selectedOverviewType == OverviewViewType.ByProtocolCollapsed,
                        ),
                )
                // titleEnd shows the "unknown" string because no fiat value is computed for the
                // custom chain balance.
                items.add(
                    element =
                        TokenPositionUIItem(
                            assetCode = state.selectedChain.nativeAsset?.code.orEmpty(),
                            groupName = null,
                            iconUrl = null,
                            titleStart = state.selectedChain.nativeAsset?.symbol.orQuestion(),
                            subtitleStart = customChainBalance,
                            chainIconUrl = state.selectedChain.iconURL,
                            chainPlaceholder = null,
                            iconPlaceHolderSymbol = state.selectedChain.name.take(1).orQuestion(),
                            titleEnd = resourceManager.getString(R.string.unknown),
                            subtitleEnd = null,
                            isBalanceHidden = state.isBalanceHidden,
                        ),
                )
            } else {
                // Final fallback, reached when there is no data, no error and no custom chain
                // balance.
                items.add(SpaceUIItem(Gap.gap))
                items.addAll(createEmptyAccountBanners(state))
            }
        }

        return AccountTokenListUIState(
            items = items,
            chartUIState = createChartUIItem(state),
            isRefreshing = state.isRefreshing,
        )
    }

    /**
     * Appends, for each app in the given order, a header row if any of its positions survive
     * filtering. In expanded mode it then adds up to MAX_DISPLAYED_POSITIONS_COUNT position rows
     * and a divider; collapsed mode adds headers only.
     */
    private fun mapToAppSection(
        items: MutableList<UIItem>,
        byApps: List<AppResponse>,
        state: AccountTokenListState,
    ) {
        byApps.forEach { app ->
            val groups = app.groups.flatMap {
                it.fungiblePositions.filterOutSmallBalancesIfNeeded(state.hideSmallBalance)
            }
            // This can be negative, and only a positive surplus is shown on the header. For
            // example, 8 visible positions give "3". It is computed in collapsed mode as well.
            val extraTokensCount = groups.count() - MAX_DISPLAYED_POSITIONS_COUNT
            // When small balances are hidden, their value summed over all of the app's groups is
            // subtracted. For example, an app value of 120.0 with 2.5 in small balances shows
            // 117.5.
            val appValue = app.value -
                if (state.hideSmallBalance) {
                    app.groups.map { it.fungiblePositions }.flatten().calculateSmallBalancesValue()
                } else {
                    0.0
                }

            // we need to show apps only if groups of tokens are not empty
            if (groups.isNotEmpty()) {
                val accountItem =
                    AppInfoUIItem(
                        appId = app.appInfo.id,
                        appName = app.appInfo.name,
                        iconUrl = app.appInfo.iconUrl,
                        managePositionsUrl = app.appInfo.url,
                        title = app.appInfo.name,
                        formattedHiddenPositionsCount =
                            extraTokensCount.takeIf { it > 0 }?.toString(),
                        formattedValue = appValue.formatBalanceUsd(),
                        formattedPercentageAllocation = app.percentageAllocation.formatPercent(),
                        isBalanceHidden = state.isBalanceHidden,
                        backgroundBorderVisible = state.selectedOverviewType == OverviewViewType.ByProtocolCollapsed,
                    )
                items.add(accountItem)
            }

            // Expanded mode lists at most MAX_DISPLAYED_POSITIONS_COUNT positions per app
            if (state.selectedOverviewType == OverviewViewType.ByProtocolExpanded) {
                // Counts rows across all groups of one app. Once the cap is reached, the remaining
                // groups are skipped by returning from the forEach lambda, which works like
                // continue.
                var tokensPerAppCounter = 0

                app.groups.forEach {
                    if (tokensPerAppCounter == MAX_DISPLAYED_POSITIONS_COUNT) {
                        return@forEach
                    }

                    // Reset for each group, so the first visible position of every group carries
                    // the group name.
                    var positionIndex = 0
                    for (position in it.fungiblePositions.filterOutSmallBalancesIfNeeded(state.hideSmallBalance)) {
                        /**
                         * The group name is shown only on the first position of each group,
                         * and never in the wallet section
                         */
                        val appName = if (positionIndex == 0 && app.appInfo.id != WALLET_SECTION_ID) it.name else null
                        val tokenItem =
                            position.mapToAddressPositionUIItem(
                                groupName = appName,
                                isBalanceHidden = state.isBalanceHidden,
                                resourceManager = resourceManager,
                            )
                        items.add(tokenItem)

                        positionIndex += 1
                        tokensPerAppCounter += 1

                        // Stops the inner loop at the cap. For example, groups of 3 and 4
                        // positions yield 3 rows and then 2.
                        if (tokensPerAppCounter == MAX_DISPLAYED_POSITIONS_COUNT) {
                            break
                        }
                    }
                }

                // The divider uses the same non-empty check as the header, so an app without a
                // header gets no divider.
                if (groups.isNotEmpty()) {
                    items.add(
                        DividerUIItem(),
                    )
                }
            }
        }
    }

    /**
     * Receiving is always offered, and buying depends on position support. Transfer appears only
     * for a Solana account when the state reports a wallet in the opposite namespace; its title is
     * built from the name of ChainInfo.eth.
     */
    private fun createEmptyAccountBanners(state: AccountTokenListState): List<UIItem> = listOf(
        FundWalletUIItem(
            isButCryptoVisible = state.selectedChain.supportsPositions,
            isReceiveFromAnotherWalletVisible = true,
            isTransferFromAnotherWalletVisible = state.account?.chainNamespace == ChainNamespace.SOLANA && state.hasOppositeNamespaceWallet,
            transferFromAnotherWalletTitle = resourceManager.getString(R.string.portfolio_fundedWallet_transferFrom, ChainInfo.eth.name),
        ),
    )

    /**
     * Used only in the token-list body, so its total is the filtered per-chain figure from
     * calculatePositionsTotalValue.
     */
    private fun createTotalValueUIItem(state: AccountTokenListState): TotalValueUIItem {
        val positionsTotalValue = calculatePositionsTotalValue(state)

        return TotalValueUIItem(
            positionsTotalValue.formatBalanceUsd(),
            state.isBalanceHidden,
        )
    }

    /**
     * Takes the selected chain's total and subtracts the small balances of that chain's token
     * positions when hiding is on. A missing total or token list counts as 0.0. For example, 500.0
     * with 12.0 in small balances gives 488.0.
     */
    private fun calculatePositionsTotalValue(state: AccountTokenListState): Double {
        val totalPositionsValue = state.totalValuesPerChain[state.selectedChain.chainSlug] ?: 0.0
        val smallTokensBalance = if (state.hideSmallBalance) {
            state.byTokens[state.selectedChain.chainSlug]?.let {
                it.calculateSmallBalancesValue()
            } ?: 0.0
        } else {
            0.0
        }

        return totalPositionsValue - smallTokensBalance
    }

    private fun createChartUIItem(state: AccountTokenListState): ChartUIState {
        val positionsTotalValue =
            if (state.totalValuesPerChain[state.selectedChain.chainSlug] == null) {
                null
            } else {
                // The change fields are zero here; the real change is computed from the chart
                // points in the Loaded branch.
                PortfolioValueEntity(
                    value = calculatePositionsTotalValue(state),
                    absoluteChange = 0.0,
                    relativeChange = 0.0,
                    isHidden = state.isBalanceHidden,
                    currency = Currency.default,
                )
            }

        // A zero or missing total produces an empty text, and showValue then hides the value.
        val positionsTotalValueText = if (positionsTotalValue === null || positionsTotalValue.value.isZero) {
            ""
        } else {
            ValueTextsMapper.mapFiatPortfolioValueToText(
                positionsTotalValue,
                resourceManager,
            )
        }

        // The value is shown only on chains with position support that have a non-blank text.
        val showValue = state.selectedChain.supportsPositions && positionsTotalValueText.isNotBlank()

        // Order matters: a chain without position support shows Unavailable even when a total and
        // chart exist.
        return when {
            !state.selectedChain.supportsPositions -> {
                ChartUIState.Unavailable(
                    totalValueVisible = showValue,
                    totalValueText = positionsTotalValueText,
                    selectedPeriod = state.selectedChartPeriod,
                )
            }
            // An unaggregated chart is shown as Loading without the progress indicator. An empty
            // point list is shown as Loading too, as the chart view needs at least one point.
            positionsTotalValue == null ||
                !state.isChartAggregated ||
                state.chart == null ||
                state.chart.isEmpty() -> {
                ChartUIState.Loading(
                    totalValueVisible = showValue,
                    totalValueText = positionsTotalValueText,
                    selectedPeriod = state.selectedChartPeriod,
                    isChartAggregated = state.isChartAggregated,
                )
            }

            else -> {
                // The second element of each point is its value, and the change runs from the
                // first point to the last. For example, 200 to 230 gives +30 and +15%. From a
                // first value of 0 the percent is 100 with the sign of the change, or 0 if the
                // value is unchanged, which avoids dividing by zero.
                val firstValue =
                    state.chart[0][1].toDouble()
                val lastValue =
                    state.chart[state.chart.lastIndex][1].toDouble()
                val valueChange = lastValue - firstValue
                val percentChange =
                    if (firstValue == 0.0) {
                        100.0 * Math.signum(valueChange)
                    } else {
                        abs(valueChange) / abs(firstValue) * 100.0 * Math.signum(valueChange)
                    }

                val valueTexts =
                    ValueTextsMapper.mapValueEntityToTexts(
                        PortfolioValueEntity(
                            value = positionsTotalValue.value,
                            absoluteChange = valueChange,
                            relativeChange = percentChange,
                            isHidden = positionsTotalValue.isHidden,
                            currency = positionsTotalValue.currency,
                        ),
                        resourceManager,
                    )

                // A negative percentage picks the negative colors for this text and for the chart
                // line; a zero change counts as positive.
                val descriptionText =
                    ChartUIState.Loaded.ChangeText.WalletDetailsValueChangeText(
                        formattedText = "${valueTexts.percentageChangeText} (${valueTexts.absoluteChangeText}) ",
                        formattedTextColor =
                            if (percentChange < 0.0) {
                                R.color.colorNegativeRegular
                            } else {
                                R.color.colorPositiveRegular
                            },
                        postFixPeriod = resourceManager.getString(state.selectedChartPeriod.getStringForPostFix()),
                    )

                // isChartAggregated is fixed to true because this branch is reachable only after
                // the aggregation check above.
                ChartUIState.Loaded(
                    totalValueVisible = showValue,
                    totalValueText = positionsTotalValueText,
                    selectedPeriod = state.selectedChartPeriod,
                    isChartAggregated = true,
                    points = state.chart,
                    formattedChangeText = descriptionText,
                    chartColor =
                        if (percentChange < 0.0) {
                            R.color.colorNegativeLight
                        } else {
                            R.color.colorPositiveLight
                        },
                )
            }
        }
    }

    companion object {
        /**
         * Caps the position rows per app in expanded mode, and is the baseline for the
         * hidden-positions count on the header.
         */
        private const val MAX_DISPLAYED_POSITIONS_COUNT = 5
        /**
         * App id whose positions never show a group name; the custom-chain header uses the same
         * literal id.
         */
        const val WALLET_SECTION_ID = "wallet"
    }
}
