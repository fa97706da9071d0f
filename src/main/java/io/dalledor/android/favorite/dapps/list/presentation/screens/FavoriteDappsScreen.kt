/*
 * Shows the favorite dapps list screen, driven by the view model's UI state and reporting every
 * user interaction back to it as a FavoriteDappsAction. State is collected with lifecycle
 * awareness and its loading, error, empty and content flags are passed unchanged to
 * DappsScreenContent together with the dapp list. The close, edit and add controls in the top bar,
 * taps on a dapp and the retry button all send their action through a single callback built from
 * the view model.
 */
package io.dalledor.android.favorite.dapps.list.presentation.screens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import io.dalledor.android.core.arch.rememberAction
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.DefaultTopAppBar
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.favorite.dapps.list.presentation.FavoriteDappsAction
import io.dalledor.android.favorite.dapps.list.presentation.FavoriteDappsViewModel
import io.dalledor.android.favorite.dapps.list.presentation.components.DappsScreenContent
import io.dalledor.android.favorite.dapps.list.state.FavoriteDappsUIState
import io.dalledor.android.feature.favorite.dapps.R

/**
 * Takes the view model as a parameter rather than creating it, so the caller decides its scope and
 * lifetime.
 */
@Composable
fun FavoriteDappsScreen(modifier: Modifier = Modifier, viewModel: FavoriteDappsViewModel) {
    // Until the flow emits, the screen renders a default FavoriteDappsUIState. Collection pauses
    // while the lifecycle is below STARTED. Because of the delegate, any new state recomposes the
    // parts that read it.
    val state by viewModel.uiState.collectAsStateWithLifecycle(FavoriteDappsUIState())
    // Every handler below sends its action through this one callback. Retry sends Load, the same
    // action used to fetch the list, so recovering from an error simply reloads it.
    val onAction = rememberAction(viewModel)

    // The padding values passed to content are applied to DappsScreenContent so the list is laid
    // out below the top bar. The add icon's start and end padding separates it from the edit icon
    // and from the bar's trailing edge.
    Scaffold(
        modifier = modifier,
        topBar = {
            DefaultTopAppBar(
                modifier = Modifier.fillMaxWidth(),
                titleSimpleText = stringResource(R.string.favorite_dapps),
                navigationIcon = IconHolder.DrawableResIcon(R.drawable.ic_close),
                backgroundColor = DalledorTheme.colors.surface,
                onNavigationIconClicked = { onAction(FavoriteDappsAction.BackClick) },
                actions = {
                    Icon(
                        modifier = Modifier
                            .size(24.dp)
                            .safeClick { onAction(FavoriteDappsAction.EditClick) },
                        painter = painterResource(R.drawable.ic_edit),
                        tint = DalledorTheme.colors.onSurfaceRegular,
                        contentDescription = null,
                    )
                    Icon(
                        modifier = Modifier
                            .padding(start = Gap.s, end = Gap.gap)
                            .size(24.dp)
                            .safeClick { onAction(FavoriteDappsAction.AddClick) },
                        painter = painterResource(R.drawable.ic_add),
                        tint = DalledorTheme.colors.onSurfaceRegular,
                        contentDescription = null,
                    )
                },
            )
        },
        containerColor = DalledorTheme.colors.surface,
        contentColor = DalledorTheme.colors.surface,
        content = { paddings ->
            DappsScreenContent(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddings),
                isContent = state.isContent,
                isError = state.isError,
                isLoading = state.isLoading,
                isEmpty = state.isEmpty,
                dapps = state.favoriteDapps,
                onDappClick = { url ->
                    onAction(FavoriteDappsAction.DappClick(url))
                },
                onRetryClick = {
                    onAction(FavoriteDappsAction.Load)
                },
            )
        },
    )
}
