/*
 * Shows a 24dp circular progress indicator, stroke 2dp, tinted with the theme's primaryLight
 * colour, inside a box padded vertically by Gap.gap; the preview renders it within DalledorTheme.
 */
package io.dalledor.android.ui.components.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.previews.ComponentPreview

@Composable
fun LoadMoreItem(
    modifier: Modifier,
) {
    // The box aligns content to the top start, but the indicator's own align(Alignment.Center)
    // overrides that, so the spinner sits centred.
    Box(
        modifier = modifier.padding(
            vertical = Gap.gap,
        ),
        contentAlignment = Alignment.TopStart,
    ) {
        CircularProgressIndicator(
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.Center),
            strokeWidth = 2.dp,
            color = DalledorTheme.colors.primaryLight,
        )
    }
}

@ComponentPreview
@Composable
private fun HistoryLoadMoreItemPreview() {
    DalledorTheme {
        // LoadMoreItem has no default modifier, so the preview must pass the bare Modifier.
        LoadMoreItem(modifier = Modifier)
    }
}
