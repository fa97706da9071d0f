/*
 * Formats network fee data into display strings and a review-screen button option, choosing
 * between a native-asset quantity and a fiat amount. getFormattedNetworkFee is the central path:
 * it joins a label postfix, a divider and a fee string. The fee comes from max-fee, estimated-fee
 * or gwei formatting depending on gas availability, native price and funds. toReviewOption wraps
 * that string with an icon and loading state. Raw-value overloads mirror the NetworkFeeData
 * extensions for callers holding quantity and fiat separately.
 */
package io.dalledor.android.ui.mappers

import io.dalledor.android.core.domain.model.GasPriceEntity
import io.dalledor.android.core.domain.model.NetworkFeeData
import io.dalledor.android.core.extensions.formatBalanceUsd
import io.dalledor.android.core.extensions.formatQuantity
import io.dalledor.android.core.extensions.isZero
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.ui.components.models.ReviewTrxModelUI
import io.dalledor.android.ui.extensions.getIcon
import io.dalledor.android.ui.extensions.getTitle
import io.dalledor.data.settings.models.Currency
import io.dalledor.utils.GAS_COST_MIN_FIAT_VALUE_TO_DISPLAY

import java.math.RoundingMode

import org.web3j.utils.Convert

object NetworkFeeDataMapper {

    fun NetworkFeeData.estimatedNetworkFeeCurrency(
        displayInNativeCurrency: Boolean,
    ): String {
        // Native mode pairs the estimated fee with the native pay asset symbol, empty if missing.
        // Fiat mode replaces fees below the minimum with "<" plus that minimum, but only when the
        // default currency is fiat.
        return if (displayInNativeCurrency) {
            "${estimatedNetworkFee.formatQuantity(minSymbol = 1)} ${nativePayAsset?.asset?.symbol.orEmpty()}"
        } else {
            networkFeeCurrency.formatBalanceUsd(useShortFormat = true)
                .takeIf { networkFeeCurrency >= GAS_COST_MIN_FIAT_VALUE_TO_DISPLAY || Currency.default.isFiatCurrency().not() }
                ?: ("<" + GAS_COST_MIN_FIAT_VALUE_TO_DISPLAY.formatBalanceUsd())
        }
    }

    /**
     * Returns prefixForGasNull when no quantity is known; otherwise delegates to the raw-value
     * formatter below.
     */
    fun estimatedNetworkFeeFormatted(
        prefixForGasNull: String,
        displayInNativeCurrency: Boolean,
        assetSymbol: String,
        quantity: Double?,
        fiat: Double?
    ): String {
        return quantity?.let {
            estimatedNetworkFeeCurrency(displayInNativeCurrency, assetSymbol, it, fiat)
        } ?: prefixForGasNull
    }

    fun estimatedNetworkFeeCurrency(
        displayInNativeCurrency: Boolean,
        assetSymbol: String,
        quantity: Double,
        fiat: Double?
    ): String {
        return if (displayInNativeCurrency) {
            "${quantity.formatQuantity(minSymbol = 1)} $assetSymbol"
        } else {
            // A null fiat always ends in the "<" minimum string, because the formatted value is
            // null whichever way takeIf decides.
            fiat?.formatBalanceUsd(useShortFormat = true)
                .takeIf { (fiat ?: 0.0) >= GAS_COST_MIN_FIAT_VALUE_TO_DISPLAY || Currency.default.isFiatCurrency().not() }
                ?: ("<" + GAS_COST_MIN_FIAT_VALUE_TO_DISPLAY.formatBalanceUsd())
        }
    }

    // formatted with white space
    fun maxNetworkFeeFormatted(
        displayInNativeCurrency: Boolean,
        assetSymbol: String,
        quantity: Double?,
        fiat: Double?
    ): String? {
        // Unlike the estimated formatters there is no below-minimum fallback here; the fiat string
        // gets a leading space, and a missing quantity or fiat yields null.
        return if (displayInNativeCurrency) {
            quantity?.let { "${it.formatQuantity(minSymbol = 1)} $assetSymbol" }
        } else {
            fiat?.formatBalanceUsd(useShortFormat = true)?.let { " $it" }
        }
    }

    fun NetworkFeeData.maxNetworkFeeFormatted(displayInNativeCurrency: Boolean): String? {
        // Classic gas prices reuse the estimated fee as the maximum, with "-" when gas is null.
        // Other price types use maxNativeNetworkFee, either as a quantity or converted to fiat.
        return if (gasPrice is GasPriceEntity.Classic) {
            estimatedNetworkFeeFormatted("-", displayInNativeCurrency)
        } else {
            if (displayInNativeCurrency) {
                maxNativeNetworkFee?.let {
                    it.toDouble().formatQuantity(minSymbol = 1) + " ${nativePayAsset?.asset?.symbol.orEmpty()}"
                }
            } else {
                getMaxNetworkFeeCurrency()?.formatBalanceUsd(useShortFormat = true)?.let { " $it" }
            }
        }
    }

