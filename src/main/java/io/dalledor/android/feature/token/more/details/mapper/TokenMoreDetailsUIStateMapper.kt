/*
 * Turns a TokenMoreDetailsState into the token details screen's UI state: a title, a token image
 * and an ordered list of rows. invoke returns an empty default state unless both the holdings and
 * the token info are present. Otherwise it adds a header, the PnL rows (or a premium upsell for
 * non-premium holdings), average cost, chain distribution, and distribution rows that are either
 * tabbed or merged. Each private helper builds one row, and mapToColor gives every signed amount
 * the same sign-based color. Distribution rows come from AssetDetailsResponseMapper extensions,
 * which are brought into scope with `with`.
 */
package io.dalledor.android.feature.token.more.details.mapper

import io.dalledor.android.core.arch.UIMapper
import io.dalledor.android.core.extensions.combine
import io.dalledor.android.core.extensions.formatBalanceUsd
import io.dalledor.android.core.extensions.formatPercent
import io.dalledor.android.core.extensions.formatQuantity
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.res.capitalizeWords
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import io.dalledor.android.domain.tokens.models.AccountTokenHoldingsWithPnlEntity
import io.dalledor.android.feature.token.more.details.R
import io.dalledor.android.feature.token.more.details.models.BuyPremiumUIItem
import io.dalledor.android.feature.token.more.details.models.ChainDistributionListUIItem
import io.dalledor.android.feature.token.more.details.models.HeaderUIItem
import io.dalledor.android.feature.token.more.details.models.PnlStatUIItem
import io.dalledor.android.feature.token.more.details.models.TabsUIItem
import io.dalledor.android.feature.token.more.details.presentation.TokenMoreDetailsAction
import io.dalledor.android.feature.token.more.details.state.TokenMoreDetailsState
import io.dalledor.android.feature.token.more.details.state.TokenMoreDetailsUIState
import io.dalledor.android.ui.components.items.AssetImageUI
import io.dalledor.android.ui.extensions.orQuestion

import javax.inject.Inject

/**
 * resourceManager supplies every row title, and accountsUseCases only passes its getAccountUseCase
 * to the by-wallet distribution mapping.
 */
