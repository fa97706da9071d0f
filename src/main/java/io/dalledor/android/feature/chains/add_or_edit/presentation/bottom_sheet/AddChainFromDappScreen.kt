/*
 * Shows the shared chain add-or-edit form for a view model passed in by the caller, using that
 * view model's state and actions. UI state is collected with lifecycle awareness and handed to
 * AddOrEditChainScreenContent, which sends user actions back through onAction. A nested-scroll
 * interop connection on the outer Box lets scrolling inside this Compose content coordinate with
 * an enclosing View-based scrolling parent.
 */
package io.dalledor.android.feature.chains.add_or_edit.presentation.bottom_sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import io.dalledor.android.core.arch.rememberAction
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.feature.chains.add_or_edit.presentation.AddOrEditChainViewModel
import io.dalledor.android.feature.chains.add_or_edit.presentation.components.AddOrEditChainScreenContent
import io.dalledor.android.feature.chains.add_or_edit.state.AddOrEditChainUIState

@Composable
fun AddChainFromDappScreen(
    modifier: Modifier = Modifier,
    viewModel: AddOrEditChainViewModel
) {
    // Until the flow emits, an empty AddOrEditChainUIState is shown, and collection pauses while
    // the lifecycle is below STARTED.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle(
        initialValue = AddOrEditChainUIState()
    )
    val nestedScrollConnection = rememberNestedScrollInteropConnection()
    val onAction = rememberAction(viewModel)

    Box(
        modifier = modifier.nestedScroll(nestedScrollConnection),
        contentAlignment = Alignment.TopStart
    ) {
        // Bottom padding is zero here because the inner content adds its own 40dp bottom padding.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    start = Gap.gap,
                    top = Gap.l,
                    end = Gap.gap,
                    bottom = 0.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Reading uiState.value inside this composable makes it recompose with each new state.
            AddOrEditChainScreenContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(bottom = 40.dp),
                uiState = uiState.value,
                onAction = onAction
            )
        }
    }
}
