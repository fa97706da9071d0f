/*
 * Turns the slippage editing state into the bottom sheet's UI state. invoke builds one row per
 * SlippageType entry in declaration order and marks the selected one. It also derives whether
 * saving is allowed, the too-high flag and the alert text from the custom amount. The custom
 * amount only matters while the custom type is selected; otherwise saving is always allowed and
 * the alert is empty.
 */
package io.dalledor.android.feature.trx.settings.slippage.mapper

import io.dalledor.android.core.arch.UIMapper
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.feature.trx.settings.R
import io.dalledor.android.feature.trx.settings.slippage.models.EditSlippageUIItem.EditSlippageCustomUIItem
import io.dalledor.android.feature.trx.settings.slippage.models.EditSlippageUIItem.EditSlippageDefaultUIItem
import io.dalledor.android.feature.trx.settings.slippage.models.SlippageType
import io.dalledor.android.feature.trx.settings.slippage.models.SlippageType.SLIPPAGE_CUSTOM
import io.dalledor.android.feature.trx.settings.slippage.presentation.EditSlippageAction
import io.dalledor.android.feature.trx.settings.slippage.state.EditSlippageState
import io.dalledor.android.feature.trx.settings.slippage.state.EditSlippageUIState
import java.text.DecimalFormat
import javax.inject.Inject

internal class EditSlippageUIMapper @Inject constructor(
    private val resourceManager: ResourceManager,
) : UIMapper<EditSlippageState, EditSlippageUIState, EditSlippageAction> {

    /**
     * Keeps at most two fraction digits and drops trailing zeros, so 1.234 formats as 1.23 and 3.0
     * as 3.
     */
    private val numberFormatter = DecimalFormat("#.##")

    /**
     * A custom amount enables saving only when it is strictly between 0 and 25, so 0 and 25
     * disable the button while 24.9 enables it; any amount above 1 also sets the too-high flag.
     */
    override suspend fun invoke(
        state: EditSlippageState,
        actionHandler: (EditSlippageAction) -> Unit,
    ) = EditSlippageUIState(
        customSlippageValue = state.selectedSlippageType.takeIf { it == SLIPPAGE_CUSTOM }
            ?.let { state.customSlippageAmount?.toString() }.orEmpty(),
        selectedSlippageType = state.selectedSlippageType,
        isSaveButtonAvailable = state.selectedSlippageType != SLIPPAGE_CUSTOM ||
            (state.customSlippageAmount != null && state.customSlippageAmount > 0 && state.customSlippageAmount < 25),
        isSlippageTooHigh = state.selectedSlippageType == SLIPPAGE_CUSTOM &&
            state.customSlippageAmount != null && state.customSlippageAmount > 1,
        slippageItems = SlippageType.entries.map { item ->
            when (item) {
                // The custom row shows the raw Double text with a percent sign, so 2.0 becomes
                // 2.0%, or an empty string when no amount is set.
                SLIPPAGE_CUSTOM -> EditSlippageCustomUIItem(
                    value = state.customSlippageAmount?.toString()?.let { "$it%" }.orEmpty(),
                    isSelected = state.selectedSlippageType == item,
                    isSlippageTooHigh = state.selectedSlippageType == SLIPPAGE_CUSTOM &&
                        state.customSlippageAmount != null && state.customSlippageAmount > 1,
                    slippageType = item,
                )

                else -> EditSlippageDefaultUIItem(
                    value = item.amount.toString(),
                    isSelected = state.selectedSlippageType == item,
                    slippageType = item,
                )
            }
        },
        // Warning is only shown for a custom slippage above 1%
        alert = if (state.selectedSlippageType == SLIPPAGE_CUSTOM &&
            state.customSlippageAmount != null && state.customSlippageAmount > 1
        ) {
            // Uses the formatter rather than toString, so 2.0 appears as 2% here but as 2.0% in
            // the row.
            resourceManager.getString(
                R.string.you_may_receive_up_to_x_less_tokens,
                numberFormatter.format(state.customSlippageAmount) + "%",
            )
        } else ""
    )
}
