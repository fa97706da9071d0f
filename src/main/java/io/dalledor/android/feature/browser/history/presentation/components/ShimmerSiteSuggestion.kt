/*
 * Draws a placeholder row shaped like a site suggestion: a rounded 40dp square followed by two
 * full-width 10dp bars, all filled with the theme's shimmerBase color and animated with the
 * shimmer modifier. The square shimmers on its own, while the two bars share a single shimmer
 * applied to their column.
 */
package io.dalledor.android.feature.browser.history.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.valentinilk.shimmer.shimmer

import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.previews.ComponentPreview

/**
 * The caller's modifier applies only to the outer Row, and each child builds its own modifier
 * chain.
 */
@Composable
internal fun ShimmerSiteSuggestionItem(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Padding comes before size, so Gap.xxs is added above and below outside the 40dp box.
        // Clip comes before background so the fill gets rounded corners. The square is centered
        // vertically even though the Row aligns its children to the top.
        Box(
            modifier =
                Modifier
                    .padding(vertical = Gap.xxs)
                    .size(40.dp)
                    .clip(RoundedCornerShape(Corner.xxs))
                    .align(Alignment.CenterVertically)
                    .shimmer()
                    .background(DalledorTheme.colors.shimmerBase)
        )

        // weight(1f) gives the column all the width left after the square.
        Column(
            modifier =
                Modifier
                    .padding(horizontal = Gap.s, vertical = Gap.xs)
                    .weight(1f)
                    .shimmer(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(10.dp)
                        .background(DalledorTheme.colors.shimmerBase)
            )

            // The top padding sets the gap between the two bars.
            Box(
                modifier =
                    Modifier
                        .padding(top = Gap.xs)
                        .fillMaxWidth()
                        .height(10.dp)
                        .background(DalledorTheme.colors.shimmerBase)
            )
        }
    }
}

@ComponentPreview
@Composable
private fun ShimmerSiteSuggestionItemPreview() {
    // The item reads DalledorTheme.colors, so the preview renders it inside DalledorTheme.
    DalledorTheme {
        ShimmerSiteSuggestionItem()
    }
}
