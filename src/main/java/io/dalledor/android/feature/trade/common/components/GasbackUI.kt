/*
 * Shows a trade form's gasback text as a full-width info row, and forwards taps on its tooltip to
 * the caller through onGasbackInfoClick.
 */
package io.dalledor.android.feature.trade.common.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.core.compose.utils.conditional
import io.dalledor.android.ui.components.compose.DappTextInfoItem

@Composable
fun GasbackUI(modifier: Modifier, item: TradeFormCommonUIItems.GasbackUIItem, onGasbackInfoClick: () -> Unit) {
    // The width is always filled, and item.roundedCorners decides whether the row is also clipped
    // to a rounded shape of item.cornersSize.
    DappTextInfoItem(
        modifier = modifier
            .fillMaxWidth()
            .conditional(
                condition = item.roundedCorners,
                modifier = { clip(RoundedCornerShape(item.cornersSize)) }
            ),
        item = item.text,
        onTooltipClick = onGasbackInfoClick,
        titleColor = DalledorTheme.colors.onSurfaceRegular
    )
}

@ComponentPreview
@Composable
private fun GasbackUIPreview() {
    DalledorTheme {
    }
}
