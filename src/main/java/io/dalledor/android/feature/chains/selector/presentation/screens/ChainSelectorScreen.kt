/*
 * Shows the chain selector screen. It reads the UI state, the search query and an action
 * dispatcher from the view model, then places a header with search and edit controls above the
 * list content. The column's height depends on whether the search bar is shown. Changes in
 * keyboard visibility go back to the view model as actions.
 */
package io.dalledor.android.feature.chains.selector.presentation.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.text.input.TextFieldValue

import io.dalledor.android.core.arch.collectUIStateWithLifecycle
import io.dalledor.android.core.arch.rememberAction
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.utils.conditional
import io.dalledor.android.feature.chains.selector.presentation.ChainSelectorAction
import io.dalledor.android.feature.chains.selector.presentation.ChainSelectorViewModel
import io.dalledor.android.feature.chains.selector.presentation.components.ChainSelectorScreenContent
import io.dalledor.android.feature.chains.selector.presentation.components.HeaderSelectorScreen
import io.dalledor.android.ui.components.keyboardAsState

@Composable
internal fun ChainSelectorScreen(
    modifier: Modifier = Modifier,
    viewModel: ChainSelectorViewModel,
) {
    val state = viewModel.collectUIStateWithLifecycle()
    val scrollConnection = rememberNestedScrollInteropConnection()
    val action = viewModel.rememberAction()
    // Until the query flow emits, the header gets an empty text field value.
    val searchQuery = viewModel.searchQueryState.collectAsState(initial = TextFieldValue(""))
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusRequester = remember { FocusRequester() }

    // The nested scroll interop connection links scrolling inside this Compose tree with an
    // enclosing View-based scrolling parent.
    Box(
        modifier = modifier.nestedScroll(scrollConnection),
        contentAlignment = Alignment.TopStart,
    ) {
        // With the search bar shown, the column fills the full height. Otherwise it takes
        // SCREEN_HEIGHT_FRACTION of it, so a 1000 px parent gives 880 px.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .conditional(state.value.showSearchBar) { fillMaxHeight() }
                    .conditional(state.value.showSearchBar.not()) {
                        fillMaxHeight(SCREEN_HEIGHT_FRACTION)
                    }
                    .padding(vertical = Gap.gap),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The header gets the keyboard controller and focus requester created above, so the
            // search field's focus and keyboard are driven from here.
            HeaderSelectorScreen(
                modifier = Modifier.fillMaxWidth().padding(horizontal = Gap.gap),
                showEditButtons = state.value.showEditButtons,
                showSearchBar = state.value.showSearchBar,
                action = action,
                query = searchQuery.value,
                keyboardController = keyboardController,
                focusRequester = focusRequester,
            )
            ChainSelectorScreenContent(
                modifier = Modifier,
                uiState = state.value,
                action = action,
            )
            val isKeyboardOpen = keyboardAsState()
            // Keyed on visibility, so the effect restarts on each change and dispatches the new
            // value once. It also runs on first composition with the starting value.
            LaunchedEffect(isKeyboardOpen.value) {
                action.invoke(ChainSelectorAction.KeyboardVisibilityChanged(isKeyboardOpen.value))
            }
        }
    }
}

/**
 * Share of the parent height the column uses while the search bar is hidden.
 */
private const val SCREEN_HEIGHT_FRACTION = 0.88f
