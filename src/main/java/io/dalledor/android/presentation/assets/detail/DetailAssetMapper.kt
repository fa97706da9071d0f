/*
 * Turns asset data (AssetInfo, UnderlyingAsset and EquityAssetInfo) into UI models with formatted
 * text that is masked when balances are hidden. mapToUi is the main entry: it formats totals and
 * return figures, picks the P&L colors, and calls groupPositions. groupPositions writes wallet
 * shares into the input balances, buckets them by chain, orders the chains with Ethereum first and
 * the rest by name, and splits loans from other positions. Each bucket then goes through
 * mapListToUi to mapAssetPositionBalance. Hidden values are passed raw to chequered instead of
 * being formatted.
 */
package io.dalledor.android.presentation.assets.detail

import com.tunjid.androidx.core.text.color
import com.tunjid.androidx.core.text.plus
import io.dalledor.android.R
import io.dalledor.android.core.data.model.ui.AddressUnderlyingAssetUi
import io.dalledor.android.core.data.model.ui.AssetPositionBalance
import io.dalledor.android.core.data.model.ui.AssetPositionBalanceUi
import io.dalledor.android.core.data.model.ui.DetailAssetInfo
import io.dalledor.android.core.data.model.ui.EquityAssetInfo
import io.dalledor.android.core.data.model.ui.UnderlyingAssetUI
import io.dalledor.android.core.data.realm.model.AssetInfo
import io.dalledor.android.core.data.realm.model.UnderlyingAsset
import io.dalledor.android.core.domain.model.TokenValueEntity
import io.dalledor.android.core.extensions.formatBalanceUsd
import io.dalledor.android.core.extensions.formatPercent
import io.dalledor.android.core.extensions.formatQuantity
import io.dalledor.android.core.extensions.sign
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.ui.extensions.chequered
import io.dalledor.android.core.ui.extensions.medium
import io.dalledor.android.data.local.legacy.models.AddressPositionType
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.model.ethereumChainCode
import io.dalledor.android.ui.components.extensions.PremiumExtensions
import io.dalledor.android.ui.mappers.ValueTextsMapper
import io.dalledor.api.chain.ChainCode
import io.dalledor.data.settings.models.Currency
import kotlin.math.absoluteValue

object DetailAssetMapper {
    private fun mapAssetPositionBalance(
        resourceManager: ResourceManager,
        assetPositionBalance: AssetPositionBalance,
        balanceHidden: Boolean,
        assetSymbol: String,
    ): AssetPositionBalanceUi {
        // share is read as a percent and scaled into at most 0.85 of the indicator. For example,
        // share 50 gives 0.5 * 0.85 = 0.425, and share 1 gives 0.0085, which is later raised to
        // the 0.01 floor. A null share gives 0.0, which also ends up at 0.01.
        val fraction = assetPositionBalance.share?.let { it / 100 * 0.85 } ?: 0.0
        val shareText = with(assetPositionBalance) {
            // A null share, or any share below 0.1 (e.g. 0.05), shows the localized "less than"
            // string. Larger shares (e.g. 12.34) are formatted with at most one fraction digit.
            if (share == null || share!! < 0.1) {
                resourceManager.getString(R.string.less_then_0_1_precent)
            } else {
                share!!.formatPercent(maxFractionDigits = 1)
            }
        }
        return AssetPositionBalanceUi(
            chainCode = assetPositionBalance.chainCode.toString(),
            chainIconUrl = assetPositionBalance.chainIconUrl,
            balanceText = ValueTextsMapper.mapAssetQuantityToText(assetPositionBalance.balanceWallet, resourceManager, assetSymbol, balanceHidden),
            valueText = ValueTextsMapper.mapFiatValueToText(assetPositionBalance.balanceCurrency, resourceManager, Currency.default, balanceHidden),
            assetCode = assetPositionBalance.assetCode,
            type = assetPositionBalance.type,
            iconUrl = assetPositionBalance.iconUrl,
            protocol = assetPositionBalance.protocol,
            assetIndicatorShare = if (fraction < 0.01) 0.01 else fraction, // filter min value for indicator
            assetShareText = shareText,
        )
    }

