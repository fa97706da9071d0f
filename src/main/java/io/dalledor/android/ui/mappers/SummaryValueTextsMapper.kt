/*
 * Builds the value, percentage change and absolute change texts for a portfolio value entity, and
 * all three share one color chosen from the sign of the relative change. colorizeAfterDotCompose
 * then splits the value text into colored segments so the fractional part can be shown in a muted
 * color.
 */
package io.dalledor.android.ui.mappers

import io.dalledor.android.core.compose.base.DalledorColor
import io.dalledor.android.core.domain.model.PortfolioValueEntity
import io.dalledor.android.core.extensions.formatBalanceUsd
import io.dalledor.android.core.extensions.formatPercentWithSign
import io.dalledor.android.ui.components.items.SummaryValueTextUIItem
import io.dalledor.utils.FormattingValues
import kotlin.math.abs
import kotlin.math.sign

object SummaryValueTextsMapper {

    fun mapValueEntityToTexts(valueEntity: PortfolioValueEntity): SummaryValueTextUIItem {
        // The sign of the relative change picks the color: 1 is positive, -1 is negative, and zero
        // or NaN (sign NaN converts to 0) is neutral.
        val color = when (valueEntity.relativeChange.sign.toInt()) {
            1 -> DalledorColor.PositiveRegular
            -1 -> DalledorColor.NegativeRegular
            else -> DalledorColor.NeutralTertiery
        }
        return SummaryValueTextUIItem(
            valueText = mapFiatPortfolioValueToText(valueEntity),
            percentageChangeText = valueEntity.relativeChange.formatPercentWithSign(true).toString(),
            absoluteChangeText = abs(valueEntity.absoluteChange).formatBalanceUsd(valueEntity.currency, true),
            textColor = color
        )

    }

    private fun mapFiatPortfolioValueToText(valueEntity: PortfolioValueEntity) =
        valueEntity.value.formatBalanceUsd(valueEntity.currency, true).colorizeAfterDotCompose(
            colorRes = DalledorColor.NeutralTertiery,
            colorText = DalledorColor.OnSurfaceRegular
        )

    // Splits at the last decimal separator; the fractional part (with separator) gets colorRes.
    fun String.colorizeAfterDotCompose(colorRes: DalledorColor, colorText: DalledorColor? = null): List<Pair<String, DalledorColor>> {
        val decimalSeparator = FormattingValues.decimalFormatSymbols.decimalSeparator
        val indexOfDecimalSeparator = indexOfFirst { it == decimalSeparator }

        // Without a separator the whole string is one segment. It uses colorText, or colorRes when
        // colorText is null.
        if (indexOfDecimalSeparator == -1) {
            return listOf(this to (colorText ?: colorRes))
        }
        // For example, with '.' as the separator, 1,234.56 yields 1,234 in colorText and .56 in
        // colorRes.
        val afterFloatingPoint = decimalSeparator + substringAfterLast(decimalSeparator)
        val beforeFloatingPoint = substringBeforeLast(decimalSeparator)
        val list =
            arrayListOf<Pair<String, DalledorColor>>(beforeFloatingPoint to (colorText ?: colorRes))
        list.add(afterFloatingPoint to colorRes)
        return list
    }
}
