/*
 * Turns a SwapState's quote component state and payment review data into the numbers and text a
 * swap screen shows. Price impact compares the quote's output USD value with the input quantity
 * times the sent asset's price. Its sign decides isPositiveImpact and the prefix of the formatted
 * text, and outputValue joins that text to the output's currency value. getTransactionChanges
 * builds a sent/received pair of legacy transaction changes in smallest units. mapPriceImpactInfo
 * turns impact thresholds, the risk flag and the loading state into a text-and-flags triple.
 */
package io.dalledor.android.data.model.ui.exchange

import io.dalledor.android.core.data.model.entity.TransactionChangeLegacy
import io.dalledor.android.core.data.realm.model.TransactionDirection
import io.dalledor.android.core.domain.exchange.ExchangeConstants
import io.dalledor.android.domain.tokens.mappers.mapToAsset
import io.dalledor.android.domain.tokens.models.TokenShortEntity
import io.dalledor.android.domain.zpi.trx.builder.models.QuoteEntity
import io.dalledor.android.domain.zpi.trx.builder.models.SwapInputEntity
import io.dalledor.android.feature.trade.common.quoteComponent.QuoteComponentState
import io.dalledor.android.core.extensions.formatBalanceUsd
import io.dalledor.android.core.extensions.formatPercent
import io.dalledor.android.core.extensions.formatQuantity
import io.dalledor.utils.isZero
import io.dalledor.utils.converters.toWei

import java.text.DecimalFormat

import kotlin.math.abs
import kotlin.math.sign

object SwapStateMappingExtensions {

    val SwapState.swapInputEntity: SwapInputEntity?
        get() = swapQuoteComponentState.swapInputEntity

    val SwapState.currentQuote: QuoteEntity?
        get() = swapQuoteComponentState.currentQuote

    // Share of the sent value lost in the swap, in percent; negative when the output is worth more
    val SwapState.priceImpact: Double
        get() {
            // Gives 0.0 with no input entity, with a zero input, with no quote, or when the
            // quote's chain or output token differs from the review data's selected chain or
            // receive asset.
            return swapQuoteComponentState.swapInputEntity?.let { input ->
                if (input.inputAmount.isZero() || currentQuote == null || paymentReviewData?.selectedChain?.chainSlug != currentQuote?.chainSlug || paymentReviewData?.receiveAsset?.id != currentQuote?.outputTokenId)
                    return 0.0

                val outputUsdValue = currentQuote?.outputAmount?.value ?: 0.0
                // A missing sent-asset price makes this 0, so the division below yields Infinity
                // or NaN, which priceImpactFormatted shows as "N/A".
                val inputUsdValue = sentNormalizedQuantity * (paymentReviewData?.sentAsset?.priceValue ?: 0.0)

                // Example: 2 tokens at price 50 give 100 USD in; an output worth 95 gives 100 * (1
                // - 0.95) = 5.0.
                return 100 * (1 - (outputUsdValue / inputUsdValue))
            } ?: 0.0
        }

    /**
     * A missing or non-numeric input amount counts as 0.0.
     */
    private val SwapState.sentNormalizedQuantity: Double
        get() = swapInputEntity?.inputAmount?.toDoubleOrNull() ?: 0.0

    /**
     * True only for a strictly negative impact; a NaN impact converts to 0 here and gives false.
     */
    val SwapState.isPositiveImpact: Boolean
        get() = sign(priceImpact).toInt() == -1

    val SwapState.priceImpactFormatted: String
        get() {
            if (priceImpact.isInfinite() || priceImpact.isNaN()) return "N/A"

            // The prefix is the opposite of the sign: a loss (positive impact) shows "-" and a
            // gain shows "+".
            val prefix = when (sign(priceImpact).toInt()) {
                -1 -> "+"
                0 -> ""
                1 -> "-"
                else -> ""
            }

            // Magnitudes under 0.01 collapse to a threshold label, so -0.004 becomes "+<0.01%".
            return if (abs(priceImpact) < 0.01) "${prefix}<0.01%" else "$prefix${priceImpact.formatPercent()}"
        }

    fun QuoteComponentState.showsQuoteWarning(): Boolean {
        // A warning applies whenever any quote id is selected, whatever the quote's content.
        return selectedQuoteId != null
    }

