/*
 * Draws a placeholder for an explore section item while its data loads. A shimmering 27dp rounded
 * square sits beside a column of two shimmering bars: the upper bar is 60x20dp and the lower bar
 * is 80x10dp. Each block takes its fill colour from DalledorTheme's shimmerBase, and the preview
 * supplies that theme by wrapping the call.
 */
package io.dalledor.android.feature.explore.section.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.valentinilk.shimmer.shimmer

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.previews.ComponentPreview

@Composable
internal fun ExploreSectionLoadingItem(modifier: Modifier) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The Gap.s vertical padding sets the row apart from neighbouring content.
        // CenterVertically lines the 27dp square up against the middle of the column, whose height
        // is 20dp plus Gap.xs plus 10dp.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(vertical = Gap.s)
        ) {
            Box(
                modifier = Modifier
                    .size(27.dp)
                    .shimmer()
                    .clip(RoundedCornerShape(Gap.xs))
                    .background(DalledorTheme.colors.shimmerBase),
            )
            // The weight with fill gives the column whatever row width is left after the square,
            // and the Gap.s start padding keeps the bars off the square.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .padding(start = Gap.s)
                    .weight(1f, fill = true)
            ) {
                Box(
                    modifier = Modifier
                        .width(60.dp)
                        .height(20.dp)
                        .clip(RoundedCornerShape(Gap.s))
                        .shimmer()
                        .background(DalledorTheme.colors.shimmerBase),
                )
                // Top padding sits before width and height, so the 80x10 box is sized inside the
                // padding and the Gap.xs adds to the bar's height rather than shrinking it.
                Box(
                    modifier = Modifier
                        .padding(top = Gap.xs)
                        .width(80.dp)
                        .height(10.dp)
                        .clip(RoundedCornerShape(Gap.s))
                        .shimmer()
                        .background(DalledorTheme.colors.shimmerBase),
                )
            }
        }
    }
}

@ComponentPreview
@Composable
private fun LoadingItemPreview() {
    DalledorTheme {
        // Passing the bare Modifier lets the outer Box wrap its content, so the preview shows the
        // item at its natural size.
        ExploreSectionLoadingItem(modifier = Modifier)
    }
}
