/*
 * Shows a horizontally scrolling row of 156 dp cards, one per item, and passes the tapped card's
 * item to the caller's click handler.
 */
package io.dalledor.android.feature.explore.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.explore.presentation.models.MintsForYouCardUIItem

@Composable
internal fun ExploreMintsForYouSection(
    modifier: Modifier,
    items: List<MintsForYouCardUIItem>,
    onClick: (MintsForYouCardUIItem) -> Unit = {},
) {
    // The scroll state is remembered, so the scroll position survives recomposition; the
    // horizontal padding sits outside the scrolling area.
    LazyRow(
        modifier = modifier.padding(horizontal = Gap.gap),
        state = rememberLazyListState(),
        horizontalArrangement = Arrangement.spacedBy(Gap.xs),
    ) {
        // Each item's id is its key, so ids must be unique within the list, because duplicate keys
        // make the lazy row throw.
        itemsIndexed(
            items = items,
            key = { _, item -> item.id },
        ) { _, item ->
            ExploreMintsForYouItem(
                modifier = Modifier.width(156.dp),
                item = item,
                onClick = onClick,
            )
        }
    }
}

@ComponentPreview
@Composable
private fun ExploreMintsForYouSectionPreview() {
    // The theme is given empty content, so this preview draws no cards.
    DalledorTheme {}
}
