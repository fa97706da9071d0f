/*
 * Lists the one-off events the quote selection view model sends to its fragment: a snackbar
 * message or a selected quote id, which may be null.
 */
package io.dalledor.android.ui.feature.quotesSelection.presentation

import io.dalledor.android.core.arch.SideEffect

sealed class QuoteSelectionSideEffect : SideEffect {

    data class ShowSnackBar(val message: String) : QuoteSelectionSideEffect()

    class ReturnResult(val id: String?) : QuoteSelectionSideEffect()
}
