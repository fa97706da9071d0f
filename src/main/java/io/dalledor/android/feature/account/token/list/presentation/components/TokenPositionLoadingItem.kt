/*
 * Draws a shimmering placeholder row that stands in for a token position entry while its data is
 * not available. An outer Box takes the caller's modifier. Inside it, a padded Row places a 27dp
 * square on the left, followed by two columns that split the remaining width equally by weight.
 * The left column stacks a wider and a narrower bar at its start edge, and the right column stacks
 * two bars against its end edge. Apart from the modifier, only theme colours feed it.
 */
package io.dalledor.android.feature.account.token.list.presentation.components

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
fun TokenPositionLoadingItem(
    modifier: Modifier
) {

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Gap.s padding surrounds the whole row, and CenterVertically centres the 27dp square
        // against the two-bar columns, which are taller (20dp plus Gap.xs plus 10dp).
        Row(
            modifier = Modifier.padding(Gap.s),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Box(
                modifier = Modifier
                    .size(27.dp)
                    .shimmer()
                    .clip(RoundedCornerShape(Gap.xs))
                    .background(DalledorTheme.colors.shimmerBase)
            )
            // Weight 1f with fill gives this column and the right one equal shares of the width
            // left after the square and the start paddings, while the start padding keeps Gap.s
            // between the square and the bars.
            Column(
                modifier = Modifier
                    .padding(start = Gap.s)
                    .weight(1f, fill = true),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Box(
                    modifier = Modifier
                        .width(60.dp)
                        .height(20.dp)
                        .clip(RoundedCornerShape(Gap.s))
                        .shimmer()
                        .background(DalledorTheme.colors.shimmerBase)
                )
                // The top padding comes before the height, so the Gap.xs spacing is added above
                // the 10dp bar rather than taken out of it.
                Box(
                    modifier = Modifier
                        .padding(top = Gap.xs)
                        .width(80.dp)
                        .height(10.dp)
                        .clip(RoundedCornerShape(Gap.s))
                        .shimmer()
                        .background(DalledorTheme.colors.shimmerBase)
                )
            }
            Column(
                modifier = Modifier
                    .padding(start = Gap.s)
                    .weight(1f, fill = true),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // align(Alignment.End) sets this child's horizontal placement inside the Column
                // and overrides the column's Start, so the bar sits at the right edge of its
                // weighted column.
                Box(
                    modifier = Modifier
                        .width(60.dp)
                        .height(20.dp)
                        .clip(RoundedCornerShape(Gap.s))
                        .align(Alignment.End)
                        .shimmer()
                        .background(DalledorTheme.colors.shimmerBase)
                )
                Box(
                    modifier = Modifier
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
    }
}

/**
 * The preview wraps the item in DalledorTheme because every bar reads its fill colour from
 * DalledorTheme.colors, and it passes a plain Modifier so the item shows at its own measured size.
 */
@ComponentPreview
@Composable
private fun TokenPositionLoadingItemPreview() {
    DalledorTheme {
        TokenPositionLoadingItem(Modifier)
    }
}
