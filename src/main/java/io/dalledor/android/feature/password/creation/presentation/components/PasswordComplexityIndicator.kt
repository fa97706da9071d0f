/*
 * Draws a horizontal bar of equal-width rounded segments, coloring the first filledIndicatorSize
 * segments with the filled color and the rest with the unfilled color. The segments share the row
 * width equally and are separated by a fixed theme gap.
 */
package io.dalledor.android.feature.password.creation.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.previews.ComponentPreview

@Composable
fun PasswordComplexityIndicator(
    modifier: Modifier = Modifier,
    indicatorSize: Int = 3,
    filledIndicatorSize: Int = 0,
    filledIndicatorColor: Color,
    unFilledIndicatorColor: Color,
) {
    // Turning the count into a last index means a count of 0 gives -1, so no segment is filled,
    // and a count above indicatorSize fills every segment.
    val lastFilledIndicatorIndex = filledIndicatorSize - 1
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Gap.xxs),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // For example, with the default 3 segments and a fill of 2, indices 0 and 1 are at most 1
        // and get the filled color, while index 2 gets the unfilled color.
        repeat (indicatorSize) { index ->
            val indicatorColor = if (index <= lastFilledIndicatorIndex) {
                filledIndicatorColor
            } else {
                unFilledIndicatorColor
            }
            // The Spacer has no content, so its background alone draws the 6dp-tall segment, and
            // weight(1f) gives each segment an equal share of the row width.
            Spacer(
                modifier = Modifier
                    .weight(1f)
                    .height(6.dp)
                    .background(
                        color = indicatorColor,
                        shape = RoundedCornerShape(4.dp),
                    ),
            )
        }
    }
}

@ComponentPreview
@Composable
private fun PasswordComplexityIndicatorPreview() {
    DalledorTheme {
        PasswordComplexityIndicator(
            filledIndicatorSize = 2,
            filledIndicatorColor = DalledorTheme.colors.positiveRegular,
            unFilledIndicatorColor = DalledorTheme.colors.neutralBackground,
        )
    }
}
