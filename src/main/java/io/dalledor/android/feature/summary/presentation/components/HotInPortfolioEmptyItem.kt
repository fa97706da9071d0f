/*
 * Renders the empty state of the hot-in-portfolio area as one centered line of theme-styled text
 * on a rounded neutral background. The caller's modifier sets its size and placement.
 */
package io.dalledor.android.feature.summary.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.summary.R

@Composable
fun HotInPortfolioEmptyItem(modifier: Modifier) {
    // Modifier order matters here. Clipping comes before the background so the fill takes the
    // rounded corners, and padding comes after so the inset lies inside the filled area.
    Text(
        text = stringResource(
            R.string.home_hot_emptyState,
        ),
        modifier = modifier
            .clip(RoundedCornerShape(Gap.m))
            .background(DalledorTheme.colors.neutralBackground)
            .padding(Gap.s),
        color = DalledorTheme.colors.neutralTertiery,
        style = DalledorTheme.typography.smallRegular,
        textAlign = TextAlign.Center,
    )
}

@ComponentPreview
@Composable
private fun HotInPortfolioEmptyItemPreview() {
    DalledorTheme {}
}
