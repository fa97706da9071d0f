package io.dalledor.android.ui.components.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.shimmer
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.previews.ComponentPreview

/**
 * Shimmer placeholder that approximates shape of basic history item for loading state.
 */
@Composable
fun HistoryLoadingShimmerItem(modifier: Modifier = Modifier, isDividerVisible: Boolean = true) {
    // The outer Box stacks its children, so its height follows the Row, and the divider is drawn
    // over the Row's bottom edge rather than adding height below it.
    Box(modifier) {
        // Gap.s padding on every side keeps the bars inset, and the divider then falls inside that
        // bottom padding.
        Row(
            Modifier.padding(Gap.s),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A 27dp square with rounded corners; the background comes after clip, so the fill
            // takes the rounded shape.
            Box(
                Modifier
                    .size(27.dp)
                    .shimmer()
                    .clip(RoundedCornerShape(Gap.xs))
                    .background(DalledorTheme.colors.shimmerBase)
            )
            // Both columns use weight(1f, true), so they split whatever width the square and
            // paddings leave equally, and each fills its half.
            Column(
                Modifier
                    .padding(start = Gap.s)
                    .weight(1f, true),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Left column: a 60x20dp bar, then a wider but thinner 80x10dp bar below it with
                // Gap.xs spacing.
                Box(
                    Modifier
                        .width(60.dp)
                        .height(20.dp)
                        .clip(RoundedCornerShape(Gap.s))
                        .shimmer()
                        .background(DalledorTheme.colors.shimmerBase)
                )
                Box(
                    Modifier
                        .padding(top = Gap.xs)
                        .width(80.dp)
                        .height(10.dp)
                        .clip(RoundedCornerShape(Gap.s))
                        .shimmer()
                        .background(DalledorTheme.colors.shimmerBase)
                )
            }
            // Right column mirrors the left one, but its bars are aligned to End, so they hug the
            // row's right edge.
            Column(
                Modifier
                    .padding(start = Gap.s)
                    .weight(1f, true),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // align(Alignment.End) overrides the column's Start alignment for this child only.
                Box(
                    Modifier
                        .width(60.dp)
                        .height(20.dp)
                        .clip(RoundedCornerShape(Gap.s))
                        .align(Alignment.End)
                        .shimmer()
                        .background(DalledorTheme.colors.shimmerBase)
                )
                // The second right-hand bar is shorter (30dp), so the two right-hand bars have
                // uneven widths.
                Box(
                    Modifier
                        .padding(top = Gap.xs)
                        .width(30.dp)
                        .height(10.dp)
                        .align(Alignment.End)
                        .clip(RoundedCornerShape(Gap.s))
                        .shimmer()
                        .background(DalledorTheme.colors.shimmerBase)
                )
            }
        }
        // When false, nothing is drawn in the divider's place and the item keeps the same height.
        if (isDividerVisible) {
            // The 0.5dp divider is aligned to BottomCenter within the Box and spans its full
            // width.
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
                thickness = 0.5.dp,
                color = DalledorTheme.colors.neutralDividers,
            )
        }
    }
}

@ComponentPreview
@Composable
private fun HistoryLoadingShimmerItemPreview() {
    // The item reads its colours from DalledorTheme.colors, so the preview wraps it in
    // DalledorTheme.
    DalledorTheme {
        // Defaults are used, so the preview shows the divider.
        HistoryLoadingShimmerItem()
    }
}