class TokenMoreDetailsUIStateMapper @Inject constructor(
    private val resourceManager: ResourceManager,
    private val accountsUseCases: AccountsUseCases
) : UIMapper<TokenMoreDetailsState, TokenMoreDetailsUIState, TokenMoreDetailsAction> {

    override suspend fun invoke(
        state: TokenMoreDetailsState,
        actionHandler: (TokenMoreDetailsAction) -> Unit
    ): TokenMoreDetailsUIState {
        // If either of these two inputs is missing, the result is the default empty state, so no
        // partial list is ever shown.
        val holdingsWithPnl = state.holdingsWithPnl ?: return TokenMoreDetailsUIState()

        val fullInfo = state.fullInfo ?: return TokenMoreDetailsUIState()

        val tokenMoreDetails = holdingsWithPnl.tokenMoreDetails

        // A null app list becomes an empty list through orEmpty, so the tab check below only has
        // to test for emptiness.
        val distributionByAppList = tokenMoreDetails.appList?.let {
            with(AssetDetailsResponseMapper) {
                it.mapToDistributionByUIItemList(
                    assetSymbol = fullInfo.symbol.orQuestion(),
                    isBalanceHidden = state.hideBalance,
                    resourceManager = resourceManager
                )
            }
        }.orEmpty()

        val distributionByWalletList = tokenMoreDetails.accountList?.let {
            with(AssetDetailsResponseMapper) {
                // isSummaryMode is true only when accountAddress equals the literal "all_wallets".
                it.mapToDistributionByUIItemList(
                    isBalanceHidden = state.hideBalance,
                    isSummaryMode = state.accountAddress == "all_wallets",
                    assetSymbol = fullInfo.symbol.orQuestion(),
                    resourceManager = resourceManager,
                    getAccountUseCase = accountsUseCases.getAccountUseCase
                )
            }
        }.orEmpty()

        // Tabs appear only when both breakdowns have rows. Otherwise the two lists are combined
        // and sorted by value, largest first.
        val showTabs = distributionByWalletList.isNotEmpty() && distributionByAppList.isNotEmpty()

        val list = buildList {
            add(mapToHeaderUIItem(state))
            // The 24-hour return row is left out only when the quantity is exactly 0.0.
            if (holdingsWithPnl.tokenTokenQuantity != 0.0) {
                add(mapTo24HoursReturn(state))
            }
            val premiumHoldingsWithPnl =
                state.holdingsWithPnl as? AccountTokenHoldingsWithPnlEntity.Premium
            // Total and invested rows are always added for premium holdings, while the realised
            // and unrealised rows are skipped when their amount is exactly 0.0.
            premiumHoldingsWithPnl?.let {
                add(mapToTotalPnlStatUIItem(it))
                if (it.realizedPnl != 0.0) add(mapToRealisedPnlStatUIItem(it))
                if (it.unrealizedPnl != 0.0) add(mapToUnRealisedPnlStatUIItem(it))
                add(mapToInvestedPnlStatUIItem(it))
            }
            if (state.holdingsWithPnl is AccountTokenHoldingsWithPnlEntity.NonPremium) {
                add(BuyPremiumUIItem)
            }
            // Average cost comes from the base entity, so both premium and non-premium holdings
            // show it.
            add(mapToAverageCostPnlStatUIItem(holdingsWithPnl))
            add(mapToChainDistributionListUIItem(state))
            if (showTabs) {
                add(mapToTabsUIItem(state))
                // Only the selected tab's rows are added, so switching tabs means mapping the
                // state again with the flag flipped.
                if (state.isByWalletTabSelected) {
                    addAll(distributionByWalletList)
                } else {
                    addAll(distributionByAppList)
                }
            } else {
                addAll(
                    distributionByAppList.combine(
                        distributionByWalletList
                    ).sortedByDescending { it.value }
                )
            }
        }

        // Builds a title of the form "<symbol> — <formatted price>", where a missing symbol or
        // price falls back through orQuestion.
        return TokenMoreDetailsUIState(
            items = list,
            tokenImage = AssetImageUI.TokenImage(
                fullInfo.iconUrl,
                fullInfo.symbol
            ),
            screenTitle = "${fullInfo.symbol.orQuestion()} — ${
            fullInfo.price?.formatBalanceUsd().orQuestion()
            }"
        )
    }

    private fun mapToHeaderUIItem(input: TokenMoreDetailsState): HeaderUIItem {
        // Equity share is token fiat divided by portfolio value, times 100. For example, 250 of
        // 1000 gives 25.0. A null or zero portfolio value yields 0.0 and avoids dividing by zero.
        return HeaderUIItem(
            formattedEquityPercent = (input.portfolioValue?.value?.takeIf { it != 0.0 }?.let {
                (input.holdingsWithPnl?.tokenFiatTotalAmount ?: 0.0) * 100 / it
            } ?: 0.0).formatPercent(),
            formattedFiatAmount = (input.holdingsWithPnl?.tokenFiatTotalAmount ?: 0.0).formatBalanceUsd(),
            formattedTokenAmount = "${input.holdingsWithPnl?.tokenTokenQuantity?.formatQuantity(1)} ${input.fullInfo?.symbol.orQuestion()}",
            isBalanceHidden = input.hideBalance
        )
    }

    private fun mapTo24HoursReturn(input: TokenMoreDetailsState): PnlStatUIItem {
        val multiplier = 100.0

        // relativeChange1d is treated as a fraction, so a change of 0.05 becomes a pnlPercentage
        // of 5.0.
        val pnlPercentage = (input.fullInfo?.relativeChange1d ?: 0.0) * multiplier

        val priceInFiat = input.fullInfo?.price ?: 0.0

        // The amount works out to price × change × quantity. For example, price 2000,
        // pnlPercentage 5.0 and quantity 2 give 2000 × 5 / 100 × 2 = 200. A price of zero or null
        // short-circuits to 0.0.
        val amount = if (priceInFiat == 0.0) {
            0.0
        } else {
            priceInFiat * pnlPercentage / multiplier * (input.holdingsWithPnl?.tokenTokenQuantity
                ?: 0.0)
        }

        return PnlStatUIItem(
            title = resourceManager.getString(R.string._24_hour_return)
                .capitalizeWords(),
            formattedValue = if (amount > 0.0 && amount < 0.01 || amount < 0.0 && amount > -0.01) {
                "${pnlPercentage.formatPercent()} (${if (amount < 0.0) "−" else ""}<${0.01.formatBalanceUsd(isAbsolute = true)})"
            } else {
                "${pnlPercentage.formatPercent()} (${amount.formatBalanceUsd(isAbsolute = true)})"
            },
            formattedValueColor = mapToColor(amount)
        )
    }

    /**
     * Like the total and unrealised rows, this shows the percentage next to the absolute amount,
     * and the sign is carried only by the color from mapToColor.
     */
    private fun mapToRealisedPnlStatUIItem(input: AccountTokenHoldingsWithPnlEntity.Premium): PnlStatUIItem {
        return PnlStatUIItem(
            title = resourceManager.getString(R.string.assetDetails_realisedProfitLoss_title),
            formattedValue = "${input.realizedPnlPercentage.formatPercent()} (${input.realizedPnl.formatBalanceUsd(isAbsolute = true)})",
            formattedValueColor = mapToColor(input.realizedPnl)
        )
    }

    /**
     * Total PnL always appears for premium holdings, even when it is zero, in which case it gets
     * the neutral color.
     */
    private fun mapToTotalPnlStatUIItem(input: AccountTokenHoldingsWithPnlEntity.Premium): PnlStatUIItem {
        return PnlStatUIItem(
            title = resourceManager.getString(R.string.assetDetails_totalProfitLoss_title),
            formattedValue = "${input.totalPnlPercentage.formatPercent()} (${input.totalPnl.formatBalanceUsd(isAbsolute = true)})",
            formattedValueColor = mapToColor(input.totalPnl)
        )
    }

    /**
     * Built only when unrealizedPnl is non-zero, so its color is always positive or negative here.
     */
    private fun mapToUnRealisedPnlStatUIItem(input: AccountTokenHoldingsWithPnlEntity.Premium): PnlStatUIItem {
        return PnlStatUIItem(
            title = resourceManager.getString(R.string.assetDetails_unrealisedProfitLoss_title),
            formattedValue = "${input.unrealizedPnlPercentage.formatPercent()} (${input.unrealizedPnl.formatBalanceUsd(isAbsolute = true)})",
            formattedValueColor = mapToColor(input.unrealizedPnl)
        )
    }

    /**
     * Invested is an absolute amount with no percentage, and it is always drawn in the neutral
     * surface color.
     */
    private fun mapToInvestedPnlStatUIItem(input: AccountTokenHoldingsWithPnlEntity.Premium): PnlStatUIItem {
        return PnlStatUIItem(
            title = resourceManager.getString(R.string.overview_positionType_investment),
            formattedValue = "${input.invested.formatBalanceUsd(isAbsolute = true)}",
            formattedValueColor = R.color.colorOnSurface
        )
    }

    /**
     * Always neutral-colored, because average buy price has no gain or loss meaning.
     */
    private fun mapToAverageCostPnlStatUIItem(input: AccountTokenHoldingsWithPnlEntity): PnlStatUIItem {
        return PnlStatUIItem(
            title = resourceManager.getString(R.string.average_cost),
            formattedValue = input.averageBuyPrice.formatBalanceUsd(isAbsolute = true),
            formattedValueColor = R.color.colorOnSurface
        )
    }

    private fun mapToChainDistributionListUIItem(input: TokenMoreDetailsState): ChainDistributionListUIItem {
        return ChainDistributionListUIItem(
            itemList = input.holdingsWithPnl?.tokenMoreDetails?.chainDistributionList?.let {
                with(AssetDetailsResponseMapper) {
                    it.mapToChainDistributionUIItemList(isBalanceHidden = input.hideBalance)
                }
            }.orEmpty()
        )
    }

    /**
     * Carries the current tab flag so the tab control's selection matches the rows that invoke
     * added below it.
     */
    private fun mapToTabsUIItem(input: TokenMoreDetailsState): TabsUIItem {
        return TabsUIItem(
            isByWalletSelected = input.isByWalletTabSelected
        )
    }

    /**
     * Zero maps to the neutral color, negative amounts to the negative color and positive amounts
     * to the positive color. This is shared by the 24-hour, total, realised and unrealised rows.
     */
    private fun mapToColor(amount: Double): Int {
        return if (amount == 0.0) {
            R.color.colorOnSurface
        } else if (amount < 0.0) {
            R.color.colorNegativeRegular
        } else {
            R.color.colorPositiveRegular
        }
    }
}
