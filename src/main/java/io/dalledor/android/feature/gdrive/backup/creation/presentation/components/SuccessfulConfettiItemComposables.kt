/*
 * Supplies a composable that draws SuccessfulConfettiItem across all available space with fixed
 * heading and subtitle strings, needing no UI state or item model.
 */
package io.dalledor.android.feature.gdrive.backup.creation.presentation.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Internal, so the sample is visible only within this module.
 */
internal object SuccessfulConfettiItemComposables {

    // Preview content for the confetti item
    internal val backupCreatedConfettiSample: @Composable () -> Unit = {
        SuccessfulConfettiItem(
            modifier = Modifier.fillMaxSize(),
            title = "Backup created",
            subtitle = "Your backup has been created successfully"
        )
    }
}
