/*
 * Renders an IDE preview of the custom slippage amount item with fixed sample data. The item shows
 * the value 0.5, unselected and not flagged as too high, and all interactions are inert.
 */
package io.dalledor.android.feature.trx.settings.slippage.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.tooling.preview.Preview

import io.dalledor.android.feature.trx.settings.slippage.models.EditSlippageUIItem
import io.dalledor.android.feature.trx.settings.slippage.models.SlippageType

@Preview
@Composable
fun EditSlippageCustomAmountItemSample() {
    EditSlippageCustomAmountItem(
        modifier = Modifier,
        item = EditSlippageUIItem.EditSlippageCustomUIItem(
            value = "0.5",
            isSelected = false,
            isSlippageTooHigh = false,
            slippageType = SlippageType.SLIPPAGE_CUSTOM,
        ),
        focusRequester = FocusRequester(),
        onSelect = {},
        onCustomAmountChanged = {},
    )
}
