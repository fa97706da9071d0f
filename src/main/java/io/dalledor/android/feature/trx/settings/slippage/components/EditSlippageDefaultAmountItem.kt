/*
 * Draws one preset slippage chip. It is a rounded box that shows the item's value followed by a
 * percent sign. Its border animates between the primary and neutral border colours, and it gets a
 * drop shadow only while selected. Selection state comes from the item, so the chip changes only
 * when the caller passes a new item; taps just call onSelect through safeClick.
 */
package io.dalledor.android.feature.trx.settings.slippage.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.core.compose.utils.conditional
import io.dalledor.android.feature.trx.settings.slippage.models.EditSlippageUIItem

/**
 * Length in milliseconds of the border colour transition.
 */
private const val ANIMATION_DURATION = 450

@Composable
internal fun EditSlippageDefaultAmountItem(
    modifier: Modifier,
    item: EditSlippageUIItem.EditSlippageDefaultUIItem,
    onSelect: () -> Unit
) {
    val value = item.value
    val isSelected = item.isSelected

    // Animates from the previous target colour whenever isSelected flips; on first composition it
    // starts at the target with no transition.
    val borderColor by animateColorAsState(
        targetValue = if (isSelected) DalledorTheme.colors.primaryRegular else DalledorTheme.colors.neutralBorders,
        animationSpec = tween(ANIMATION_DURATION),
        label = "IndicatorColorAnimation"
    )

    // safeClick sits after border and background but before padding, so the whole bordered area,
    // padding included, takes taps.
    Box(
        modifier = modifier
            .conditional(isSelected) {
                // Added only for the selected chip, so unselected chips stay flat.
                shadow(
                    elevation = 8.dp,
                    spotColor = Color(0x1A2E3F74),
                    ambientColor = Color(0x1A2E3F74)
                )
            }
            .border(
                width = 1.dp,
                color = borderColor,
                shape = RoundedCornerShape(Gap.xs)
            )
            .background(
                color = DalledorTheme.colors.surface,
                shape = RoundedCornerShape(Gap.xs)
            )
            .safeClick { onSelect() }
            .padding(
                horizontal = Gap.xl,
                vertical = Gap.s
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // align overrides the box's TopStart alignment to centre the label, and the single-line
        // limit with ellipsis keeps long values from wrapping.
        Text(
            modifier = Modifier.align(Alignment.Center),
            color = DalledorTheme.colors.onSurfaceRegular,
            text = "$value%",
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = DalledorTheme.typography.smallAccent
        )
    }
}

@ComponentPreview
@Composable
private fun EditSlippageDefaultAmountItemPreview() {
    DalledorTheme {

    }
}
