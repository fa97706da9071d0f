/*
 * Entry composable for the explorers bottom sheet. It collects the view model's UI state with
 * lifecycle awareness and passes the current value and an action handler to the stateless content
 * composable.
 */
package io.dalledor.android.feature.token.details.explorers.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import io.dalledor.android.core.arch.rememberAction
import io.dalledor.android.feature.token.details.explorers.presentation.ExplorersViewModel
import io.dalledor.android.feature.token.details.explorers.presentation.components.ExplorersBottomSheetScreenContent
import io.dalledor.android.feature.token.details.explorers.state.ExplorersUIState

@Composable
fun ExplorersBottomSheetScreen(
    modifier: Modifier = Modifier,
    viewModel: ExplorersViewModel
) {
    // Starts from an empty ExplorersUIState, so the sheet renders with no items until the first
    // emission arrives.
    val state = viewModel.uiState.collectAsStateWithLifecycle(ExplorersUIState())
    val action = viewModel.rememberAction()
    ExplorersBottomSheetScreenContent(modifier, state.value, action)
}
