/*
 * Lays out site suggestions as up to two horizontal rows of fixed-width cards. The section splits
 * the items into chunks sized by how many 60 dp slots fit in the screen width minus a margin. It
 * then passes the first chunk, and the second if present and allowed, to a private row composable
 * that forwards card clicks with the item id. Items past the second chunk are never shown.
 */
package io.dalledor.android.ui.components.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.ui.components.items.SiteItemUI

@Composable
fun SimpleCardsTextAndIconSection(
    modifier: Modifier,
    items: List<SiteItemUI.SiteSuggestionUI>,
    shouldIncludeSecondRow: Boolean = true,
    isScrollable: Boolean = true,
    onClick: (id: String) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Number of cards that fit into one row of the screen width
        val maxWidth = LocalConfiguration.current.screenWidthDp.dp - Gap.xxl
        val iconItemWidth = 60.dp
        // With 300 dp left after the margin, 300 / 60 gives 5 per row, so 12 items chunk into 5, 5
        // and 2. chunked needs a positive size, so at least 60 dp must remain.
        val cardsPerRow = (maxWidth / iconItemWidth).toInt()
        val cards = items.chunked(cardsPerRow)
        // getOrElse yields an empty row when there are no items, or too few to reach a second
        // chunk.
        val cardsFirstRow = cards.getOrElse(0) { listOf() }
        val cardsSecondRow = cards.getOrElse(1) { listOf() }
        SimpleCardsTextAndIconRow(
            modifier = Modifier.fillMaxWidth(),
            items = cardsFirstRow,
            isScrollable = isScrollable,
            onClick = onClick
        )
        // The second row appears only when there are more items than cardsPerRow and the caller
        // allows it.
        if (cardsSecondRow.isNotEmpty() && shouldIncludeSecondRow) {
            SimpleCardsTextAndIconRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Gap.s),
                items = cardsSecondRow,
                isScrollable = isScrollable,
                onClick = onClick
            )
        }
    }
}

@Composable
private fun SimpleCardsTextAndIconRow(
    modifier: Modifier,
    items: List<SiteItemUI.SiteSuggestionUI>,
    isScrollable: Boolean,
    onClick: (id: String) -> Unit
) {
    val lazyListState = rememberLazyListState()
    LazyRow(
        modifier = modifier.padding(horizontal = Gap.gap),
        state = lazyListState,
        horizontalArrangement = Arrangement.spacedBy(Gap.xs),
        userScrollEnabled = isScrollable
    ) {
        itemsIndexed(
            items = items,
            key = { _, item ->
                item.id
            }
        ) { i, _ ->
            SimpleCardTextAndIconItem(
                modifier = Modifier.width(64.dp),
                item = items[i],
                dAppClick = onClick
            )
        }
    }
}

@ComponentPreview
@Composable
private fun FavoriteDappsItemPreview() {
    // The preview renders only the theme, with no content.
    DalledorTheme { }
}
