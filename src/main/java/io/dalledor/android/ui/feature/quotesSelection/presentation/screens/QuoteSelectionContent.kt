/*
 * Draws the quote selection screen from a view model. It collects the view model's UI state flow
 * in a lifecycle-aware way and places a fixed-height toolbar above a content area that fills the
 * rest of the column. User events go back through one action function: the toolbar's back press
 * becomes the OnBack action, and the content component gets both the state and the action to send
 * its own events.
 */
package io.dalledor.android.ui.feature.quotesSelection.presentation.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import io.dalledor.android.core.arch.BaseViewModel
import io.dalledor.android.core.arch.rememberAction
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.ui.feature.quotesSelection.presentation.QuoteSelectionAction
import io.dalledor.android.ui.feature.quotesSelection.presentation.QuoteSelectionSideEffect
import io.dalledor.android.ui.feature.quotesSelection.presentation.components.QuoteSelectionScreenContent
import io.dalledor.android.ui.feature.quotesSelection.presentation.components.QuoteSelectionToolbar
import io.dalledor.android.ui.feature.quotesSelection.state.QuoteSelectionState
import io.dalledor.android.ui.feature.quotesSelection.state.QuoteSelectionUiState

@Composable
fun QuoteSelectionScreen(
    modifier: Modifier = Modifier,
    viewModel: BaseViewModel<
            QuoteSelectionState,
            QuoteSelectionSideEffect,
            QuoteSelectionUiState,
            QuoteSelectionAction>
) {

    // Until the flow emits, the default QuoteSelectionUiState is shown, with no items and
    // isLoading false. Collection pauses while the lifecycle is below STARTED.
    val state by viewModel.uiState.collectAsStateWithLifecycle(initialValue = QuoteSelectionUiState())
    val action = rememberAction(viewModel)

    Column(modifier) {

        QuoteSelectionToolbar(
            onBackClicked = { action(QuoteSelectionAction.OnBack) },
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
        )

        // Column places its children in order, so fillMaxSize takes only the height left under the
        // 40 dp toolbar.
        QuoteSelectionScreenContent(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = Gap.xs),
            state = state,
            action = action
        )

    }

}
