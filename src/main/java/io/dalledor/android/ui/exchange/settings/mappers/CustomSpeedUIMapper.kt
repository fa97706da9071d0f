/*
 * Builds the rows of a custom network-fee screen from a network's current gas price. Classic
 * pricing gives one editable fee row and an approximate cost line. EIP-1559 pricing gives a base
 * fee line, editable priority and max fee rows, and expected and maximum fee summaries. Rows the
 * user has already edited are reused as given; otherwise new rows are built with defaults
 * converted from wei to gwei. mapToValidationError checks a typed value on its own, and the
 * private helpers parse text and format wei amounts for both paths.
 */
package io.dalledor.android.ui.exchange.settings.mappers

import com.gojuno.koptional.Optional
import io.dalledor.android.R
import io.dalledor.android.core.domain.model.DefaultNetworkEntity
import io.dalledor.android.core.domain.model.GasPriceEntity
import io.dalledor.android.core.domain.model.GasPriceEntity.Classic
import io.dalledor.android.core.domain.model.GasPriceEntity.EIP1559
import io.dalledor.android.core.extensions.capitalizeWords
import io.dalledor.android.core.extensions.formatExactly
import io.dalledor.android.core.extensions.isZero
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.ui.exchange.settings.model.CustomSpeedItemUI
import io.dalledor.android.ui.exchange.settings.model.CustomSpeedItemUI.DescriptionItemUI
import io.dalledor.android.ui.exchange.settings.model.CustomSpeedItemUI.InputItemUI
import io.dalledor.android.ui.exchange.settings.model.CustomSpeedItemUI.InputItemUI.MaxFeeItemUI
import io.dalledor.android.ui.exchange.settings.model.CustomSpeedItemUI.InputItemUI.MinFeeItemUI
import io.dalledor.android.ui.exchange.settings.model.CustomSpeedItemUI.InputItemUI.PriorityFeeItemUI
import io.dalledor.android.ui.mappers.NetworkFeeDataMapper.estimatedNetworkFeeCurrency
import io.dalledor.android.ui.mappers.NetworkFeeDataMapper.maxNetworkFeeFormatted
import org.web3j.utils.Convert
import java.math.BigDecimal

object CustomSpeedUIMapper {

    fun map(
        networkData: DefaultNetworkEntity,
        resourceManager: ResourceManager,
        onValueChangedAction: (InputItemUI, String) -> Unit,
        editedMinFee: Optional<MinFeeItemUI>,
        editedMaxFee: Optional<MaxFeeItemUI>,
        editedPriorityFee: Optional<PriorityFeeItemUI>,
        minGasPrice: GasPriceEntity?,
        displayInNativeCurrency: Boolean
    ): List<CustomSpeedItemUI> {

        // The leading space separates the unit from the number it is appended to; only the
        // EIP-1559 path uses it.
        val gwei = " ${resourceManager.getString(R.string.gwei)}"

        // Any gas price type other than Classic or EIP1559 gives an empty list, so the screen
        // shows no rows.
        return when (networkData.gasPrice) {
            is Classic ->
                mapToClassicItems(
                    networkData,
                    editedMinFee,
                    resourceManager,
                    onValueChangedAction,
                    displayInNativeCurrency
                )
            is EIP1559 -> mapToEIPItems(
                editedPriorityFee,
                resourceManager,
                onValueChangedAction,
                editedMaxFee,
                gwei,
                minGasPrice,
                networkData,
                displayInNativeCurrency
            )
            else -> emptyList()
        }
    }

    private fun mapToEIPItems(
        editedPriorityFee: Optional<PriorityFeeItemUI>,
        resourceManager: ResourceManager,
        onValueChangedAction: (InputItemUI, String) -> Unit,
        editedMaxFee: Optional<MaxFeeItemUI>,
        gwei: String,
        minGasPrice: GasPriceEntity?,
        networkData: DefaultNetworkEntity,
        displayInNativeCurrency: Boolean
    ): List<CustomSpeedItemUI> {

        // An edited priority row is kept with its current value and error. Otherwise a new row
        // defaults to the network's priority fee in gwei, and the !! throws if that fee is null.
        val customSpeedItemUI =
            editedPriorityFee
                .toNullable()
                ?: PriorityFeeItemUI(
                    topHint = resourceManager.getString(R.string.priority_fee).capitalizeWords(),
                    unit = resourceManager.getString(R.string.gwei),
                    defaultValue = formatGwei(networkData.gasPrice.eipPriorityFee!!),
                    onValueChangedAction = onValueChangedAction,
                    validationError = null
                )

        val customSpeedItemUI2 =
            editedMaxFee.toNullable()
                ?: MaxFeeItemUI(
                    topHint = resourceManager.getString(R.string.max_fee_title).capitalizeWords(),
                    unit = resourceManager.getString(R.string.gwei),
                    defaultValue = formatGwei(networkData.gasPrice.eipMaxFee!!),
                    onValueChangedAction = onValueChangedAction,
                    validationError = null
                )

        // These are vars so the checks below can replace a row with a copy that carries a
        // validation error.
        var editedPriorityFee = customSpeedItemUI
        var editedMaxFee = customSpeedItemUI2

        // Without a minGasPrice the limit is -1, so the first check cannot trigger for any
        // non-negative min fee and control goes to the else-if.
        val minFee = minGasPrice?.minFee ?: -1L
        val maxFee = minGasPrice?.eipMaxFee ?: -1L
        // At most one error is attached. A min fee below the limit flags the priority row. Only
        // when that check passes does a min fee above the max fee flag the max row, e.g. min 3e9
        // wei against max 2e9 wei.
        if (networkData.gasPrice.minFee < minFee) {
            editedPriorityFee = editedPriorityFee.copy(
                validationError = resourceManager.getString(R.string.error_priority_fee_should_be_greater)
            )
        } else if (networkData.gasPrice.minFee > networkData.gasPrice.maxFee) {
            editedMaxFee = editedMaxFee.copy(
                validationError = resourceManager.getString(R.string.warning_max_fee_should_be_greater)
            )
        }

        // The rows go in this order: base fee, priority input, max input, expected fee, then the
        // max fee summary. The max summary shows "?" when no formatted max fee is available.
        return mutableListOf(
            DescriptionItemUI(
                resourceManager.getString(R.string.base_fee).capitalizeWords(),
                formatGwei(networkData.gasPrice.eipBaseFee!!, gwei)
            ),
            editedPriorityFee,
            editedMaxFee,
            DescriptionItemUI(
                resourceManager.getString(R.string.expected_fee).capitalizeWords(),
                formatFiatAndGwei(
                    networkData.estimatedNetworkFeeCurrency(displayInNativeCurrency),
                    networkData.gasPrice.minFee,
                    gwei
                )
            ),
            DescriptionItemUI(
                resourceManager.getString(R.string.max_fee_title).capitalizeWords(),
                formatFiatAndGwei(
                    networkData.maxNetworkFeeFormatted(displayInNativeCurrency) ?: "?",
                    networkData.gasPrice.maxFee,
                    gwei
                )
            )
        )
    }

