/*
 * Renders the screen for choosing which bookmarks a dapp widget shows, driven by the view model's
 * UI state. Each user event, such as back navigation or "select all", is forwarded to the view
 * model as a DappWidgetConfigurationAction through one onAction callback. The overflow menu's open
 * or closed state is held locally in the composition rather than in the view model. The list body
 * is delegated to DappWidgetConfigurationScreenContent, which gets the same state and callback.
 */
package io.dalledor.android.feature.android.widgets.dapp.configuration.presentation.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import io.dalledor.android.core.arch.rememberAction
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.DefaultTopAppBar
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.feature.android.widgets.R
import io.dalledor.android.feature.android.widgets.dapp.configuration.presentation.DappWidgetConfigurationAction
import io.dalledor.android.feature.android.widgets.dapp.configuration.presentation.DappWidgetConfigurationViewModel
import io.dalledor.android.feature.android.widgets.dapp.configuration.presentation.components.DappWidgetConfigurationScreenContent
import io.dalledor.android.feature.android.widgets.dapp.configuration.state.DappWidgetConfigurationUIState

@Composable
fun DappWidgetConfigurationScreen(
    modifier: Modifier = Modifier,
    viewModel: DappWidgetConfigurationViewModel
) {
    // The default state is shown until the flow first emits. Collection pauses while the lifecycle
    // is below STARTED, so the UI stops updating when the screen is not visible.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle(
        initialValue = DappWidgetConfigurationUIState()
    ).value
    // The same onAction instance goes to the top bar and the content, so every action reaches the
    // view model by one path.
    val onAction = rememberAction(viewModel)
    // The Scaffold supplies innerPadding to the content so the list is not drawn under the top
    // bar.
    Scaffold(
        modifier = modifier, topBar = {
            DefaultTopAppBar(
                modifier = Modifier.fillMaxWidth(),
                titleSimpleText = stringResource(R.string.select_bookmarks),
                onNavigationIconClicked = { onAction(DappWidgetConfigurationAction.OnBackClicked) },
                backgroundColor = DalledorTheme.colors.background,
                actions = {
                    if (uiState.isMenuOptionVisible) {
                        // This state is remembered inside the visibility check. If
                        // isMenuOptionVisible turns false, the state leaves the composition, and
                        // the menu starts collapsed when it reappears.
                        var isExpanded by remember { mutableStateOf(false) }
                        // Tapping the icon toggles the menu, so a second tap closes a menu that is
                        // already open.
                        Icon(
                            imageVector = Icons.Default.MoreVert,
                            contentDescription = null,
                            modifier = Modifier
                                .padding(end = Gap.gap)
                                .safeClick { isExpanded = !isExpanded },
                            tint = DalledorTheme.colors.onSurfaceRegular
                        )
                        // Dismissing the menu, for example with an outside tap, only collapses it
                        // and sends no action.
                        DropdownMenu(
                            expanded = isExpanded,
                            onDismissRequest = { isExpanded = false },
                            modifier = Modifier.background(DalledorTheme.colors.surface)
                        ) {
                            // The action is sent first and the menu is then collapsed, so it does
                            // not stay open after "select all" is chosen.
                            DropdownMenuItem(
                                text = { Text(text = stringResource(R.string.select_all)) },
                                onClick = {
                                    onAction(DappWidgetConfigurationAction.OnSelectAllClicked)
                                    isExpanded = false
                                }
                            )
                        }
                    }
                }
            )
        },
        containerColor = DalledorTheme.colors.background,
        contentColor = DalledorTheme.colors.background
    ) { innerPadding ->
        DappWidgetConfigurationScreenContent(uiState, innerPadding, onAction)
    }
}
