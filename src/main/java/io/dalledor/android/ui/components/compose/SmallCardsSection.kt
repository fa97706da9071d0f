/*
 * Shows wallet cards in one horizontally scrolling row, each card capped at 150 dp wide and
 * passing its item to onClick when tapped.
 */
package io.dalledor.android.ui.components.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.ui.components.items.SmallWalletCardUIItem

@Composable
public fun SmallCardsSection(
    modifier: Modifier,
    items: List<SmallWalletCardUIItem>,
    onClick: (SmallWalletCardUIItem) -> Unit,
) {
    // The horizontal padding comes after the caller's modifier, so it insets the cards within the
    // row. Gap.xs spaces only between cards, and the remembered state keeps the scroll offset
    // across recompositions.
    LazyRow(
        modifier = modifier.padding(horizontal = Gap.gap),
        state = rememberLazyListState(),
        horizontalArrangement = Arrangement.spacedBy(Gap.xs),
    ) {
        // Keys come from item.address, so addresses must be unique, because a repeated key makes
        // LazyRow throw.
        itemsIndexed(
            items = items,
            key = { _, item -> item.address },
        ) { _, item ->
            SmallWalletCardItem(
                modifier = Modifier.widthIn(max = 150.dp),
                item = item,
                onClick = onClick,
            )
        }
    }
}

@ComponentPreview
@Composable
private fun SmallCardsSectionPreview() {
    DalledorTheme {

    }
}
