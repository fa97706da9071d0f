/*
 * Draws a trade form's nonce row, with a fixed label on the left and the item's nonce text on the
 * right. The whole row is one click target that calls onNonceClick.
 */
package io.dalledor.android.feature.trade.common.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.trade.common.R

@Composable
fun NonceUI(modifier: Modifier, item: TradeFormCommonUIItems.NonceUIItem, onNonceClick: () -> Unit) {
    // The click handler and its bounded ripple sit on the Row itself, so a tap on the label, on
    // the value or on the empty gap between them all call onNonceClick.
    Row(
        modifier = modifier.safeClick(ripple = DalledorRipple.BOUNDED_RIPPLE, onClick = { onNonceClick() }),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(
            text = stringResource(R.string.global_nonce),
            style = DalledorTheme.typography.smallRegular,
            color = DalledorTheme.colors.onSurfaceRegular,
        )
        // The weight of 1 lets this spacer take all the width the two texts leave free, which
        // pushes the value text to the row's end.
        Spacer(modifier = Modifier.weight(1F))
        // Same style as the label, but drawn in primaryRegular.
        Text(
            text = item.text,
            style = DalledorTheme.typography.smallRegular,
            color = DalledorTheme.colors.primaryRegular,
        )
    }
}

@ComponentPreview
@Composable
private fun NonceUIPreview() {
    DalledorTheme {
    }
}
