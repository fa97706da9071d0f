/*
 * Shows the screen for adding or editing a chain, driven by one view model. The view model's UI
 * state is collected into `uiState`, which sets the top bar title, whether the delete icon shows
 * and what the content composable renders. Every user intent goes back through the single
 * `onAction` callback: back and delete clicks from the top bar, and whatever
 * `AddOrEditChainScreenContent` sends. The top bar collapses as the content scrolls, through a
 * shared nested-scroll connection.
 */
package io.dalledor.android.feature.chains.add_or_edit.presentation.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import io.dalledor.android.core.arch.rememberAction
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.DefaultTopAppBar
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.extensions.capitalizeWords
import io.dalledor.android.feature.chains.add_or_edit.R
import io.dalledor.android.feature.chains.add_or_edit.presentation.AddOrEditChainAction
import io.dalledor.android.feature.chains.add_or_edit.presentation.AddOrEditChainViewModel
import io.dalledor.android.feature.chains.add_or_edit.presentation.components.AddOrEditChainScreenContent
import io.dalledor.android.feature.chains.add_or_edit.state.AddOrEditChainUIState

@Composable
public fun AddOrEditChainScreen(
    modifier: Modifier = Modifier,
    viewModel: AddOrEditChainViewModel
) {
    // The bar state is remembered so its collapsed height offset survives recomposition.
    val topAppBarState = rememberTopAppBarState()
    // With this behavior the bar collapses as content scrolls up and expands again only once the
    // content is back at its top. It reacts only because its `nestedScrollConnection` is attached
    // to the Scaffold below.
    val topAppBarScrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(topAppBarState)
    // Until the flow emits, the screen renders a default `AddOrEditChainUIState()`. Collection
    // pauses while the lifecycle is below STARTED.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle(AddOrEditChainUIState())
    val onAction = rememberAction(viewModel)

    // Attaching the connection here lets scroll events from any scrollable child reach the top
    // bar. Without it the bar would never collapse.
    Scaffold(
        modifier = modifier.nestedScroll(topAppBarScrollBehavior.nestedScrollConnection),
        topBar = {
            DefaultTopAppBar(
                modifier = Modifier.fillMaxWidth(),
                titleSimpleText = uiState.title.capitalizeWords(),
                scrollBehavior = topAppBarScrollBehavior,
                onNavigationIconClicked = {
                    onAction(AddOrEditChainAction.BackClick)
                },
                actions = {
                    if (uiState.isDeleteButtonVisible) {
                        // The icon is drawn only when `isDeleteButtonVisible` is true. A click
                        // sends `DeleteClick` to the same callback used for back navigation.
                        Icon(
                            painterResource(id = R.drawable.bin),
                            stringResource(R.string.remove),
                            modifier = Modifier
                                .padding(Gap.s)
                                .size(24.dp)
                                .safeClick { onAction(AddOrEditChainAction.DeleteClick) },
                            tint = DalledorTheme.colors.onSurfaceRegular
                        )
                    }
                    Spacer(Modifier.width(Gap.gap))
                }
            )
        },
        containerColor = DalledorTheme.colors.surface,
        contentColor = DalledorTheme.colors.surface
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(horizontal = Gap.gap, vertical = 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // `weight(1f)` gives the content all the column height left after the Scaffold insets,
            // and the column adds `Gap.gap` horizontal padding.
            AddOrEditChainScreenContent(
                modifier = Modifier.weight(1f),
                uiState = uiState,
                onAction = onAction
            )
        }
    }
}
