/*
 * Renders the quote selection screen as one centered lazy list: a sort selector, then a loader
 * and/or quote rows chosen by state flags, with every user choice sent through the single action
 * callback.
 */
package io.dalledor.android.ui.feature.quotesSelection.presentation.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.ui.feature.quotesSelection.presentation.QuoteSelectionAction
import io.dalledor.android.ui.feature.quotesSelection.state.QuoteSelectionUiState

@Composable
fun QuoteSelectionScreenContent(
    modifier: Modifier = Modifier,
    state: QuoteSelectionUiState,
    action: (QuoteSelectionAction) -> Unit,
) {
    LazyColumn(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The sort selector is emitted without any condition, so it stays first while loading and
        // while showing quotes.
        item {
            QuoteSelectionSortItem(
                modifier = Modifier.padding(vertical = Gap.xs),
                selectedQuotesSort = state.quotesSort,
                onSelected = { action(QuoteSelectionAction.OnQuoteSortChanged(it)) },
            )
        }
        // The loading and content flags are checked separately, so if both are true the loader
        // sits above the quote rows.
        if (state.isLoading) {
            item { LoaderItem() }
        }
        if (state.isContent) {
            // Rows follow the order of state.items, and an empty list leaves only the sort
            // selector.
            state.items.forEach { quote ->
                item {
                    QuoteSelectionItem(
                        modifier = Modifier.padding(vertical = Gap.xxs),
                        quote = quote,
                        onSelectClicked = { selected -> action(QuoteSelectionAction.ItemSelected(selected)) },
                    )
                }
            }
        }
    }
}
