/*
 * Draws a shimmering skeleton for the about section while its data loads. A fixed 150×20 dp bar
 * stands in for the title, and a full-width block 150 dp tall stands in for the description. Both
 * boxes clip to rounded corners of Gap.s before the shimmer and background are applied, so the
 * effect and fill stay inside the rounded shape.
 */
package io.dalledor.android.feature.token.details.presentation.components.about

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.valentinilk.shimmer.shimmer

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.previews.ComponentPreview

/**
 * Takes the same outer modifier role as AboutSectionItem, so either one can fill the same slot.
 */
@Composable
internal fun AboutSectionLoadingItem(modifier: Modifier) {
    Column(modifier = modifier) {
        // The title placeholder has a fixed width rather than filling the row, because the real
        // title length is not known yet.
        Box(
            modifier =
            Modifier
                .width(150.dp)
                .height(20.dp)
                .clip(RoundedCornerShape(Gap.s))
                .shimmer()
                .background(DalledorTheme.colors.shimmerBase),
        )
        // The top padding uses Gap.s to match the spacing above the description in
        // AboutSectionItem, so the layout does not jump when loading finishes.
        Box(
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(top = Gap.s)
                .height(150.dp)
                .clip(RoundedCornerShape(Gap.s))
                .shimmer()
                .background(DalledorTheme.colors.shimmerBase),
        )
    }
}

/**
 * Preview of the skeleton on the surface background with the standard outer gap.
 */
@ComponentPreview
@Composable
private fun AboutSectionLoadingItemPreview() {
    DalledorTheme {
        AboutSectionLoadingItem(
            modifier = Modifier.fillMaxWidth().background(DalledorTheme.colors.surface).padding(Gap.gap),
        )
    }
}
