/*
 * Holds the data for one segment and draws it as a clickable row with an optional icon and one
 * line of text. Selection picks between the selected and default colours for the fill, border,
 * text and icon. The click handler gets the segment back so the caller can change the selection.
 */
package io.dalledor.android.core.compose.base.components.buttons.segmented

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Gap
import kotlinx.parcelize.Parcelize

/**
 * One option of [DalledorSegmentedButtons]: an id the caller knows it by, its text and icon, and
 * whether it is the selected one.
 */
@Parcelize
data class DalledorSegment(
    val id: Int = 0,
    val text: String,
    var isSelected: Boolean = false,
    @DrawableRes val icon: Int? = null,
) : Parcelable

/**
 * A single segment: top and bottom borders always, the side borders where the row asks for them.
 */
@Composable
internal fun DalledorSegmentedButton(
    modifier: Modifier,
    segment: DalledorSegment,
    segmentShape: RoundedCornerShape,
    selectedTextColor: Color,
    selectedSegmentColor: Color,
    selectedSegmentBorderColor: Color,
    defaultTextColor: Color,
    defaultSegmentColor: Color,
    defaultSegmentBorderColor: Color,
    isLeftBorderVisible: Boolean,
    isRightBorderVisible: Boolean,
    textStyle: TextStyle,
    onSegmentClicked: (DalledorSegment) -> Unit,
) {
    val borderColor = if (segment.isSelected) selectedSegmentBorderColor else defaultSegmentBorderColor
    val textColor = if (segment.isSelected) selectedTextColor else defaultTextColor
    // clip comes first so the fill, the border lines and the click ripple all follow the rounded
    // shape. padding comes last so it lies inside the clickable area.
    Row(
        modifier = modifier
            .clip(segmentShape)
            .background(if (segment.isSelected) selectedSegmentColor else defaultSegmentColor)
            .drawBehind {
                // Each line is 1dp thick and placed half a stroke in from the edge, because a
                // stroke is centred on its line and the clip would cut off the outer half. At
                // density 2 the top line sits at y = 1 and covers 0 to 2 px.
                val stroke = 1.dp.toPx()
                drawLine(borderColor, Offset(0f, stroke / 2), Offset(size.width, stroke / 2), stroke)
                drawLine(borderColor, Offset(0f, size.height - stroke / 2), Offset(size.width, size.height - stroke / 2), stroke)
                // Side borders are optional because, if two neighbouring segments both drew the
                // edge between them, that edge would be two strokes wide.
                if (isLeftBorderVisible) drawLine(borderColor, Offset(stroke / 2, 0f), Offset(stroke / 2, size.height), stroke)
                if (isRightBorderVisible) {
                    drawLine(borderColor, Offset(size.width - stroke / 2, 0f), Offset(size.width - stroke / 2, size.height), stroke)
                }
            }
            .clickable { onSegmentClicked(segment) }
            .padding(horizontal = Gap.xs),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon appears only when the segment has one, and it takes the text colour as its
        // tint.
        segment.icon?.let {
            Icon(
                painter = painterResource(it),
                contentDescription = null,
                tint = textColor,
                modifier = Modifier.padding(end = Gap.xxs).size(16.dp),
            )
        }
        Text(text = segment.text, style = textStyle, color = textColor, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}
