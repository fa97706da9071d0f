/*
 * Shows a horizontally scrolling row of banner cards, one per item, each 148 dp wide, and passes a
 * card's click to the caller's callback. The row keeps its own scroll state and keys each entry by
 * the item's collection id, so Compose can follow items when the list changes. A preview renders
 * two sample items inside the app theme.
 */
package io.dalledor.android.ui.components.compose

import io.dalledor.android.core.compose.base.DalledorColor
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
import io.dalledor.android.ui.components.items.DetailedBannerCardUIItem

/**
 * The caller's modifier gets horizontal padding added. The same onClick goes to every card, and
 * each card hands it the item that was clicked.
 */
@Composable
fun DetailedBannerCardsSection(
    modifier: Modifier,
    items: List<DetailedBannerCardUIItem>,
    onClick: (DetailedBannerCardUIItem) -> Unit,
) {
    // The scroll state is created and remembered here, not taken as a parameter, so callers cannot
    // read or set the scroll position.
    LazyRow(
        modifier = modifier.padding(horizontal = Gap.gap, vertical = 0.dp),
        state = rememberLazyListState(),
        horizontalArrangement = Arrangement.spacedBy(Gap.xs),
    ) {
        // Keys must be unique within the list. LazyRow fails at runtime if two items share a
        // collection id.
        itemsIndexed(
            items = items,
            // the item's property name starts with a Cyrillic "с"
            key = { _, item -> item.сollectionId }
        ) { _, item ->

            DetailedBannerCardItem(
                modifier = Modifier.width(148.dp),
                item = item,
                onClick = onClick,
            )
        }
    }
}

@ComponentPreview
@Composable
private fun DetailedBannerCardsSectionPreview() {
    DalledorTheme {
        // The two sample ids differ, as the row's keys require.
        val items = listOf(
            DetailedBannerCardUIItem(
                сollectionId = "1",
                chainSlug = "",
                bannerUrl = "",
                iconUrl = "",
                title = "Sample collection" to DalledorColor.OnSurfaceRegular,
                subtitle = "0.01 Matic" to DalledorColor.NeutralTertiery,
                percentChange = "20 hours ago" to DalledorColor.NeutralTertiery
            ),
            DetailedBannerCardUIItem(
                сollectionId = "2",
                chainSlug = "",
                bannerUrl = "",
                iconUrl = "",
                title = "Sandbox" to DalledorColor.OnSurfaceRegular,
                subtitle = "0.33 ETH" to DalledorColor.NeutralTertiery,
                percentChange = "10 hours ago" to DalledorColor.NeutralTertiery
            ),
        )
        // Modifier is passed explicitly because the section's modifier parameter has no default.
        DetailedBannerCardsSection(
            modifier = Modifier,
            items = items,
            onClick = {},
        )
    }
}
