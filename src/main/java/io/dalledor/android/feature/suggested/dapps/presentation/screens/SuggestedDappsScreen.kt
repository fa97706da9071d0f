/*
 * Renders the suggested-dapps screen as a scaffold with a close-button top bar above a shared
 * dapps list body. UI state from the view model drives the body's loading, error and content flags
 * and its items. Every user gesture becomes a SuggestedDappsAction sent through one action
 * callback, and retry re-sends Load.
 */
package io.dalledor.android.feature.suggested.dapps.presentation.screens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import io.dalledor.android.core.arch.rememberAction
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.DefaultTopAppBar
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.favorite.dapps.list.presentation.components.DappsScreenContent
import io.dalledor.android.feature.suggested.dapps.R
import io.dalledor.android.feature.suggested.dapps.presentation.SuggestedDappsAction
import io.dalledor.android.feature.suggested.dapps.presentation.SuggestedDappsViewModel
import io.dalledor.android.feature.suggested.dapps.state.SuggestedDappsUIState

/**
 * The modifier applies only to the outer Scaffold, while the body builds its own full-size
 * modifier.
 */
@Composable
internal fun SuggestedDappsScreen(
    modifier: Modifier = Modifier,
    viewModel: SuggestedDappsViewModel,
) {
    // Until the flow first emits, a default SuggestedDappsUIState is shown, and collection pauses
    // while the lifecycle is below STARTED.
    val state by viewModel.uiState.collectAsStateWithLifecycle(initialValue = SuggestedDappsUIState())
    // Each callback below is remembered with onAction as its key, so it is rebuilt only when
    // onAction changes, not on every state-driven recomposition.
    val onAction = viewModel.rememberAction()

    // The body is padded by the scaffold's paddingValues so its content is not drawn under the top
    // bar.
    Scaffold(
        modifier = modifier,
        topBar = {
            DefaultTopAppBar(
                modifier = Modifier.fillMaxWidth(),
                titleSimpleText = stringResource(R.string.suggested_dapps),
                navigationIcon = IconHolder.DrawableResIcon(R.drawable.ic_close),
                backgroundColor = DalledorTheme.colors.surface,
                onNavigationIconClicked = remember(onAction) {
                    { onAction(SuggestedDappsAction.CloseClick) }
                },
            )
        },
        containerColor = DalledorTheme.colors.surface,
        contentColor = DalledorTheme.colors.surface,
    ) { paddingValues ->
        DappsScreenContent(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            isContent = state.isContent,
            isError = state.isError,
            isLoading = state.isLoading,
            dapps = state.items,
            onDappClick = remember(onAction) {
                { url: String -> onAction(SuggestedDappsAction.DappClick(url)) }
            },
            onRetryClick = remember(onAction) {
                { onAction(SuggestedDappsAction.Load) }
            },
            onFavoriteClick = remember(onAction) {
                { it: String -> onAction(SuggestedDappsAction.OnFavoriteClick(it)) }
            },
        )
    }
}
