/*
 * Draws a horizontally scrollable row of rounded chips from the list in a ChipUI and passes the
 * tapped chip's id to a callback. Each chip's background and text colors follow its isSelected
 * flag. The composable keeps no selection state of its own, so a highlight changes only when the
 * caller supplies a new ChipUI. A preview renders three chips with the first one selected.
 */
package io.dalledor.android.ui.components.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.ui.components.items.ChipUI
import io.dalledor.android.ui.components.items.ChipUIItem

@Suppress("LongMethod")
@Composable
fun ChipsItem(
    modifier: Modifier,
    chipUI: ChipUI,
    onChipClicked: (String) -> Unit,
) {
    // The remembered scroll state keeps the row's horizontal offset across recompositions, for
    // example when a selection change rebuilds the chips.
    val scrollState = rememberScrollState()

    Row(
        modifier = modifier
            .horizontalScroll(scrollState),
        horizontalArrangement = Arrangement.spacedBy(Gap.xs),
        verticalAlignment = Alignment.Top,
    ) {
        // The leading spacer sits inside the scrolling content, so the start inset scrolls away
        // with the chips. Because spacedBy also puts a gap after it, the first chip starts Gap.m +
        // Gap.xs from the edge.
        Spacer(modifier = Modifier.width(Gap.m))

        for (item in chipUI.chips) {
            // A selected chip inverts the palette: its background uses onSurfaceRegular, the color
            // that unselected chips use for their text.
            val bgColor = when {
                item.isSelected -> DalledorTheme.colors.onSurfaceRegular
                else -> DalledorTheme.colors.neutralBackground
            }

            val textColor = when {
                item.isSelected -> DalledorTheme.colors.onSurfaceSecondary
                else -> DalledorTheme.colors.onSurfaceRegular
            }

            // Padding is applied after safeClick, so the padded area belongs to the tap target and
            // the whole pill responds to taps, not only the text.
            Box(
                modifier = Modifier
                    .background(
                        color = bgColor,
                        shape = RoundedCornerShape(Corner.s),
                    )
                    .clip(RoundedCornerShape(Corner.s))
                    .safeClick { onChipClicked(item.id) }
                    .padding(
                        start = Gap.s,
                        top = Gap.xs,
                        end = Gap.s,
                        bottom = Gap.xs,
                    ),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = item.title,
                    color = textColor,
                    style = DalledorTheme.typography.caption,
                )
            }
        }
    }
}

/**
 * One selected chip and two unselected ones show both color states side by side.
 */
@ComponentPreview
@Composable
private fun ChipsItemPreview() {
    DalledorTheme {
        ChipsItem(
            modifier = Modifier.fillMaxWidth(),
            chipUI = ChipUI(
                chips = listOf(
                    ChipUIItem(
                        id = "day_hour",
                        title = "Last 24 hours",
                        isSelected = true,
                    ),
                    ChipUIItem(
                        id = "day",
                        title = "Last 24 hours",
                        isSelected = false,
                    ),
                    ChipUIItem(
                        id = "hour",
                        title = "Last 24 hours",
                        isSelected = false,
                    ),
                ),
            ),
            onChipClicked = {},
        )
    }
}
