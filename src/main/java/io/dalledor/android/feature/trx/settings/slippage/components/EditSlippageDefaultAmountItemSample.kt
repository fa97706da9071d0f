/*
 * Renders an IDE preview of a preset slippage item using the 0.5 preset, shown unselected.
 */
package io.dalledor.android.feature.trx.settings.slippage.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import io.dalledor.android.feature.trx.settings.slippage.models.EditSlippageUIItem
import io.dalledor.android.feature.trx.settings.slippage.models.SlippageType

@Preview
@Composable
fun EditSlippageDefaultAmountItemSample() {
    EditSlippageDefaultAmountItem(
        modifier = Modifier,
        item = EditSlippageUIItem.EditSlippageDefaultUIItem(
            value = "0.5",
            isSelected = false,
            slippageType = SlippageType.SLIPPAGE_0_5
        ),
        onSelect = {}
    )
}
