/*
 * Holds the backup creation flags, starting in loading. isError is true when either the network
 * error or the general error is set.
 */
package io.dalledor.android.feature.gdrive.backup.creation.state

import io.dalledor.android.core.arch.State

data class CreationGDriveBackupState constructor(
    val isLoading: Boolean = true,
    val isUploaded: Boolean = false,
    val isNetworkError: Boolean = false,
    val isGeneralError: Boolean = false,
) : State {
    val isError: Boolean get() = isNetworkError || isGeneralError
}
