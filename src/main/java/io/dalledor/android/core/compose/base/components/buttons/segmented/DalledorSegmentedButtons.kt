/*
 * Draws a horizontal row of equal-width selectable segments with rounded outer ends and borders on
 * chosen sides. The row measures its own pixel width after layout, and that width is split evenly
 * among the segments on the next composition. Selection lives in a local copy of the segments
 * list. That copy is replaced on each click and reset whenever the caller passes a different list.
 * For every segment the code picks a shape and decides which side borders to draw, then hands
 * these to DalledorSegmentedButton.
 */
package io.dalledor.android.core.compose.base.components.buttons.segmented

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.core.compose.utils.pxToDp

/**
 * Colors, height and text style default to theme values, and onSegmentClicked runs after the local
 * selection has been updated.
 */
@Composable
fun DalledorSegmentedButtons(
    modifier: Modifier,
    segments: List<DalledorSegment>,
    selectedTextColor: Color = DalledorTheme.colors.primaryRegular,
    selectedSegmentColor: Color = DalledorTheme.colors.primaryBackground,
    selectedSegmentBorderColor: Color = DalledorTheme.colors.primaryForeground,
    defaultTextColor: Color = DalledorTheme.colors.onSurfaceRegular,
    defaultSegmentColor: Color = DalledorTheme.colors.surface,
    defaultSegmentBorderColor: Color = DalledorTheme.colors.neutralDividers,
    height: Dp = 48.dp,
    textStyle: TextStyle = DalledorTheme.typography.bodyAccent,
    onSegmentClicked: (DalledorSegment) -> Unit = {},
) {
    // Row width in pixels, written by onGloballyPositioned. It stays 0 until the first layout, so
    // segments start with zero width and are resized once this state changes. For example, a row
    // that converts with pxToDp to 360 dp and holds 3 segments gives each 120 dp.
    var width by remember { mutableStateOf(0) }
    // Recomputed on every composition, and an empty list divides by 1 so the divisor is never
    // zero.
    var segmentsWidth by remember { mutableStateOf(0.dp) }
    // Each segment gets an equal share of the row width.
    segmentsWidth = width.pxToDp() / (if (segments.isEmpty()) 1 else segments.size)
    Row(
        modifier =
            modifier.onGloballyPositioned {
                // Storing the measured width triggers recomposition with a new segment width.
                width = it.size.width
            },
        horizontalArrangement = Arrangement.Start,
    ) {
        // Kept until the segments argument changes; in between, selection is driven by clicks on
        // this local copy.
        var segmentsState by remember(segments) { mutableStateOf(segments) }
        segmentsState.forEachIndexed { index, dalledorSegment ->
            val segmentShape =
                when {
                    // Only the outer corners are rounded. A single segment has all its corners
                    // rounded.
                    segmentsState.size == 1 -> RoundedCornerShape(Corner.m)
                    // The first segment rounds topStart and bottomStart, so only its leading end
                    // is curved, and the last segment mirrors this on the trailing end.
                    index == 0 -> RoundedCornerShape(Corner.m, 0.dp, 0.dp, Corner.m)
                    index == segmentsState.lastIndex -> RoundedCornerShape(0.dp, Corner.m, Corner.m, 0.dp)
                    else -> RoundedCornerShape(Corner.none)
                }
            // Feeds isRightBorderVisible. It is true for the last segment and for a segment at
            // index 2 or higher whose left neighbour is selected. In a two-segment row, an
            // unselected second segment never gets it.
            val isLastBorderVisible =
                (segmentsState.size != 2 || dalledorSegment.isSelected || index != 1) &&
                    (
                        index == segmentsState.lastIndex || (
                            index - 1 > 0 &&
                                segmentsState[index - 1].isSelected
                        )
                    )
            // Feeds isLeftBorderVisible. It is true for the first segment, for a segment at least
            // two places before the last whose right neighbour is selected, and for such a segment
            // that is itself unselected with an unselected right neighbour. In a two-segment row,
            // an unselected first segment never gets it. Example: three segments with the middle
            // one selected give the first a left border, the last a right border and the middle
            // neither.
            val isCenterBorderVisible =
                (segmentsState.size != 2 || dalledorSegment.isSelected || index != 0) &&
                    (
                        index == 0 ||
                            (
                                index + 1 <
                                    segmentsState
                                        .lastIndex &&
                                    segmentsState[index + 1].isSelected
                            ) ||
                            (
                                !dalledorSegment.isSelected &&
                                    index + 1 <
                                    segmentsState.lastIndex &&
                                    !segmentsState[index + 1].isSelected
                            )
                    )

            // The click handler rebuilds the local list, copying text, id and icon, so that only
            // segments equal to the clicked one are selected. It then forwards the value the
            // button reports to the caller's callback.
            DalledorSegmentedButton(
                modifier =
                    Modifier
                        .width(segmentsWidth)
                        .height(height),
                segment = dalledorSegment,
                segmentShape = segmentShape,
                selectedTextColor = selectedTextColor,
                selectedSegmentColor = selectedSegmentColor,
                selectedSegmentBorderColor = selectedSegmentBorderColor,
                defaultTextColor = defaultTextColor,
                defaultSegmentColor = defaultSegmentColor,
                defaultSegmentBorderColor = defaultSegmentBorderColor,
                isLeftBorderVisible = isCenterBorderVisible,
                isRightBorderVisible = isLastBorderVisible,
                textStyle = textStyle,
                onSegmentClicked = {
                    segmentsState =
                        segmentsState.map { segment ->
                            DalledorSegment(
                                text = segment.text,
                                id = segment.id,
                                icon = segment.icon,
                                isSelected = segment == dalledorSegment,
                            )
                        }
                    onSegmentClicked(it)
                },
            )
        }
    }
}

/**
 * Shows three segments filling the width, with the second one preselected.
 */
@ComponentPreview
@Composable
private fun DalledorSegmentedButtonsPreview() {
    DalledorTheme {
        DalledorSegmentedButtons(
            modifier = Modifier.fillMaxWidth(),
            segments =
                listOf(
                    DalledorSegment(
                        text = "Segment1",
                    ),
                    DalledorSegment(
                        text = "Segment2",
                        isSelected = true,
                    ),
                    DalledorSegment(
                        text = "Segment3",
                    ),
                ),
        )
    }
}
