/*
 * Paints a grid of cells over a composable, each cell filled with a colour from a themed palette.
 * The chequered extension records the component's first laid-out width and height in remembered
 * state. It then sets the width from a size bucket and the height from the measured value, clips
 * to rounded corners and chains ChequeredModifier, which draws the cells.
 */
package io.dalledor.android.core.compose.base.modifier

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.DrawModifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.dalledorThemedColor
import io.dalledor.android.core.compose.utils.conditional
import io.dalledor.android.core.compose.utils.pxToDp

fun Modifier.chequered(
    chequeredColor: ChequeredComposeColor = ChequeredComposeColor.GREY,
    rows: Int = 2,
    columns: Int = 3,
    isVisible: Boolean
): Modifier = composed {
    // When hidden, nothing is added: no measurement, sizing, clip or drawing.
    if (isVisible.not()) return@composed this

    val colors = chequeredColor.colorArray.map { it.dalledorThemedColor() }
    val componentWidth = remember { mutableStateOf(0) }
    val componentHeight = remember { mutableStateOf(0) }
    val derivedComponentWidth by remember { derivedStateOf { componentWidth.value } }
    val derivedComponentHeight by remember { derivedStateOf { componentHeight.value } }

    // Only the first measured size is kept
    onGloballyPositioned {
        // Zero means "not measured yet", so only the first non-zero size is kept; a component
        // first laid out at 120x40 px keeps those values even if it later resizes.
        if (componentWidth.value == 0) {
            componentWidth.value = it.size.width
        }
        if (componentHeight.value == 0) {
            componentHeight.value = it.size.height
        }
    }.conditional(derivedComponentWidth != 0 && derivedComponentHeight != 0) {
        // The width is replaced by a bucket chosen from the measured dp width, while the height
        // keeps the measured value.
        this@conditional.applyChequeredSize(derivedComponentWidth.pxToDp())
            .height(derivedComponentHeight.pxToDp())
    }.clip(RoundedCornerShape(Gap.xs)).then(ChequeredModifier(colors, rows, columns))
}

fun ChequeredModifier(
    colors: List<Color>,
    rows: Int,
    columns: Int
): Modifier = object : DrawModifier {
    override fun ContentDrawScope.draw() {
        // Cells split the area evenly: 300x100 px with 2 rows and 3 columns gives 100x50 px cells.
        val cellWidth = size.width / columns
        val cellHeight = size.height / rows
        (0 until rows).forEach { row ->
            (0 until columns).forEach { column ->
                val colorIndex = (row + column) % colors.size
                // Both gradient stops share one colour, so the brush paints a solid fill.
                val rectColors = listOf(colors[colorIndex], colors[colorIndex])
                val brush = Brush.verticalGradient(
                    colors = rectColors,
                    startY = cellHeight * row,
                    endY = cellHeight * (row + 1)
                )
                drawRect(
                    brush = brush,
                    topLeft = Offset(x = cellWidth * column, y = cellHeight * row),
                    size = Size(cellWidth, cellHeight)
                )
            }
        }
    }
}

private fun Modifier.applyChequeredSize(width: Dp) = then(
    width(
        when {
            // Bounds are inclusive: exactly 50.dp picks SMALL, anything above it up to 100.dp
            // picks MEDIUM.
            width <= 30.dp -> ChequeredClassification.EXTRA_SMALL.size.dp
            width <= 50.dp -> ChequeredClassification.SMALL.size.dp
            width <= 100.dp -> ChequeredClassification.MEDIUM.size.dp
            else -> ChequeredClassification.LARGE.size.dp
        }
    )
)
