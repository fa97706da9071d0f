/*
 * Turns token and portfolio value data into display texts: currency amounts, signed percentages
 * and asset quantities, coloured by the direction of a change. Colour flows in three steps:
 * getChangeColour maps a sign to a ChequeredSpanColour, getColorResColor maps that to a colour
 * resource, and resourceManager.getColor resolves it. When a balance is hidden, the raw value's
 * toString() is passed to chequered in place of the formatted text. The object holds no state, so
 * results depend only on the arguments and the resource lookups.
 */
package io.dalledor.android.ui.mappers

import android.content.Context
import androidx.annotation.ColorRes
import com.tunjid.androidx.core.text.color
import com.tunjid.androidx.core.text.plus
import io.dalledor.android.R
import io.dalledor.android.core.domain.model.PortfolioValueEntity
import io.dalledor.android.core.domain.model.TokenValueEntity
import io.dalledor.android.core.extensions.formatBalanceUsd
import io.dalledor.android.core.extensions.formatPercent
import io.dalledor.android.core.extensions.formatPercentWithSign
import io.dalledor.android.core.extensions.formatQuantity
import io.dalledor.android.core.extensions.sign
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.ui.ChequeredSpanColour
import io.dalledor.android.core.ui.extensions.chequered
import io.dalledor.android.core.ui.extensions.colorizeAfterDot
import io.dalledor.android.ui.components.models.ValueTextsUi
import io.dalledor.data.settings.models.Currency
import kotlin.math.abs
import kotlin.math.sign

object ValueTextsMapper {

    /**
     * Builds the texts for one token. The colour comes from the sign of relativeChange, not
     * absoluteChange, so the text colour matches the percentage. For example, relativeChange -0.05
     * gives RED and colorNegativeRegular, used for both textColor and the masked change.
     */
    fun mapValueEntityToTexts(
        valueEntity: TokenValueEntity,
        resourceManager: ResourceManager,
    ): ValueTextsUi {

        val colour = getChangeColour(valueEntity.relativeChange)
        val colourResId = getColorResColor(colour)

        val percent = valueEntity.relativeChange.formatPercentWithSign(true)

        // abs drops the sign from the amount, so the sign shows only in the percentage and in the
        // colour. For example, absoluteChange -12.5 is formatted from 12.5.
        val absoluteChange = abs(valueEntity.absoluteChange).formatBalanceUsd(
            valueEntity.currency,
            true,
        )

        return ValueTextsUi(
            valueText = mapFiatValueToText(
                value = valueEntity.value,
                resourceManager = resourceManager,
                currency = valueEntity.currency,
                hideBalance = valueEntity.isHidden
            ),
            percentageChangeText = percent,
            absoluteChangeText = if (valueEntity.isHidden) {
                // The hidden change is masked in the change colour, while percentageChangeText
                // stays readable even when the balance is hidden.
                absoluteChange.chequered(
                    resourceManager = resourceManager,
                    colour = colour
                )
            } else{
                absoluteChange
            },
            textColor = resourceManager.getColor(colourResId)
        )
    }
    /**
     * Same steps as the token overload, except the value text comes from
     * mapFiatPortfolioValueToText, which always tints the digits after the dot.
     */
    fun mapValueEntityToTexts(
        valueEntity: PortfolioValueEntity,
        resourceManager: ResourceManager,
    ): ValueTextsUi {

        val colour = getChangeColour(valueEntity.relativeChange)
        val colourResId = getColorResColor(colour)

        val percent = valueEntity.relativeChange.formatPercentWithSign(true)

        val absoluteChange = abs(valueEntity.absoluteChange).formatBalanceUsd(
            valueEntity.currency,
            true,
        )
        return ValueTextsUi(
            valueText = mapFiatPortfolioValueToText(
                valueEntity = valueEntity,
                resourceManager = resourceManager,
            ),
            percentageChangeText = percent,
            absoluteChangeText = if (valueEntity.isHidden) {
                absoluteChange.chequered(
                    resourceManager = resourceManager,
                    colour = colour
                )
            } else{
                absoluteChange
            },
            textColor = resourceManager.getColor(colourResId)
        )
    }


    /**
     * The when covers all three constants without an else, so adding a constant to
     * ChequeredSpanColour forces an update here.
     */
    @ColorRes
    private fun getColorResColor(
        colour: ChequeredSpanColour
    ) = when (colour) {
        ChequeredSpanColour.GREEN -> R.color.colorPositiveRegular
        ChequeredSpanColour.RED -> R.color.colorNegativeRegular
        ChequeredSpanColour.GREY -> R.color.colorNeutralTertiery
    }

    fun mapFiatValueToText(
        value: Double,
        resourceManager: ResourceManager,
        currency: Currency,
        hideBalance: Boolean,
        colorize: Boolean = true
    ): CharSequence {
        // The hidden branch masks the unformatted toString() of the value, without the currency,
        // and passes no colour argument to chequered.
        return if (hideBalance) {
            value
                .toString()
                .chequered(
                    resourceManager = resourceManager
                )
        } else {
            value.formatBalanceUsd(
                currency,
                true
            ).run {
                // With colorize false the formatted string is returned unstyled. Otherwise the
                // part after the decimal point is tinted with colorNeutralTertiery.
                if (colorize) this.colorizeAfterDot(
                    colorRes = resourceManager.getColor(R.color.colorNeutralTertiery),
                )
                else this
            }
        }
    }