    /**
     * The arguments are positional, so the 1d, 1m, 3m, 1y order must match the Changes
     * constructor.
     */
    fun toChanges(assetInfo: AssetInfo) = assetInfo.run {
        DetailAssetInfo.Changes(
            relativeChange1d,
            relativeChange1m,
            relativeChange3m,
            relativeChange1y,
        )
    }

    /**
     * Volume and fully diluted valuation become null when additionalAssetInfo is null.
     */
    fun toStats(assetInfo: AssetInfo) = assetInfo.run {
        DetailAssetInfo.Stats(
            marketCap,
            additionalAssetInfo?.volume24,
            additionalAssetInfo?.fullyDilutedValuation,
        )
    }

    fun toUnderlyingAssets(underlyingAssetDbList: List<UnderlyingAsset>?): List<UnderlyingAssetUI> =
        underlyingAssetDbList?.map {
            // share is scaled by 100 (0.25 becomes 25). asset!! throws if any entry has no asset.
            // A null input list yields an empty list. In the descending sort, null shares come
            // last.
            UnderlyingAssetUI(it.id, it.asset!!, it.quantity, it.allocation, it.share?.times(100))
        }?.sortedByDescending { it.share } ?: emptyList()

    fun toAddressUnderlyingAssets(
        resourceManager: ResourceManager,
        underlyingAssets: List<UnderlyingAsset>?,
        poolAssetQuantity: Double,
        hideBalance: Boolean,
    ): List<AddressUnderlyingAssetUi> {
        // Null shares sort as 0.0 here, so they land among the smallest entries.
        return (underlyingAssets ?: emptyList<UnderlyingAsset>())
            .sortedByDescending { it.share ?: 0.0 }
            .map {
                // it.quantity is taken per unit of the pool asset; a pool quantity of 2.0 and a
                // quantity of 0.5 give 1.0.
                val assetQuantity = poolAssetQuantity * it.quantity
                // fiat value is only known when the asset has a price
                val price = it.asset?.price?.let { _ -> (it.asset?.priceValue ?: 0.0) * assetQuantity }
                val assetSymbol = it.asset?.symbol
                val secondaryTextColor = resourceManager.getColor(R.color.colorNeutralTertiery)
                // When hidden, the raw quantity string is masked. Otherwise it is formatted with
                // formatQuantity(1). Either way the symbol follows and the whole prefix is set in
                // medium weight.
                val prefix = if (hideBalance) assetQuantity.toString().chequered(resourceManager)
                    .plus(" $assetSymbol ").medium()
                else "${assetQuantity.formatQuantity(1)} $assetSymbol ".medium()
                // When hidden, a missing price is masked as 0.0. When shown, a missing price
                // becomes an em dash and a known one a short USD-style balance.
                val suffix = if (hideBalance) {
                    (price ?: 0.0).toString().chequered(resourceManager)
                } else {
                    price?.let { value -> value.formatBalanceUsd(Currency.default, isShort = true) } ?: "\u2014"
                }
                // The result reads "prefix (suffix)", with the brackets and suffix in the tertiary
                // neutral color.
                AddressUnderlyingAssetUi(
                    id = it.id,
                    fullValueText = prefix
                        .plus(" (".color(secondaryTextColor))
                        .plus(suffix.color(secondaryTextColor))
                        .plus(")".color(secondaryTextColor))
                )
            }
    }

