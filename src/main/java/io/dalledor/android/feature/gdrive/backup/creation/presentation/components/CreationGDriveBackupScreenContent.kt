/*
 * Draws the body of the Google Drive backup creation screen by switching on the one UI item held
 * in the state. A loading item shows a full-size loading view, a success item shows a confetti
 * view with title and subtitle, and an error item shows an error view whose button sends a retry
 * action through the callback. Any other item type draws nothing. Three previews render the screen
 * with each handled item.
 */
package io.dalledor.android.feature.gdrive.backup.creation.presentation.components

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.LoadingComponent
import io.dalledor.android.core.compose.base.components.DalledorErrorComponent
import io.dalledor.android.core.compose.previews.ScreenContentPreview
import io.dalledor.android.feature.gdrive.backup.creation.R
import io.dalledor.android.feature.gdrive.backup.creation.models.SuccessfulConfettiUIItem
import io.dalledor.android.feature.gdrive.backup.creation.presentation.CreationGDriveBackupAction
import io.dalledor.android.feature.gdrive.backup.creation.state.CreationGDriveBackupUIState
import io.dalledor.android.ui.components.items.ErrorUIItem
import io.dalledor.android.ui.components.items.LoadingUiItem

@Composable
internal fun CreationGDriveBackupScreenContent(
    modifier: Modifier = Modifier,
    uiState: CreationGDriveBackupUIState,
    action: (CreationGDriveBackupAction) -> Unit
) {
    // animateContentSize animates the box when its content size changes, for example when the
    // loading view is replaced by the success or error view.
    Box(
        modifier = modifier.animateContentSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Binding uiItem in the subject lets each branch smart-cast it and read that type's own
        // fields (title, subtitle, buttonTitle); the else branch leaves the box empty.
        when (val uiItem = uiState.uiItem) {
            is LoadingUiItem -> {
                LoadingComponent(
                    modifier = Modifier.fillMaxSize(),
                    title = uiItem.title
                )
            }

            is SuccessfulConfettiUIItem -> {
                SuccessfulConfettiItem(
                    modifier = Modifier.fillMaxSize(),
                    title = uiItem.title,
                    subtitle = uiItem.subtitle
                )
            }

            is ErrorUIItem -> {
                // The error image is a fixed resource of this module; a button tap only emits
                // RetryClick, so what a retry does is decided by whoever handles the action.
                DalledorErrorComponent(
                    modifier = Modifier.fillMaxSize(),
                    title = uiItem.title,
                    button = uiItem.buttonTitle,
                    img = R.drawable.ic_error_img,
                    action = {
                        action(CreationGDriveBackupAction.RetryClick)
                    }
                )
            }

            else -> {

            }
        }
    }
}

/**
 * Each preview passes a no-op action, so taps in the preview have no effect.
 */
@ScreenContentPreview
@Composable
private fun CreationGDriveBackupScreenContentPreview() {
    DalledorTheme {
        CreationGDriveBackupScreenContent(
            uiState = CreationGDriveBackupUIState(
                title = "Backup your wallet",
                uiItem = LoadingUiItem(
                    title = "Backing up your wallet"
                )
            ),
            action = {}
        )
    }
}

/**
 * Renders the error branch, showing the retry button labelled from buttonTitle.
 */
@ScreenContentPreview
@Composable
private fun CreationGDriveBackupScreenContentPreviewErrorUIItem() {
    DalledorTheme {
        CreationGDriveBackupScreenContent(
            uiState = CreationGDriveBackupUIState(
                title = "Backup your wallet",
                uiItem = ErrorUIItem(
                    title = "Something went wrong",
                    buttonTitle = "Retry"
                )
            ),
            action = {}
        )
    }
}

/**
 * Renders the success branch with a long subtitle, which shows how the text wraps.
 */
@ScreenContentPreview
@Composable
private fun CreationGDriveBackupScreenContentPreviewSuccessfulConfettiUIItem() {
    DalledorTheme {
        CreationGDriveBackupScreenContent(
            uiState = CreationGDriveBackupUIState(
                title = "Backup your wallet",
                uiItem = SuccessfulConfettiUIItem(
                    title = "Backup created successfully",
                    subtitle = "Your wallet has been backed up to Google Drive. You only need to remember your password to restore it"
                )
            ),
            action = {}
        )
    }
}