    /**
     * The single editable row is seeded from gasPriceWei in gwei, and the approximate cost is
     * shown without a gwei figure.
     */
    private fun mapToClassicItems(
        networkData: DefaultNetworkEntity,
        editedMinFee: Optional<MinFeeItemUI>,
        resourceManager: ResourceManager,
        onValueChangedAction: (InputItemUI, String) -> Unit,
        displayInNativeCurrency: Boolean
    ): List<CustomSpeedItemUI> {
        return listOf(
            editedMinFee.toNullable()
                ?: MinFeeItemUI(
                    topHint = resourceManager.getString(R.string.base_fee).capitalizeWords(),
                    unit = resourceManager.getString(R.string.gwei),
                    defaultValue = formatGwei(networkData.gasPriceWei),
                    validationError = null,
                    onValueChangedAction = onValueChangedAction
                ),
            DescriptionItemUI(
                title = resourceManager.getString(R.string.approximately_short),
                value =
                networkData.estimatedNetworkFeeCurrency(displayInNativeCurrency)
            )
        )
    }

    /**
     * Returns an error message, or null when the value is accepted. Blank input is checked first.
     * Next the first whitespace-separated token must parse as a number with no comma anywhere;
     * zero is rejected only for MinFeeItemUI, and any value at or above MAX_PRICE_GWEI is
     * rejected. For example, "1,5" and "abc" give the format error, while "0" on a priority row
     * passes.
     */
    fun mapToValidationError(
        inputItem: InputItemUI,
        resourceManager: ResourceManager,
        value: String?
    ): String? {
        // This is null for a null value or for a first token that is not a number, which sends the
        // input to the format-error branch.
        val doubleValue: Double? = value?.let { formatDouble(it) }
        return when {
            value.isNullOrBlank() ->
                resourceManager.getString(R.string.field_cannot_be_null)
            doubleValue != null && !value.contains(',') -> when {
                inputItem is MinFeeItemUI && doubleValue.isZero() ->
                    resourceManager.getString(R.string.error_zero_value)
                else -> when {
                    doubleValue >= GasPriceEntity.MAX_PRICE_GWEI ->
                        resourceManager.getString(R.string.error_reached_maxim)
                    else -> null
                }
            }
            else -> resourceManager.getString(R.string.input_integer_format)
        }
    }

    /**
     * Only the first whitespace-separated token is parsed, so "12 gwei" gives 12.0. Empty input
     * splits to one empty token and gives null.
     */
    private fun formatDouble(defaultValue: String): Double? {
        return Regex("\\s+")
            .split(defaultValue.trim())
            .firstOrNull()
            ?.toDoubleOrNull()
    }

    /**
     * Produces "<fiat> (<gwei><postfix>)", pairing the currency amount with its gwei figure.
     */
    private fun formatFiatAndGwei(
        fiatPrice: String,
        wei: Long,
        gweiPostFix: String
    ) = "$fiatPrice (${formatGwei(wei, gweiPostFix)})"

    /**
     * Divides wei by 10^9 through web3j Convert, so 1500000000 wei becomes 1.5 gwei. The postfix
     * is appended only when it is non-blank; null or blank gives the bare number.
     */
    private fun formatGwei(weiValue: Long, postFix: String? = null): String {
        val bg = BigDecimal.valueOf(weiValue)
        val gweiValue = Convert.fromWei(bg, Convert.Unit.GWEI).formatExactly()
        return postFix
            ?.takeIf(String::isNotBlank)
            ?.let { gweiValue + it }
            ?: gweiValue
    }
}