    /**
     * The fiat max fee is the native max fee times the native price, e.g. 0.002 × 2000.0 = 4.0. A
     * missing price gives 0.0, and a missing max fee gives null.
     */
    private fun NetworkFeeData.getMaxNetworkFeeCurrency() =
        maxNativeNetworkFee?.toDouble()?.times(nativePayAsset?.asset?.priceValue ?: 0.0)

    fun NetworkFeeData.toReviewOption(
        resourceManager: ResourceManager,
        loadingEnabled: Boolean = true,
        prefixForGasNull: String = "- ",
        displayInNativeCurrency: Boolean = false,
        withTopPadding: Boolean = false,
        shouldShowMaxGasFee: Boolean = false,
        isTransactionFree: Boolean = false,
        shouldShowLoading: Boolean = false,
        withQuestionAfterSymbol: Boolean = false,
        cornerType: ReviewTrxModelUI.CornerType = ReviewTrxModelUI.CornerType.BOTTOM,
        questionAfterSymbolAction: () -> Unit = {},
        buttonAction: (itemId: Int) -> Unit = {},
    ): ReviewTrxModelUI {
        // The value is built with hidePostfix and hideDivider set, so it holds only the fee
        // string. Loading shows when forced, or when loading is enabled and gas is still null,
        // since && binds tighter than ||.
        return ReviewTrxModelUI.ButtonOption(
            title = R.string.network_fee,
            value = getFormattedNetworkFee(
                resourceManager,
                prefixForGasNull,
                displayInNativeCurrency,
                shouldShowMaxGasFee,
                true,
                true
            ),
            gasTypeIcon = gasType.getIcon(),
            nativePaySymbol = nativePayAsset?.asset?.symbol.orEmpty(),
            nativePayIconUrl = nativePayAsset?.asset?.iconUrl,
            isLoading = shouldShowLoading || loadingEnabled && gas == null,
            withTopPadding = withTopPadding,
            withQuestionAfterSymbol = withQuestionAfterSymbol,
            isTransactionFree = isTransactionFree,
            buttonAction = buttonAction,
            cornerType = cornerType,
            questionAfterSymbolAction = questionAfterSymbolAction,
        )
    }

    fun NetworkFeeData.getFormattedNetworkFee(
        resourceManager: ResourceManager,
        prefixForGasNull: String = "- ",
        displayInNativeCurrency: Boolean = false,
        shouldShowMaxGasFee: Boolean = false,
        hidePostfix: Boolean = false,
        hideDivider: Boolean = false,
        isTestnet: Boolean = false,
    ): String {
        val dotSeparated = " \u00B7 "
        // The gas type title is used unless gas is known and funds are insufficient, in which case
        // the "up to" label replaces it.
        val postfix = if (hidePostfix) {
            ""
        } else if (gas == null) {
            resourceManager.getString(gasType.getTitle())
        } else if (hasFundsForGas) {
            resourceManager.getString(gasType.getTitle())
        } else {
            resourceManager.getString(R.string.up_to)
        }
        // Branch order matters here: a zero native price forces the dot separator even when gas is
        // null or funds are short.
        val divider = if (hideDivider) {
            ""
        } else if ((nativePayAsset?.asset?.priceValue ?: 0.0).isZero) {
            // If native asset has no value then we want divider, no matter what
            dotSeparated
        } else if (hasFundsForGas.not()) {
            // If the user doesn't have funds for gas, we separate with one space
            " "
        } else if (gas == null) {
            // We don't have gas so don't show the dot-separated
            ""
        } else {
            dotSeparated
        }
        // A requested max fee takes precedence over every other case, including a null gas.
        val fee = if (shouldShowMaxGasFee) {
            maxNetworkFeeFormatted(displayInNativeCurrency).orEmpty()
        } else {
            // With gas known and a zero native price outside testnets, the gas price is shown in
            // whole gwei truncated by toLong, so 12.7 gwei becomes 12. Insufficient funds show the
            // max fee, and the normal case shows the estimated fee.
            if (gas == null) {
                ""
            } else if ((nativePayAsset?.asset?.priceValue ?: 0.0).isZero && isTestnet.not()) {
                // If asset has no value just show GWEI
                Convert.fromWei(gasPriceWei.toString(), Convert.Unit.GWEI)
                    .setScale(18, RoundingMode.HALF_EVEN)
                    .toLong()
                    .toString() + " ${resourceManager.getString(R.string.gwei)}"
            } else if (hasFundsForGas.not()) {
                maxNetworkFeeFormatted(displayInNativeCurrency).orEmpty()
            } else {
                estimatedNetworkFeeFormatted(prefixForGasNull, displayInNativeCurrency)
            }
        }

        // Example: with gas known, sufficient funds, a priced asset and nothing hidden, the result
        // is the gas type title, " · ", then the estimated fee.
        return "$postfix$divider$fee"
    }

    /**
     * With two arguments, calls inside getFormattedNetworkFee resolve to this private extension
     * rather than the public five-parameter overload. It yields prefixForGasNull when gas is null.
     */
    private fun NetworkFeeData.estimatedNetworkFeeFormatted(
        prefixForGasNull: String,
        displayInNativeCurrency: Boolean,
    ): String {
        return gas?.let {
            estimatedNetworkFeeCurrency(displayInNativeCurrency)
        } ?: prefixForGasNull
    }
}