    fun getTransactionChanges(
        sentAsset: TokenShortEntity,
        receiveAsset: TokenShortEntity,
        swapInputEntity: SwapInputEntity,
        currentQuoteEntity: QuoteEntity
    ): List<TransactionChangeLegacy> {
        val changes = mutableListOf<TransactionChangeLegacy>()
        var inTokenQuantity = swapInputEntity.inputAmount
        // A null input chain slug is looked up as an empty slug; the decimals found here scale the
        // human-readable amount into smallest units.
        val inFormatDecimal = sentAsset.decimalFor(swapInputEntity.inputChain.slug ?: "")
        val inputQuantity = inTokenQuantity.toWei(inFormatDecimal)
        val outToken = receiveAsset
        // With no output chain set, the swap is treated as same-chain and the output decimals come
        // from the input chain.
        val outChain = swapInputEntity.outputChain ?: swapInputEntity.inputChain
        val outValue = outChain.slug ?: ""
        val outFormatDecimals = outToken.decimalFor(outValue)
        val outReceivedQuantity =
            currentQuoteEntity.outputAmount.quantity.toWei(outFormatDecimals).toPlainString()

        // The sent entry is added first and the received entry second, so callers get that fixed
        // order.
        changes.add(
            TransactionChangeLegacy(
                asset = sentAsset.mapToAsset(),
                _value = inputQuantity.toPlainString(),
                mDirection = TransactionDirection.SENT.value,
                price = sentAsset.priceValue,
                chainSlug = swapInputEntity.inputChain.slug ?: ""
            )
        )

        changes.add(
            TransactionChangeLegacy(
                asset = receiveAsset.mapToAsset(),
                _value = outReceivedQuantity,
                mDirection = TransactionDirection.RECEIVED.value,
                price = receiveAsset.priceValue,
                chainSlug = outValue
            )
        )

        return changes
    }

    val SwapState.outputQuantity: String
        get() = currentQuote?.outputAmount?.quantity?.toDoubleOrNull()?.formatQuantity(6, true)
            ?: "0.0"

    val SwapState.inputQuantity: String
        get() = swapInputEntity?.inputAmount?.toDoubleOrNull()?.formatQuantity(6, true)
            ?: "0.0"

    val SwapState.outputQuantityInCurrency: String
        get() = currentQuote?.outputAmount?.value?.formatBalanceUsd() ?: ""

    val SwapState.outputValue: String
        get() = "≈$outputQuantityInCurrency ($priceImpactFormatted)"

    val SwapState.minOutputQuantity: Double
        get() = currentQuote?.minimumOutputAmount?.value ?: 0.0

    val SwapState.dalledorFeeFiat: Double
        get() = currentQuote?.protocolFeeEntity?.amount?.value ?: 0.0

    val SwapState.isFree: Boolean
        get() = currentQuote?.networkFeeSwapEntity?.free == true

    val QuoteEntity?.dalledorFeeFormatted: String
        get() = DecimalFormat().apply {
            minimumFractionDigits = 0
            maximumFractionDigits = 2
        }.let {
            "${it.format(this?.protocolFeeEntity?.percentage ?: 0.0)}%"
        }

    val SwapState.exchangeInputQuantity: String
        get() = ("${if (swapInputEntity == null) "0" else swapInputEntity?.inputAmount?.toDoubleOrNull()?.formatQuantity(6, true)} ${paymentReviewData?.paySymbol}")

    fun mapPriceImpactInfo(
        isRisky: Boolean,
        priceImpact: Double,
        isLoadingQuotes: Boolean,
        outputValue: String,
        isShowingUsersThatTheyAreReceivingMoreThanWhatTheyPayUseCase: () -> Boolean,
        outputQuantityInCurrency: String,
        isPositiveImpact: Boolean
    ): Triple<String, Boolean, Boolean> {
        // The error button needs all three: a risky quote, impact at or above the maximum, and no
        // quote loading.
        val isErrorButtonShown = isRisky && priceImpact >= ExchangeConstants.MAX_PRICE_IMPACT_TO_CHECK && !isLoadingQuotes
        return when {
            // A high impact during loading hides the text and clears both flags until the quotes
            // arrive.
            priceImpact >= ExchangeConstants.MAX_PRICE_IMPACT_TO_CHECK && isLoadingQuotes -> {
                Triple("", false, false)
            }

            !isErrorButtonShown -> {
                val outputValueToShow =
                    if (priceImpact < ExchangeConstants.RISKY_PRICE_IMPACT) "≈$outputQuantityInCurrency" else outputValue
                Triple(
                    outputValueToShow,
                    isRisky,
                    isPositiveImpact && isShowingUsersThatTheyAreReceivingMoreThanWhatTheyPayUseCase()
                )
            }

            else -> return Triple("", false, false)
        }
    }
}
