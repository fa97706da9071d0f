/*
 * Turns portfolio value and account data into summary UI items for display. Both methods take
 * their value, percentage and color texts from SummaryValueTextsMapper, and they get resource
 * strings through the injected ResourceManager. The account method picks one of four item shapes.
 * The choice depends on whether the address name is both loaded and valid, and on which of the two
 * optional entities is present.
 */
package io.dalledor.android.ui.mappers

import io.dalledor.android.core.analytics.models.isPortfolio
import io.dalledor.android.core.compose.base.DalledorColor
import io.dalledor.android.core.compose.base.modifier.ChequeredComposeColor
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.domain.model.PortfolioValueEntity
import io.dalledor.android.core.domain.model.TokenHoldingsEntity
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.ui.components.items.AccountSummaryUIItem
import io.dalledor.android.ui.components.items.PortfolioSummaryUIItem
import javax.inject.Inject

class SummaryUIMapper @Inject constructor(
    private val resourceManager: ResourceManager
) {

    fun mapToPortfolioSummaryUi(valueEntity: PortfolioValueEntity): PortfolioSummaryUIItem {
        val texts = SummaryValueTextsMapper.mapValueEntityToTexts(valueEntity)
        // The text color becomes a chequered color: PositiveRegular maps to GREEN and
        // NegativeRegular to RED. Any other color maps to GREY, such as the NeutralTertiery used
        // for a zero or NaN change.
        val color = when (texts.textColor) {
            DalledorColor.PositiveRegular -> ChequeredComposeColor.GREEN
            DalledorColor.NegativeRegular -> ChequeredComposeColor.RED
            else -> ChequeredComposeColor.GREY
        }
        val today = resourceManager.getString(R.string.today)
        // The opening parenthesis is appended to the percentage text and the closing one starts
        // the period text. When the three pieces are shown in the order percentage, absolute
        // change, period, they read like +2.5% ($10.00) today. All three pieces share the change
        // color.
        return PortfolioSummaryUIItem(
            valueText = texts.valueText,
            percentageChangeText = texts.percentageChangeText + " (" to texts.textColor,
            isBalanceHidden = valueEntity.isHidden,
            absoluteChange = texts.absoluteChangeText to texts.textColor,
            periodText = ") $today" to texts.textColor,
            percentageChangeChequeredColor = color
        )
    }

    fun mapToAccountSummaryUi(
        addressName: AddressName,
        valueEntity: PortfolioValueEntity?,
        tokenHoldingsEntity: TokenHoldingsEntity? = null
    ): AccountSummaryUIItem {
        // If the address name is not both loaded and valid, the result is a loading placeholder
        // with an empty address and no avatar, whatever entities were passed.
        return when {
            addressName.isLoaded && addressName.isValid -> {
                when {
                    // A value entity takes precedence over token holdings when both are given.
                    valueEntity != null -> {
                        val texts = SummaryValueTextsMapper.mapValueEntityToTexts(valueEntity)
                        AccountSummaryUIItem(
                            accountAddress = addressName.address,
                            nameText = addressName.displayName,
                            percentageChangeText =
                            Pair(
                                texts.percentageChangeText,
                                texts.textColor
                            ),
                            primaryValueText =
                            texts.valueText,
                            avatarDtoUi = addressName.let { it.toAvatarDtoUi(shouldDisplayWatchOnlyIconIfNeeded = true) },
                            isBalanceHidden = valueEntity.isHidden
                        )
                    }
                    // In the token holdings shape there is no percentage change and the quantity
                    // is shown as secondary text. When the address is a portfolio, the name is
                    // replaced by the portfolio string.
                    tokenHoldingsEntity != null -> {
                        AccountSummaryUIItem(
                            accountAddress = addressName.address,
                            nameText = if (addressName.isPortfolio) {
                                resourceManager.getString(R.string.portfolio)
                            } else {
                                addressName.displayName
                            },
                            primaryValueText = buildList {
                                val formattedFiatValue = tokenHoldingsEntity.formattedFiatValue
                                if (!formattedFiatValue.isNullOrBlank()) {
                                    // The fiat text is split on a literal '.' character. For
                                    // 1234.56 the items are 1234 in OnSurfaceRegular and .56 in
                                    // NeutralTertiery. A null or blank value leaves the list
                                    // empty.
                                    add(formattedFiatValue.split(".").getOrNull(0).orEmpty() to DalledorColor.OnSurfaceRegular)
                                    add(".${formattedFiatValue.split(".").getOrNull(1).orEmpty()}" to DalledorColor.NeutralTertiery)
                                }
                            },
                            percentageChangeText = null,
                            secondaryValueText = tokenHoldingsEntity.formattedQuantity to DalledorColor.NeutralTertiery,
                            avatarDtoUi = addressName.let { it.toAvatarDtoUi(shouldDisplayWatchOnlyIconIfNeeded = true) },
                            isBalanceHidden = tokenHoldingsEntity.isHidden,
                            isPortfolio = addressName.isPortfolio
                        )
                    }
                    else -> {
                        // With neither entity present, the account shows only its name and avatar,
                        // with no value or percentage texts.
                        AccountSummaryUIItem(
                            accountAddress = addressName.address,
                            nameText = addressName.displayName,
                            primaryValueText = null,
                            percentageChangeText = null,
                            avatarDtoUi = addressName.let { it.toAvatarDtoUi(shouldDisplayWatchOnlyIconIfNeeded = true) }
                        )
                    }
                }
            }
            else -> {
                AccountSummaryUIItem(
                    accountAddress = "",
                    nameText = resourceManager.getString(R.string.loading),
                    primaryValueText = null,
                    percentageChangeText = null,
                    avatarDtoUi = null
                )
            }
        }
    }
}