    /**
     * Returns non-loan positions first and loans second, both already mapped to UI items in chain
     * order.
     */
    private fun groupPositions(
        resourceManager: ResourceManager,
        equityAssetInfo: EquityAssetInfo,
        balanceHidden: Boolean,
        assetChainInfos: List<ChainInfo>,
    ): Pair<List<AssetPositionBalanceUi>, List<AssetPositionBalanceUi>> {
        val assetChainBalance = HashMap<ChainCode, MutableList<AssetPositionBalance>>()

        // Only non-loan balances get a share, and only when a portfolio exists. Loans keep
        // whatever share they already had. This mutates the caller's AssetPositionBalance objects.
        equityAssetInfo.assetPositionBalances.forEach { balance ->
            if (equityAssetInfo.portfolio != null && balance.type != AddressPositionType.loan) {
                balance.share = equityAssetInfo.walletShare(balance.balanceCurrency)
            }
            balance.run {
                // Groups balances by chainCode, creating the list on the first balance of each
                // chain.
                if (assetChainBalance.containsKey(chainCode)) {
                    assetChainBalance[chainCode]?.add(this)
                } else {
                    assetChainBalance[chainCode] = mutableListOf(this)
                }
            }
        }

        // Assigning to keys that already exist does not change the map's structure, so replacing
        // the values while iterating keys is allowed. Null shares sort last.
        assetChainBalance.keys.forEach {
            val balances = assetChainBalance[it]?.sortedByDescending { it.share }?.toMutableList()
            assetChainBalance[it] = balances ?: mutableListOf()
        }

        val positions = mutableListOf<AssetPositionBalanceUi>()
        val loans = mutableListOf<AssetPositionBalanceUi>()

        // Chains with no matching ChainInfo are dropped together with their balances. The rest are
        // ordered by ChainInfo name.
        val assetPerChain = assetChainBalance.entries
            .mapNotNull {
                val assetChain = assetChainInfos.firstOrNull { asset -> asset.chainCode == it.key }
                if (assetChain != null) {
                    Pair(assetChain, it.value)
                } else {
                    null
                }
            }
            .associate { it.first to it.second }
            .entries
            .sortedBy { it.key.name }
            .toMutableList()

        // Moves Ethereum to the front while the other chains keep their name order.
        val ethereumAsset = assetPerChain.firstOrNull { asset -> asset.key.chainCode == ethereumChainCode }

        if (ethereumAsset != null) {
            assetPerChain.remove(ethereumAsset)
            assetPerChain.add(0, ethereumAsset)
        }

        assetPerChain.forEach { chain ->

            val (chainLoans, chainPositions) = chain.value.partition { it.type == AddressPositionType.loan }

            // The chain order built here only breaks ties later. mapToUi re-sorts by
            // assetIndicatorShare with a stable sort, so items with equal shares (such as several
            // clamped to 0.01) keep this order. equityAssetInfo.symbol!! throws if the symbol is
            // null and the chain has entries.
            if (chainPositions.isNotEmpty()) {
                positions.addAll(
                    mapListToUi(
                        chainPositions,
                        balanceHidden,
                        resourceManager,
                        equityAssetInfo.symbol!!,
                    ),
                )
            }

            if (chainLoans.isNotEmpty()) {
                loans.addAll(
                    mapListToUi(
                        chainLoans,
                        balanceHidden,
                        resourceManager,
                        equityAssetInfo.symbol!!,
                    ),
                )
            }
        }

        return Pair(positions, loans)
    }

    /**
     * Maps each balance with the same hidden flag and symbol, and returns a mutable list so
     * callers can append to it.
     */
    private fun mapListToUi(
        assetPositionBalanceList: List<AssetPositionBalance>,
        balanceHidden: Boolean,
        resourceManager: ResourceManager,
        currencySymbol: String,
    ) = assetPositionBalanceList.map { assetPositionBalance ->
        mapAssetPositionBalance(
            resourceManager,
            assetPositionBalance,
            balanceHidden,
            currencySymbol,
        )
    }.toMutableList()

