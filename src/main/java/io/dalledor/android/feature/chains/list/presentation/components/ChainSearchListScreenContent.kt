/*
 * Renders the chain list for search mode as a column holding only ChainList, with no search
 * button. State comes in through uiState, and events go out through action.
 */
package io.dalledor.android.feature.chains.list.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import io.dalledor.android.feature.chains.list.presentation.ChainListAction
import io.dalledor.android.feature.chains.list.state.ChainListUIState

@Composable
fun ChainSearchListScreenContent(
    modifier: Modifier = Modifier,
    uiState: ChainListUIState,
    action: (ChainListAction) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Unlike ChainListScreenContent, no scroll state is passed here.
        ChainList(
            uiState = uiState,
            action = action
        )
    }
}
