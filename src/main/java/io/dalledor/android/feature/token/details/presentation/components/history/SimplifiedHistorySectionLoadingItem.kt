/*
 * Draws a shimmering placeholder for one history row while its data loads. A row holds two
 * weighted columns of rounded bars: the left column has a full-width bar over a short one, and the
 * right column has two fixed-width bars pushed to its end edge. Each bar is clipped to rounded
 * corners, then given the shimmer effect, then filled with the theme's shimmerBase colour. The
 * function holds no state, and the caller's modifier sizes the whole item.
 */
package io.dalledor.android.feature.token.details.presentation.components.history

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
internal fun SimplifiedHistorySectionLoadingItem(
    modifier: Modifier
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weights 0.4 and 0.7 are shared in proportion, so on a 330dp row the left column gets
            // 330 × 0.4 / 1.1 = 120dp and the right gets 210dp.
            Column(
                modifier = Modifier.weight(
                    weight = 0.4f,
                    fill = true
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The clip comes before shimmer and background, so both the effect and the fill
                // stay inside the rounded shape.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(24.dp)
                        .clip(shape = RoundedCornerShape(Gap.xs))
                        .shimmer()
                        .background(
                            color = DalledorTheme.colors.shimmerBase
                        )
                )
                // Padding comes first, so the gap sits above the bar and is not taken from its
                // 12dp height; the fixed 72dp width means the bar does not stretch with the
                // column.
                Box(
                    modifier = Modifier
                        .padding(top = Gap.xs)
                        .width(72.dp)
                        .height(12.dp)
                        .clip(shape = RoundedCornerShape(Gap.xs))
                        .shimmer()
                        .background(
                            color = DalledorTheme.colors.shimmerBase
                        )
                )
            }
            Column(
                modifier = Modifier.weight(
                    weight = 0.7f,
                    fill = true
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Here align(Alignment.End) overrides the column's Start alignment and pushes this
                // 81dp bar to the column's right edge.
                Box(
                    modifier = Modifier
                        .width(81.dp)
                        .height(24.dp)
                        .clip(shape = RoundedCornerShape(Gap.xs))
                        .align(Alignment.End)
                        .shimmer()
                        .background(
                            color = DalledorTheme.colors.shimmerBase
                        )
                )
                // The order differs from the bar above because align only sets where the parent
                // places the bar, so moving it does not change the drawing.
                Box(
                    modifier = Modifier
                        .padding(top = Gap.xs)
                        .width(55.dp)
                        .height(12.dp)
                        .align(Alignment.End)
                        .clip(shape = RoundedCornerShape(Gap.xs))
                        .shimmer()
                        .background(
                            color = DalledorTheme.colors.shimmerBase
                        )
                )
            }
        }
    }
}

/**
 * The preview wraps the item in DalledorTheme because the bars read their colour from
 * DalledorTheme.colors.
 */
@ComponentPreview
@Composable
private fun SimplifiedHistorySectionLoadingItemPreview() {
    DalledorTheme {
        SimplifiedHistorySectionLoadingItem(
            modifier = Modifier
        )
    }
}
