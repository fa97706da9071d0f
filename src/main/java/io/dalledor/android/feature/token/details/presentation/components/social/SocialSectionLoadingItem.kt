/*
 * Draws a shimmering placeholder row, 36dp tall, for the social section while it loads. The row
 * splits its width into two weighted groups. The left group holds three 36dp squares and the right
 * group pushes a wide bar and one more square to its end. Every block is a Box that clips to a
 * rounded shape, then shimmers, then fills with the theme's shimmer base colour.
 */
package io.dalledor.android.feature.token.details.presentation.components.social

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
fun SocialSectionLoadingItem(modifier: Modifier) {
    // The caller's modifier comes first and the fixed 36dp height is added after it, so every use
    // of this item gets the same row height.
    Row(
        modifier = modifier.height(36.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The 0.4 and 0.6 weights split the row width between the two groups. On a 300dp row the
        // left group gets 120dp, which holds the three 36dp squares (108dp) plus two Gap.xxs gaps.
        Row(
            modifier = Modifier
                .weight(0.4f)
                .align(Alignment.CenterVertically),
            horizontalArrangement = Arrangement.spacedBy(Gap.xxs),
            verticalAlignment = Alignment.Top
        ) {
            // Clip comes before shimmer and background, so both the animation and the fill stay
            // inside the Gap.s rounded corners.
            Box(
                modifier = Modifier
                    .width(36.dp)
                    .height(36.dp)
                    .clip(RoundedCornerShape(Gap.s))
                    .shimmer()
                    .background(DalledorTheme.colors.shimmerBase)
            )
            Box(
                modifier = Modifier
                    .width(36.dp)
                    .height(36.dp)
                    .clip(RoundedCornerShape(Gap.s))
                    .shimmer()
                    .background(DalledorTheme.colors.shimmerBase)
            )
            Box(
                modifier = Modifier
                    .width(36.dp)
                    .height(36.dp)
                    .clip(RoundedCornerShape(Gap.s))
                    .shimmer()
                    .background(DalledorTheme.colors.shimmerBase)
            )
        }
        // This group pushes its blocks to the right edge. It needs 120dp plus 36dp plus Gap.xs, so
        // at 0.6 weight a row about 260dp wide or more fits both blocks.
        Row(
            modifier = Modifier
                .weight(0.6f),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            Box(
                modifier = Modifier
                    .width(120.dp)
                    .height(36.dp)
                    .clip(RoundedCornerShape(Gap.s))
                    .shimmer()
                    .background(DalledorTheme.colors.shimmerBase)
            )
            // The start padding sits before width and clip, so this box takes 36dp plus Gap.xs of
            // space. The gap stays outside the rounded shape.
            Box(
                modifier = Modifier
                    .padding(start = Gap.xs)
                    .width(36.dp)
                    .height(36.dp)
                    .clip(RoundedCornerShape(Gap.s))
                    .shimmer()
                    .background(DalledorTheme.colors.shimmerBase)
            )
        }
    }
}

@ComponentPreview
@Composable
private fun SocialSectionLoadingItemPreview() {
    // The theme wrapper is needed because each block reads DalledorTheme.colors.shimmerBase.
    DalledorTheme {
        SocialSectionLoadingItem(modifier = Modifier)
    }
}
