/*
 * Supplies a ready-made composable that draws CreationGDriveBackupScreenContent from a fixed UI
 * state, where the screen title repeats the confetti item's heading and the item adds a subtitle,
 * so the screen can be shown without live backup data.
 */
package io.dalledor.android.feature.gdrive.backup.creation.presentation.components

import androidx.compose.runtime.Composable
import io.dalledor.android.feature.gdrive.backup.creation.models.SuccessfulConfettiUIItem
import io.dalledor.android.feature.gdrive.backup.creation.state.CreationGDriveBackupUIState

/**
 * Internal, so the sample is reachable only from code in the same module.
 */
internal object CreationGDriveBackupScreenContentComposables {

    // Preview content with a successful backup state and a no-op action handler
    internal val successfulBackupScreenSample: @Composable () -> Unit = {
        CreationGDriveBackupScreenContent(
            uiState = CreationGDriveBackupUIState(
                title = "Nicely done!",
                uiItem = SuccessfulConfettiUIItem(
                    title = "Nicely done!",
                    subtitle = "Your wallet is backed up"
                )
            ),
            action = {}
        )
    }
}
