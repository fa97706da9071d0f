/*
 * Draws a loading placeholder for an account entry: a rounded, bordered surface card holding a row
 * of grey shimmering blocks. A 48dp square sits on the left, and two short bars are stacked to its
 * right. The caller's modifier is extended rather than replaced, so its size and placement apply
 * to the whole card.
 */
package io.dalledor.android.ui.components.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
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

@Composable
fun AccountLoadingItem(modifier: Modifier) {
    // Border comes before clip and background in the chain, so the surface fill is clipped to the
    // same 20dp corners that the border traces.
    Box(
        modifier = modifier.border(
                2.dp,
                DalledorTheme.colors.neutralBackground,
                RoundedCornerShape(20.dp)
            )
            .clip(RoundedCornerShape(20.dp))
            .background(DalledorTheme.colors.surface),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.padding(Gap.s),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The square block has a fixed 48dp size.
            Box(
                Modifier
                    .size(48.dp)
                    .shimmer()
                    .clip(RoundedCornerShape(8.dp))
                    .background(DalledorTheme.colors.shimmerBase)
            )
            // With weight 1f, the column takes whatever width is left in the row after the square
            // and the Gap.s start padding.
            Column(
                modifier = Modifier
                    .padding(start = Gap.s)
                    .weight(1f, fill = true),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Box(
                    Modifier
                        .width(60.dp)
                        .height(15.dp)
                        .clip(RoundedCornerShape(Gap.s))
                        .shimmer()
                        .background(DalledorTheme.colors.shimmerBase)
                )
                // Top padding is chained before width and height, so the bar itself stays 60 by
                // 20dp and Gap.xs is added above it.
                Box(
                    Modifier
                        .padding(top = Gap.xs)
                        .width(60.dp)
                        .height(20.dp)
                        .clip(RoundedCornerShape(Gap.s))
                        .shimmer()
                        .background(DalledorTheme.colors.shimmerBase)
                )
            }
        }
    }
}
