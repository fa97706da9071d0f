/*
 * Carries the same fields as QuoteSelectionState for rendering and is marked ComposeImmutable.
 * Here isLoading defaults to false, and the screen shows this default before the first emission.
 */
package io.dalledor.android.ui.feature.quotesSelection.state

import io.dalledor.android.core.arch.UIState
import io.dalledor.android.core.compose.base.ComposeImmutable
import io.dalledor.android.core.data.model.ui.QuoteUI
import io.dalledor.android.core.domain.model.QuotesSort

@ComposeImmutable
data class QuoteSelectionUiState(
    val items: List<QuoteUI> = listOf(),
    val quotesSort: QuotesSort = QuotesSort.HIGH_RETURN,
    val isLoading: Boolean = false,
    val isContent: Boolean = false,
): UIState
