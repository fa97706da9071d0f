/*
 * Renders the backup creation screen by collecting the view model's UI state and passing it to a
 * scaffold. The title goes to the top bar, and the whole state goes to the content component. The
 * content and the bar's back icon both send actions through the same callback, so every user event
 * reaches the view model by one path. The top bar's scroll behavior is linked to the content's
 * scrolling through nested scroll on the scaffold.
 */
package io.dalledor.android.feature.gdrive.backup.creation.presentation.screens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import io.dalledor.android.core.arch.rememberAction
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.DefaultTopAppBar
import io.dalledor.android.feature.gdrive.backup.creation.presentation.CreationGDriveBackupAction
import io.dalledor.android.feature.gdrive.backup.creation.presentation.CreationGDriveBackupViewModel
import io.dalledor.android.feature.gdrive.backup.creation.presentation.components.CreationGDriveBackupScreenContent
import io.dalledor.android.feature.gdrive.backup.creation.state.CreationGDriveBackupUIState

@Composable
fun CreationGDriveBackupScreen(
    modifier: Modifier = Modifier,
    viewModel: CreationGDriveBackupViewModel,
) {
    val topAppBarState = rememberTopAppBarState()
    // With enter-always behavior, the bar slides away as content scrolls up and comes back on any
    // downward scroll. It only reacts because its nested scroll connection is attached to the
    // scaffold modifier below.
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior(topAppBarState)
    // Until the view model emits, the default state shows an empty title and a loading item.
    // Collection pauses while the lifecycle is below started.
    val state by viewModel.uiState.collectAsStateWithLifecycle(CreationGDriveBackupUIState())
    val onAction = viewModel.rememberAction()
    Scaffold(
        modifier = modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            DefaultTopAppBar(
                modifier = Modifier
                    .fillMaxWidth(),
                titleSimpleText = state.title,
                scrollBehavior = scrollBehavior,
                onNavigationIconClicked = {
                  onAction(CreationGDriveBackupAction.BackClick)
                },
            )
        },
        containerColor = DalledorTheme.colors.surface,
        contentColor = DalledorTheme.colors.surface,
    ) {
        // padding(it) applies the scaffold's inner padding so content stays clear of the top bar,
        // then Gap.l is added horizontally.
        CreationGDriveBackupScreenContent(
            modifier = Modifier
                .fillMaxSize()
                .padding(it)
                .padding(horizontal = Gap.l),
            uiState = state,
            action = onAction,
        )
    }
}
