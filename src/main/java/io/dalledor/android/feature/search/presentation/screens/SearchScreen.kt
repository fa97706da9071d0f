/*
 * Shows the search screen by collecting the view model's UI state and search-field text as Compose
 * state. It takes an action handler from the view model and passes all three to
 * SearchScreenContent inside a themed Scaffold.
 */
package io.dalledor.android.feature.search.presentation.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import io.dalledor.android.core.arch.rememberAction
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.feature.search.presentation.SearchViewModel
import io.dalledor.android.feature.search.presentation.components.SearchScreenContent
import io.dalledor.android.feature.search.state.SearchUIState

@Composable
fun SearchScreen(
    modifier: Modifier = Modifier,
    viewModel: SearchViewModel
) {
    // Collection follows the lifecycle and pauses while the screen is below its active state; a
    // default SearchUIState() is shown until the first emission.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle(SearchUIState())
    val action = viewModel.rememberAction()
    // Unlike uiState, this is collected regardless of lifecycle and starts from an empty
    // TextFieldValue; it is read through .value below instead of being delegated.
    val searchState = viewModel.searchState.collectAsState(TextFieldValue(""))

    // Scaffold padding is applied and its insets marked consumed, so systemBarsPadding only adds
    // the part of the system bars not already covered by paddingValues.
    Scaffold(
        modifier = modifier.background(DalledorTheme.colors.surface),
        containerColor = DalledorTheme.colors.surface,
        contentColor = DalledorTheme.colors.surface
    ) { paddingValues ->
        SearchScreenContent(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .consumeWindowInsets(paddingValues)
                .systemBarsPadding(),
            uiState = uiState,
            searchState = searchState.value,
            action = action
        )
    }
}
