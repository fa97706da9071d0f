/*
 * Lists the events the quote selection screen sends: changing the sort, going back, loading with a
 * sort, and picking a quote.
 */
package io.dalledor.android.ui.feature.quotesSelection.presentation

import io.dalledor.android.core.arch.Action
import io.dalledor.android.core.data.model.ui.QuoteUI
import io.dalledor.android.core.domain.model.QuotesSort

sealed class QuoteSelectionAction : Action {
	class OnQuoteSortChanged(val quotesSort: QuotesSort) : QuoteSelectionAction()
	/**
	 * A single shared instance, since going back carries no data.
	 */
	object OnBack : QuoteSelectionAction()
	class Load(val quotesSort: QuotesSort) : QuoteSelectionAction()
	/**
	 * Two selections compare equal when their quotes are equal.
	 */
	data class ItemSelected(val quoteUI: QuoteUI) : QuoteSelectionAction()
}
