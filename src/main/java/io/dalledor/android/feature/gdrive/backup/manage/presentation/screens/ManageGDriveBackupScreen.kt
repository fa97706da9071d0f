/*
 * Renders the Google Drive backup management screen from the view model's UI state. The state is
 * collected with lifecycle awareness, and three AnimatedItem layers in one Box each read their own
 * part of it: loading while loadingUiItem is set, error while error is set, and content while
 * items is non-empty. These flags are checked independently, so more than one layer can be visible
 * at a time. Back and retry clicks call viewModel.handle directly, while the content layer gets
 * the handler built by rememberAction.
 */
package io.dalledor.android.feature.gdrive.backup.manage.presentation.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import io.dalledor.android.core.arch.rememberAction
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.DefaultTopAppBar
import io.dalledor.android.core.compose.base.components.LoadingComponent
import io.dalledor.android.core.compose.base.components.DalledorErrorComponent
import io.dalledor.android.core.compose.utils.AnimatedItem
import io.dalledor.android.core.extensions.capitalizeWords
import io.dalledor.android.feature.gdrive.backup.manage.R
import io.dalledor.android.feature.gdrive.backup.manage.presentation.ManageGDriveBackupAction
import io.dalledor.android.feature.gdrive.backup.manage.presentation.ManageGDriveBackupViewModel
import io.dalledor.android.feature.gdrive.backup.manage.presentation.components.ManageGDriveBackupScreenContent
import io.dalledor.android.feature.gdrive.backup.manage.state.ManageGDriveBackupUIState

/**
 * The opt-in is required because rememberTopAppBarState,
 * TopAppBarDefaults.enterAlwaysScrollBehavior and TopAppBarScrollBehavior are experimental
 * Material3 APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun ManageGDriveBackupScreen(
    modifier: Modifier = Modifier,
    viewModel: ManageGDriveBackupViewModel
) {
    // With enterAlways, the bar collapses as content scrolls up and comes back on any downward
    // scroll. It only receives scroll events through the nestedScroll connection set on the
    // Scaffold below.
    val scrollBehavior: TopAppBarScrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior(rememberTopAppBarState())
    // Collection runs only while the lifecycle is at least STARTED. Until the flow emits, the
    // screen renders from a freshly constructed ManageGDriveBackupUIState.
    val uiState: ManageGDriveBackupUIState = viewModel.uiState.collectAsStateWithLifecycle(ManageGDriveBackupUIState()).value
    val action: (action: ManageGDriveBackupAction) -> Unit = rememberAction(viewModel)

    // The surface colour is used both as the container and the content colour.
    Scaffold(
        modifier = modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            DefaultTopAppBar(
                modifier = Modifier.fillMaxWidth(),
                titleSimpleText = stringResource(R.string.google_drive_backup).capitalizeWords(),
                scrollBehavior = scrollBehavior,
                onNavigationIconClicked = {
                    viewModel.handle(ManageGDriveBackupAction.BackClick)
                }
            )
        },
        containerColor = DalledorTheme.colors.surface,
        contentColor = DalledorTheme.colors.surface
    ) { paddingValues ->
        Box(modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .padding(horizontal = Gap.gap),
            contentAlignment = Alignment.TopStart
        ) {
            // If this lambda runs while loadingUiItem is null, the title falls back to an empty
            // string through orEmpty instead of failing.
            AnimatedItem(
                modifier = Modifier.fillMaxSize(),
                isVisible = uiState.loadingUiItem != null,
                content = {
                    LoadingComponent(
                        title = uiState.loadingUiItem?.title.orEmpty()
                    )
                }
            )

            // The button label and title fall back to empty strings when error is null. The retry
            // action is sent straight to the view model.
            AnimatedItem(
                modifier = Modifier.fillMaxSize(),
                isVisible = uiState.error != null,
                content = {
                    DalledorErrorComponent(
                        button = uiState.error?.buttonTitle.orEmpty(),
                        title = uiState.error?.title.orEmpty(),
                        img = R.drawable.ic_error_img,
                        action = {
                            viewModel.handle(ManageGDriveBackupAction.RetryClick)
                        }
                    )
                }
            )

            // Unlike the two layers above, AnimatedItem here gets no modifier; the fillMaxSize
            // goes to the content instead. Its visibility depends only on items, not on the
            // loading or error state.
            AnimatedItem(
                isVisible = uiState.items.isNotEmpty(),
                content = {
                    ManageGDriveBackupScreenContent(
                        modifier = Modifier.fillMaxSize(),
                        uiState = uiState,
                        action = action
                    )
                }
            )
        }
    }
}
