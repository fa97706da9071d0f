/*
 * Renders a gasback amount as a single info row over a faint horizontal orange gradient with
 * rounded corners, passing only tooltip taps back to the caller.
 */
package io.dalledor.android.feature.send.transaction.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.feature.rewards.common.RewardsColors
import io.dalledor.android.feature.send.transaction.R
import io.dalledor.android.ui.components.compose.DappTextInfoItem
import io.dalledor.android.ui.components.items.DAppActionUIItem

/**
 * gasback is shown unchanged as the row's value text, and onTooltipClick fires when the
 * question-mark icon is tapped. The value uses the orange gradient at full opacity, while the
 * background reuses the same colors at 20 percent alpha.
 */
@Composable
fun GasbackSubmittedItem(
    modifier: Modifier = Modifier,
    gasback: String,
    onTooltipClick: () -> Unit
) {
    // Padding comes after background in the modifier chain, so the gradient also covers the gap
    // around the row; content is anchored to the top start.
    Box(
        modifier = modifier
            .background(
                brush = Brush.horizontalGradient(
                    colors = RewardsColors.orangeColors.map { it.copy(alpha = 0.2f) }
                ),
                shape = RoundedCornerShape(Corner.s)
            )
            .padding(horizontal = Gap.gap, vertical = Gap.xs),
        contentAlignment = Alignment.TopStart
    ) {
        // The item itself does nothing on click; only the tooltip icon reacts
        DappTextInfoItem(
            Modifier,
            item = DAppActionUIItem.TextInfoUI(
                id = DAppActionUIItem.TextInfoUI.Id.GASBACK,
                title = stringResource(id = R.string.global_gasback),
                value = gasback,
                isClickable = false,
                showToolTip = true,
                tooltipIcon = R.drawable.ic_question_outline,
                isLoading = false,
                gradientValueColors = RewardsColors.orangeColors
            ),
            withSpacer = false,
            onValueClick = {},
            onTooltipClick = onTooltipClick,
            titleColor = DalledorTheme.colors.onSurfaceRegular
        )
    }
}

@Preview
@Composable
private fun GasbackSubmittedViewPreview() {
    // The preview wraps only the theme around empty content, so it shows none of the item.
    DalledorTheme {
    }
}