    /**
     * Builds the whole detail screen model. The actions default to no-ops except
     * showPremiumNudgingAction, which callers must supply.
     */
    fun mapToUi(
        resourceManager: ResourceManager,
        equityAssetInfo: EquityAssetInfo,
        hideBalance: Boolean,
        addressUnderlyingAssets: List<AddressUnderlyingAssetUi>,
        showPremiumNudging: Boolean,
        portfolioShareAction: () -> Unit = {},
        settingsIconAction: () -> Unit = {},
        plIsNotAvailableAction: (Int) -> Unit = {},
        tooltipAction: (Int) -> Unit = {},
        showPremiumNudgingAction: () -> Unit,
        assetChainInfos: List<ChainInfo>,
    ): EquityAssetUi {
        // A null symbol is shown as "?" here. groupPositions still requires a non-null symbol for
        // any non-empty chain.
        val quantityNumber = ValueTextsMapper.mapAssetQuantityToText(
            equityAssetInfo.totalBalanceQuantity,
            resourceManager,
            equityAssetInfo.symbol ?: "?",
            hideBalance,
        )
        val avgCostText = formatMoney(resourceManager, equityAssetInfo.avgCost, hideBalance)
        val totalFeeText = formatMoney(resourceManager, equityAssetInfo.totalFee, hideBalance)
        val todayRelativeValue = equityAssetInfo.todayRelativeValue
        // Today's texts exist only when todayRelativeValue is set, and todayAbsoluteValue!! then
        // assumes the absolute value is set too. Without them the total value falls back to plain
        // fiat text.
        val priceValueTexts = if (todayRelativeValue != null) {
            ValueTextsMapper.mapValueEntityToTexts(
                TokenValueEntity(
                    equityAssetInfo.totalBalance,
                    equityAssetInfo.todayAbsoluteValue!!,
                    todayRelativeValue,
                    hideBalance,
                    Currency.default,
                ),
                resourceManager,
            )
        } else {
            null
        }
        val priceValue = priceValueTexts?.valueText
            ?: ValueTextsMapper.mapFiatValueToText(equityAssetInfo.totalBalance, resourceManager, Currency.default, hideBalance)

        // The total return carries an explicit sign and is null when totalReturn is unknown.
        val totalReturn = formatMoney(resourceManager, equityAssetInfo.totalReturn, hideBalance, true)

        // Outside premium nudging the list holds a single color, so first() and last() are the
        // same. The result is tertiary neutral when there is no total return, otherwise
        // on-surface.
        val colorGradient = if (showPremiumNudging) {
            PremiumExtensions.premiumGradientColors
        } else {
            listOfNotNull(
                if (totalReturn == null) R.color.colorNeutralTertiery else R.color.colorOnSurface,
            ).map {
                resourceManager.getColor(it)
            }.let { listOf(it.first(), it.last()) }
        }

        // The percentage text is null when totalReturnedChange is null.
        val totalReturnedChangeText = equityAssetInfo.totalReturnedChange?.run {
            ValueTextsMapper.mapPercentageValueToText(this, resourceManager, hideBalance)
        }

        val (positions, loans) = groupPositions(
            resourceManager = resourceManager,
            equityAssetInfo = equityAssetInfo,
            balanceHidden = hideBalance,
            assetChainInfos = assetChainInfos,
        )

        // Both position lists are sorted by indicator share, largest first. Ties keep the
        // Ethereum-first chain order from groupPositions.
        return EquityAssetUi(
            todayValueTextsUi = priceValueTexts,
            totalQuantityText = quantityNumber,
            totalValueText = priceValue,
            totalAbsoluteChangeText = totalReturn,
            totalPercentageChangeText = totalReturnedChangeText,
            avgCostText = avgCostText,
            totalFeeText = totalFeeText,
            doesBalanceExist = equityAssetInfo.isBalanceExist(),
            portfolioShareAction = portfolioShareAction,
            settingsIconAction = settingsIconAction,
            plIsNotAvailableAction = plIsNotAvailableAction,
            tooltipAction = tooltipAction,
            balancePositionsItems = positions.sortedByDescending { it.assetIndicatorShare }
                .toMutableList(),
            loanPositionsItems = loans.sortedByDescending { it.assetIndicatorShare }
                .toMutableList(),
            addressUnderlyingAssets = addressUnderlyingAssets,
            showPremiumNugding = showPremiumNudging,
            showPremiumNugdingAction = showPremiumNudgingAction,
            plColors = colorGradient,
        )
    }

    /**
     * Null input gives null. When hidden, the raw toString is masked. Otherwise the optional sign
     * comes from the original value while the amount is formatted from its absolute value. For
     * example, -12.5 with addSign gives the sign of -12.5 followed by 12.5 formatted in the
     * default currency.
     */
    private fun formatMoney(
        resourceManager: ResourceManager,
        value: Double?,
        balanceHidden: Boolean,
        addSign: Boolean = false,
    ) = value?.run {
        if (balanceHidden) {
            toString().chequered(resourceManager)
        } else {
            buildString {
                if (addSign) append(this@run.sign())
                append(absoluteValue.formatBalanceUsd(Currency.default))
            }
        }
    }
}
