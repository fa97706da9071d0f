/*
 * Shows a horizontally scrolling row of fixed-width token cards, one DetailedCardItem per entry of
 * items, and passes the tapped item back through onClick. LazyRow composes only the visible cards,
 * so items can be long.
 */
package io.dalledor.android.ui.components.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.ui.components.items.TokenUIItem

@Composable
fun DetailedCardsSection(
    modifier: Modifier,
    items: List<TokenUIItem>,
    onClick: (TokenUIItem) -> Unit
) {
    LazyRow(
        modifier = modifier.padding(horizontal = Gap.gap),
        horizontalArrangement = Arrangement.spacedBy(Gap.xs)
    ) {
        // Each card is keyed by item.id so its state follows the item when the list reorders. Ids
        // must be unique within items, because LazyRow rejects duplicate keys.
        itemsIndexed(
            items = items,
            key = { _: Int, item: TokenUIItem ->
                item.id
            }
        ) { _, item ->
            DetailedCardItem(
                modifier = Modifier.width(104.dp),
                item = item,
                onClick = onClick
            )
        }
    }
}

@ComponentPreview
@Composable
private fun DetailedCardsSectionPreview() {
    DalledorTheme {
    }
}