    /**
     * Behaves as mapFiatValueToText with colorize true, but reads value, currency and the hidden
     * flag from the entity.
     */
    fun mapFiatPortfolioValueToText(
        valueEntity: PortfolioValueEntity,
        resourceManager: ResourceManager,
    ): CharSequence {
        return if (valueEntity.isHidden) {
            valueEntity.value.toString()
                .chequered(
                    resourceManager = resourceManager,
                )
        } else {
            valueEntity.value.formatBalanceUsd(
                valueEntity.currency,
                true,
            ).colorizeAfterDot(
                colorRes = resourceManager.getColor(R.color.colorNeutralTertiery),
            )
        }
    }

    /**
     * When hidden, only the number is masked, and the symbol is appended through the CharSequence
     * plus extension so it stays readable. When visible, the result is a plain String of
     * formatQuantity(1), a space and the symbol.
     */
    fun mapAssetQuantityToText(
        balance: Double,
        resourceManager: ResourceManager,
        assetSymbol: String,
        hideBalance: Boolean,
        colour: ChequeredSpanColour = ChequeredSpanColour.GREY,
    ): CharSequence {
        return if (hideBalance) {
            balance.toString()
                .chequered(
                    resourceManager = resourceManager,
                    colour = colour,
                ) + " $assetSymbol"
        } else {
            "${balance.formatQuantity(1)} $assetSymbol"
        }
    }

    /**
     * Same result as the ResourceManager overload, but chequered is given a Context instead.
     */
    fun mapAssetQuantityToText(
        balance: Double,
        context: Context,
        assetSymbol: String,
        hideBalance: Boolean,
        colour: ChequeredSpanColour = ChequeredSpanColour.GREY,
    ): CharSequence {
        return if (hideBalance) {
            balance.toString()
                .chequered(
                    context = context,
                    colour = colour,
                ) + " $assetSymbol"
        } else {
            "${balance.formatQuantity(1)} $assetSymbol"
        }
    }

    /**
     * Double.sign is -1.0, 0.0 or 1.0, so a zero change maps to GREY. NaN has sign NaN, and
     * NaN.toInt() is 0, so a NaN change turns grey too.
     */
    private fun getChangeColour(change: Double) =
        when (change.sign.toInt()) {
            -1 -> ChequeredSpanColour.RED
            1 -> ChequeredSpanColour.GREEN
            else -> ChequeredSpanColour.GREY
        }

    /**
     * The text depends on which inputs are non-null. When both are present, the colour follows
     * absoluteValue, not percentValue. For example, absolute 3.0 with percent -1.0 is coloured
     * green. When both are null, the unknown string is returned.
     */
    fun formatAndColorizeAbsoluteChangeAndPercent(
        absoluteValue: Double?,
        percentValue: Double?,
        resourceManager: ResourceManager
    ): CharSequence {
        return when {
            absoluteValue != null && percentValue != null -> {
                // sign() here is the core extension function call, not the kotlin.math sign
                // property used in getChangeColour. Its result is passed to formatPercent.
                val percentFormatted = percentValue
                    .formatPercent(percentValue.sign())
                // formatBalanceUsd is called without a currency here, unlike in the mappers above,
                // so it uses the function's default arguments.
                val absoluteFormatted =
                    absoluteValue.formatBalanceUsd()

                "$percentFormatted ($absoluteFormatted)"
                    .color(
                        resourceManager.getColor(
                            getColorResColor(getChangeColour(absoluteValue))
                        )
                    )
            }

            absoluteValue != null -> {
                "${absoluteValue.formatBalanceUsd()}"
                    .color(
                        resourceManager.getColor(
                            getColorResColor(getChangeColour(absoluteValue))
                        )
                    )
            }

            percentValue != null -> {
                "${percentValue.formatPercentWithSign()}"
                    .color(
                        resourceManager.getColor(
                            getColorResColor(getChangeColour(percentValue))
                        )
                    )
            }
            else -> resourceManager.getString(R.string.unknown)
        }
    }


    fun formatAndColorizePercent(
        value: Double?,
        resourceManager: ResourceManager,
        hideBalance: Boolean
    ): CharSequence {
        return when {
            // The null check comes first, so a missing value shows a grey dash even when
            // hideBalance is true.
            value == null -> "-"
                .color(
                    resourceManager.getColor(R.color.colorNeutralTertiery)
                )
            // A hidden percentage is masked without a colour argument, unlike the hidden change in
            // mapValueEntityToTexts, which uses the change colour.
            hideBalance -> value.toString()
                .chequered(
                    resourceManager = resourceManager
                )
            else -> {
                // The colour comes from the sign of the percentage itself. For example, 0.0 maps
                // to GREY and colorNeutralTertiery.
                val colourResId = getColorResColor(getChangeColour(value))
                value.formatPercentWithSign(true)
                    .color(
                        resourceManager.getColor(colourResId)
                    )
            }
        }

    }

    fun mapPercentageValueToText(
        value: Double,
        resourceManager: ResourceManager,
        hideBalance: Boolean
    ): CharSequence {
        return if (hideBalance) {
            value
                .toString()
                .chequered(
                    resourceManager = resourceManager
                )
        } else {
            // The visible percentage carries no colour span. It goes through the same sign() and
            // formatPercent pair as formatAndColorizeAbsoluteChangeAndPercent.
            value.formatPercent(value.sign())
        }
    }
}
