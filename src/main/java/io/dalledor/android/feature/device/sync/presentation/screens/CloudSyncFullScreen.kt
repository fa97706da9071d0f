/*
 * Shows the data backup flow as a full screen: a top bar whose navigation icon sends
 * BackButtonClick, above DataBackupScreenContent, which receives the view model's current UI
 * state. Both parts use the same action handler, so every user action from the screen reaches the
 * view model through one path.
 */
package io.dalledor.android.feature.device.sync.presentation.screens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import io.dalledor.android.core.arch.collectUIStateWithLifecycle
import io.dalledor.android.core.arch.rememberAction
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.DefaultTopAppBar
import io.dalledor.android.feature.device.sync.presentation.DataBackupAction
import io.dalledor.android.feature.device.sync.presentation.DataBackupViewModel
import io.dalledor.android.feature.device.sync.presentation.components.DataBackupScreenContent

@Composable
fun CloudSyncFullScreen(
    modifier: Modifier = Modifier,
    viewModel: DataBackupViewModel,
) {
    // Created from the view model and shared by the top bar and the content, so actions from both
    // end up in the same place.
    val handleAction = rememberAction(viewModel)
    // Read through a delegate, so each new state recomposes this function and is passed to the
    // content unchanged.
    val state by viewModel.collectUIStateWithLifecycle()
    Scaffold(
        modifier = modifier,
        topBar = {
            val onBackButtonClick = remember(handleAction) {
                { handleAction(DataBackupAction.BackButtonClick) }
            }
            DefaultTopAppBar(
                Modifier.fillMaxWidth(),
                null,
                backgroundColor = DalledorTheme.colors.surface,
                onNavigationIconClicked = onBackButtonClick,
            )
        },
        containerColor = DalledorTheme.colors.surface,
        contentColor = DalledorTheme.colors.surface,
    ) { paddings ->
        DataBackupScreenContent(
            modifier = Modifier.padding(top = paddings.calculateTopPadding()).fillMaxSize(),
            uiState = state,
            actionHandler = handleAction,
        )
    }
}
