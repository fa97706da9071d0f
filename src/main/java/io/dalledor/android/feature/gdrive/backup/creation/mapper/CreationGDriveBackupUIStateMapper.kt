/*
 * Turns the backup-creation state into what the screen shows. It picks one item from the state's
 * flags, checked in a fixed order, and pairs that item with a screen title. Every text shown comes
 * from string resources through the resource manager.
 */
package io.dalledor.android.feature.gdrive.backup.creation.mapper

import io.dalledor.android.core.arch.UIMapper
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.res.capitalizeWords
import io.dalledor.android.feature.gdrive.backup.creation.R
import io.dalledor.android.feature.gdrive.backup.creation.models.SuccessfulConfettiUIItem
import io.dalledor.android.feature.gdrive.backup.creation.presentation.CreationGDriveBackupAction
import io.dalledor.android.feature.gdrive.backup.creation.state.CreationGDriveBackupState
import io.dalledor.android.feature.gdrive.backup.creation.state.CreationGDriveBackupUIState
import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.android.ui.components.items.ErrorUIItem
import io.dalledor.android.ui.components.items.LoadingUiItem

internal class CreationGDriveBackupUIStateMapper(
    private val resourceManager: ResourceManager
) : UIMapper<CreationGDriveBackupState, CreationGDriveBackupUIState, CreationGDriveBackupAction> {

    override suspend fun invoke(
        state: CreationGDriveBackupState,
        actionHandler: (CreationGDriveBackupAction) -> Unit
    ): CreationGDriveBackupUIState {
        // The first true branch wins, so the order is also the priority. For example, a state with
        // both isLoading and isNetworkError set shows the loading item. A state with none of the
        // three flags set falls through to the generic error item.
        val uiItem: UIItem = when {
            state.isLoading -> LoadingUiItem(
                title = resourceManager.getString(R.string.google_drive_backup_backup_in_progress)
            )
            state.isUploaded -> SuccessfulConfettiUIItem(
                title = resourceManager.getString(R.string.nicely_done),
                subtitle = resourceManager.getString(R.string.google_drive_backup_success_subtitle)
            )
            // The network error and the generic error differ only in their texts. Both take a
            // button title, but no retry wiring happens in this mapper.
            state.isNetworkError -> ErrorUIItem(
                title = resourceManager.getString(R.string.no_network_connection),
                buttonTitle = resourceManager.getString(R.string.try_again)
            )
            else -> ErrorUIItem(
                title = resourceManager.getString(R.string.something_went_wrong),
                buttonTitle = resourceManager.getString(R.string.retry)
            )
        }
        // The title is the same whatever the state, with each word capitalized.
        return CreationGDriveBackupUIState(
            title = resourceManager.getString(R.string.google_drive_backup).capitalizeWords(),
            uiItem = uiItem
        )
    }
}
