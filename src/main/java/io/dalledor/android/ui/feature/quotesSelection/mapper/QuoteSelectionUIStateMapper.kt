/*
 * Turns a quote selection state into the UI state the screen renders by copying its items, sort,
 * loading flag and content flag one to one.
 */
package io.dalledor.android.ui.feature.quotesSelection.mapper

import io.dalledor.android.core.arch.UIMapper
import io.dalledor.android.ui.feature.quotesSelection.presentation.QuoteSelectionAction
import io.dalledor.android.ui.feature.quotesSelection.state.QuoteSelectionState
import io.dalledor.android.ui.feature.quotesSelection.state.QuoteSelectionUiState

internal class QuoteSelectionUIStateMapper :
	UIMapper<QuoteSelectionState, QuoteSelectionUiState, QuoteSelectionAction> {
	/**
	 * Each call builds a new UI state from the values the given state holds at that moment, with
	 * no field changed or derived along the way.
	 */
	override suspend fun invoke(
		state: QuoteSelectionState,
		actionHandler: (QuoteSelectionAction) -> Unit,
	): QuoteSelectionUiState =
		QuoteSelectionUiState(
			items = state.items,
			quotesSort = state.quotesSort,
			isLoading = state.isLoading,
			isContent = state.isContent,
		)
}
