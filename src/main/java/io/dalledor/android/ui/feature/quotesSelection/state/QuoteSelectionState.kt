/*
 * Holds the screen's internal state: the quote items, the chosen sort and two flags. It starts
 * with no items, sorted by HIGH_RETURN, and with isLoading set to true.
 */
package io.dalledor.android.ui.feature.quotesSelection.state

import io.dalledor.android.core.arch.State
import io.dalledor.android.core.data.model.ui.QuoteUI
import io.dalledor.android.core.domain.model.QuotesSort

data class QuoteSelectionState(
    val items: List<QuoteUI> = listOf(),
    val quotesSort: QuotesSort = QuotesSort.HIGH_RETURN,
    val isLoading: Boolean = true,
    val isContent: Boolean = false
): State
