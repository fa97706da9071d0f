/*
 * A fixed-height rounded placeholder that shimmers while the real quote cards are not yet
 * available.
 */
package io.dalledor.android.ui.feature.quotesSelection.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.shimmer
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.Gap

/**
 * A shimmering card the size of a quote, shown while quotes load.
 */
@Composable
fun LoaderItem() {
    // The order of the modifiers matters. The padding sits outside the 160dp height, so each
    // placeholder takes 160dp plus twice Gap.xxs vertically. Clipping comes before shimmer and
    // background, so both keep the rounded corners.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Gap.gap, vertical = Gap.xxs)
            .height(160.dp)
            .clip(RoundedCornerShape(Gap.s))
            .shimmer()
            .background(DalledorTheme.colors.shimmerBase),
    )
}
