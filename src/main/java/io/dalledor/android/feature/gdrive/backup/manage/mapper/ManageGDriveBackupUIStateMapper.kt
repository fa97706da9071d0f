/*
 * Turns the backup screen's state into one of three screen shapes: a full-screen loader with a
 * message, a network error with a retry button, or the item list. The checks run in a fixed order,
 * so a blocking flow hides a network error. The list holds a switch that reflects whether a backup
 * file id is known, the Google account row when one can be mapped, and a subtitle picked by wallet
 * container type.
 */
package io.dalledor.android.feature.gdrive.backup.manage.mapper

import io.dalledor.android.core.arch.UIMapper
import io.dalledor.android.core.data.realm.model.WalletContainerType
import io.dalledor.android.core.extensions.capitalizeWords
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.feature.gdrive.backup.common.mapper.GoogleAccountMapper
import io.dalledor.android.feature.gdrive.backup.manage.R
import io.dalledor.android.feature.gdrive.backup.manage.models.SubtitleUIItem
import io.dalledor.android.feature.gdrive.backup.manage.presentation.ManageGDriveBackupAction
import io.dalledor.android.feature.gdrive.backup.manage.state.ManageGDriveBackupState
import io.dalledor.android.feature.gdrive.backup.manage.state.ManageGDriveBackupUIState
import io.dalledor.android.ui.components.items.ErrorUIItem
import io.dalledor.android.ui.components.items.LoadingUiItem
import io.dalledor.android.ui.components.items.SwitchUIItem

class ManageGDriveBackupUIStateMapper(
    private val resourceManager: ResourceManager
) : UIMapper<ManageGDriveBackupState, ManageGDriveBackupUIState, ManageGDriveBackupAction> {

    /**
     * The first matching flag wins, so a pending sign-in outranks a running backup lookup, and a
     * lookup outranks a deletion.
     */
    private fun mapToLoadingMessage(state: ManageGDriveBackupState): String {
        return when {
            state.authState.shouldSignIn -> resourceManager.getString(R.string.google_drive_backup_user_not_authorized)
                .capitalizeWords()
            state.checkingGDriveBackupInProgress -> resourceManager.getString(R.string.google_drive_looking_for_backups)
                .capitalizeWords()
            state.isDeletingBackupInProgress -> resourceManager.getString(R.string.google_drive_deleting_backup)
            else -> ""
        }
    }

    override suspend fun invoke(
        state: ManageGDriveBackupState,
        actionHandler: (ManageGDriveBackupAction) -> Unit
    ): ManageGDriveBackupUIState {
        return when {
            // This is checked first. While a blocking flow runs, neither the error nor the list is
            // built, even if networkError is also set.
            state.isBlockingFlowInProgress() -> {
                val loadingMessage = mapToLoadingMessage(state)
                ManageGDriveBackupUIState(
                    loadingUiItem = LoadingUiItem(loadingMessage),
                )
            }

            // This is reached only when no blocking flow runs. The loader is cleared explicitly so
            // the error is shown without it.
            state.networkError -> ManageGDriveBackupUIState(
                loadingUiItem = null,
                error = ErrorUIItem(
                    title = resourceManager.getString(R.string.no_network_connection),
                    buttonTitle = resourceManager.getString(R.string.try_again)
                )
            )

            else -> {
                // The switch label depends on the container type. This when has no else branch, so
                // adding a WalletContainerType requires a new branch here and in the subtitle
                // choice below.
                val walletContainerName =
                    resourceManager.getString(
                        when (state.walletContainerType) {
                            WalletContainerType.PrivateKeyBased -> R.string.private_key_backup
                            WalletContainerType.MnemonicBased -> R.string.recovery_phrase_backup
                        }
                    ).capitalizeWords()

                ManageGDriveBackupUIState(
                    items = buildList {
                        // The switch is on exactly when the state holds a backup file id. For
                        // example, a null fileId renders the switch as off.
                        add(
                            SwitchUIItem(
                                text = walletContainerName,
                                isSelected = state.fileId != null
                            )
                        )
                        // The account row is added only when GoogleAccountMapper returns non-null.
                        // Without it the list has two items: the switch, then the subtitle.
                        GoogleAccountMapper.map(state.authState.googleAccount)?.let(::add)
                        val subtitleResId = when (state.walletContainerType) {
                            WalletContainerType.PrivateKeyBased -> R.string.google_drive_backup_manage_subtitle_private
                            WalletContainerType.MnemonicBased -> R.string.google_drive_backup_manage_subtitle
                        }
                        add(SubtitleUIItem(resourceManager.getString(subtitleResId)))
                    },
                    loadingUiItem = null
                )
            }
        }
    }
}
