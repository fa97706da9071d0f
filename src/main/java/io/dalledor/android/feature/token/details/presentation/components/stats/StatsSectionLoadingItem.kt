/*
 * Draws a loading placeholder for a stats section: a row of two fixed-size rounded boxes, each
 * shimmering over the theme's shimmer base color. The caller controls the row's size and position
 * through the modifier, and a preview renders the placeholder inside the theme.
 */
package io.dalledor.android.feature.token.details.presentation.components.stats

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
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
fun StatsSectionLoadingItem(
    modifier: Modifier,
) {
    // Top alignment has no visible effect here, because both boxes are the same 30 dp height.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Clip is applied before shimmer and background, so both the shimmer and the base color
        // stay inside the rounded Gap.s corners.
        Box(
            modifier = Modifier
                .width(80.dp)
                .height(30.dp)
                .clip(RoundedCornerShape(Gap.s))
                .shimmer()
                .background(DalledorTheme.colors.shimmerBase),
        )
        // Padding comes before width, so the second box takes Gap.xs plus 80 dp in the row. Its
        // shaded area stays 80 dp wide and starts Gap.xs after the first box.
        Box(
            modifier = Modifier
                .padding(start = Gap.xs)
                .width(80.dp)
                .height(30.dp)
                .clip(RoundedCornerShape(Gap.s))
                .shimmer()
                .background(DalledorTheme.colors.shimmerBase),
        )
    }
}

@ComponentPreview
@Composable
private fun StatsSectionLoadingItemPreview() {
    // The theme wrapper is needed because the boxes read DalledorTheme.colors.
    DalledorTheme {
        // A bare Modifier lets the row wrap its two boxes.
        StatsSectionLoadingItem(modifier = Modifier)
    }
}
