/*
 * Turns a stored address position into a portfolio overview row item. Two extension properties map
 * each AddressPositionType to title and subtitle string resources. makeAssetPosition chooses the
 * row subtitle from the view type. When a price is known it formats the fiat value and daily
 * change through ValueTextsMapper, and otherwise it shows dashes. It then builds an
 * AddressPositionUIItem with the caller's separator and connector.
 */
package io.dalledor.android.ui.portfolio.overview.mappers

import com.tunjid.androidx.core.text.color
import com.tunjid.androidx.core.text.plus
import io.dalledor.android.R
import io.dalledor.android.core.data.realm.model.AddressPositionDB
import io.dalledor.android.core.domain.model.TokenValueEntity
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.local.legacy.models.AddressPositionType
import io.dalledor.android.data.prefs.models.OverviewViewType
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.ui.components.models.AddressPositionUIItem
import io.dalledor.android.ui.components.models.ConnectorType
import io.dalledor.android.ui.components.models.SeparatorType
import io.dalledor.android.ui.mappers.ValueTextsMapper
import kotlin.math.abs

object AddressPositionMapper {

    /**
     * Null when the position has no short chain info; used as the subtitle icon.
     */
    private fun AddressPositionDB.getChainIconUrl() = chainInfoShort?.iconUrl

    /**
     * The when has no else branch, so every type value needs a case here; none falls back to the
     * unknown string.
     */
    val AddressPositionType.title: Int
        get() = when (this) {
            AddressPositionType.deposit -> R.string.deposit
            AddressPositionType.loan -> R.string.debt
            AddressPositionType.locked -> R.string.locked
            AddressPositionType.staked -> R.string.staked
            AddressPositionType.reward -> R.string.reward
            AddressPositionType.asset -> R.string.asset
            AddressPositionType.airdrop -> R.string.airdrop
            AddressPositionType.margin -> R.string.margin
            AddressPositionType.none -> R.string.unknown
        }

    /**
     * Most subtitles read as "X on"; locked reuses its title string and asset maps to wallet.
     */
    val AddressPositionType.subtitle: Int
        get() = when (this) {
            AddressPositionType.deposit -> R.string.deposited_on
            AddressPositionType.loan -> R.string.debt_on
            AddressPositionType.locked -> R.string.locked
            AddressPositionType.staked -> R.string.staked_on
            AddressPositionType.reward -> R.string.reward_on
            AddressPositionType.asset -> R.string.wallet
            AddressPositionType.airdrop -> R.string.airdrop_on
            AddressPositionType.margin -> R.string.margin_on
            AddressPositionType.none -> R.string.unknown
        }

    fun makeAssetPosition(
        chainInfo: ChainInfo?,
        addressPositionDB: AddressPositionDB,
        resourceManager: ResourceManager,
        overviewViewType: OverviewViewType,
        separator: SeparatorType,
        connector: ConnectorType,
        hideBalance: Boolean
    ): AddressPositionUIItem {
        // In ByPosition view the subtitle is just the wallet label. Any other view shows the asset
        // quantity text, with an empty symbol when asset is null and hideBalance passed on.
        val title = if (overviewViewType == OverviewViewType.ByPosition) {
            resourceManager.getString(R.string.wallet)
        } else {
            ValueTextsMapper.mapAssetQuantityToText(
                balance = addressPositionDB.normalizedValue.toDouble(),
                resourceManager = resourceManager,
                assetSymbol = addressPositionDB.asset?.symbol ?: "",
                hideBalance = hideBalance
            )
        }

        val changeInTimeText: CharSequence
        val balanceChangeText: CharSequence

        // Fiat value and today's return are passed as absolute values, so their sign is dropped;
        // relative change falls back to 0.0 when asset or price is missing.
        if (addressPositionDB.isPriceAvailable()) {
            val map = TokenValueEntity(
                value = abs(addressPositionDB.valueFiat),
                absoluteChange = abs(addressPositionDB.todayReturn),
                relativeChange = addressPositionDB.asset?.price?.relativeChange ?: 0.0,
                isHidden = hideBalance
            ).let { ValueTextsMapper.mapValueEntityToTexts(it, resourceManager) }

            // Produces "<percent> (<absolute>) " and colours the whole span with the mapper's text
            // colour.
            changeInTimeText = map.percentageChangeText
                .plus(" (")
                .plus(map.absoluteChangeText)
                .plus(") ")
                .color(map.textColor)
            balanceChangeText = map.valueText
        } else {
            // Without a price, both right-hand values become a dash in the tertiary neutral
            // colour.
            changeInTimeText = "—"
                .color(resourceManager.getColor(R.color.colorNeutralTertiery))

            balanceChangeText = "—"
                .color(resourceManager.getColor(R.color.colorNeutralTertiery))
        }

        // Requires a non-null asset, since id, name and symbol are read through it directly. The
        // placeholder takes at most three symbol characters, and isGasToken is false when asset or
        // chainInfo is null.
        val resultAddressPosition = AddressPositionUIItem(
            id = addressPositionDB.asset!!.assetCode,
            title = addressPositionDB.asset!!.name,
            subtitle = title,
            subtitleTextColour = R.color.colorNeutralTertiery,
            subtitleIconUrl = addressPositionDB.getChainIconUrl(),
            logo = addressPositionDB.asset?.iconUrl ?: "",
            topRightValue = balanceChangeText,
            bottomRightValue = changeInTimeText,
            connector = connector,
            separator = separator,
            symbolsForPlaceholder = addressPositionDB.asset!!.symbol.take(3),
            isGasToken = addressPositionDB.asset?.assetCode?.let { chainInfo?.isNativeToken(it) }
            ?: false
        )

        return resultAddressPosition
    }
}
