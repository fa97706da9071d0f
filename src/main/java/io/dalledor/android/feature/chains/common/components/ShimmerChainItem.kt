/*
 * Draws a loading placeholder for one chain row: a small rounded square beside a wider rounded
 * bar. Both are filled with the theme's shimmer base color and animated by the shimmer modifier on
 * the enclosing Row. The preview wraps it in the theme so that color can be resolved.
 */
package io.dalledor.android.feature.chains.common.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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

@ComponentPreview
@Composable
fun DefaultShimmerPreview() {
    DalledorTheme {
        ShimmerChainItem(modifier = Modifier)
    }
}

@Composable
fun ShimmerChainItem(modifier: Modifier) {
    // Modifier order matters here. The first padding sits outside the shimmer, so that margin is
    // not animated. The second padding lies inside the shimmered area and spaces both boxes from
    // its edges.
    Row(
        modifier =
            modifier
                .padding(horizontal = Gap.xs, vertical = 0.dp)
                .shimmer()
                .padding(horizontal = Gap.gap, vertical = Gap.s),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The 24.dp square is centered vertically, overriding the Row's Top alignment for this
        // child only.
        Box(
            modifier =
                Modifier
                    .size(24.dp)
                    .align(Alignment.CenterVertically)
                    .clip(RoundedCornerShape(Gap.xxs))
                    .background(DalledorTheme.colors.shimmerBase)
        )
        // As the last child with fillMaxWidth, the bar takes whatever width is left after the
        // square and its start gap.
        Box(
            modifier =
                Modifier
                    .padding(start = Gap.xs)
                    .clip(RoundedCornerShape(6.dp))
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .background(DalledorTheme.colors.shimmerBase)
        )
    }
}
