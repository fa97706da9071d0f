/*
 * Turns a SelectionGDriveBackupState into the UI state for the backup selection screen. invoke
 * picks one display mode by a fixed priority: error, then download progress, then backup search
 * progress, then a sign-in prompt, then an empty placeholder, and finally the backup list built by
 * mapToBackups. Only the fields for the chosen mode are filled, and the rest stay null, empty or
 * false. All visible text is read through ResourceManager.
 */
package io.dalledor.android.feature.gdrive.backup.restore.selection.mapper

import io.dalledor.android.core.arch.UIMapper
import io.dalledor.android.core.extensions.asString
import io.dalledor.android.core.extensions.capitalizeWords
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.feature.gdrive.backup.common.mapper.GoogleAccountMapper
import io.dalledor.android.feature.gdrive.backup.restore.selection.R
import io.dalledor.android.feature.gdrive.backup.restore.selection.model.HeaderSubtitleUIItem
import io.dalledor.android.feature.gdrive.backup.restore.selection.model.SelectionDriveBackupError
import io.dalledor.android.feature.gdrive.backup.restore.selection.presentation.SelectionGDriveBackupAction
import io.dalledor.android.feature.gdrive.backup.restore.selection.state.SelectionGDriveBackupState
import io.dalledor.android.feature.gdrive.backup.restore.selection.state.SelectionGDriveBackupUIState
import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.android.ui.components.items.EmptyPlaceholderUIItem
import io.dalledor.android.ui.components.items.ErrorUIItem
import io.dalledor.android.ui.components.items.HeaderUIItem
import io.dalledor.android.ui.components.items.LoadingUiItem
import java.util.Date

class SelectionGDriveBackupUIStateMapper(
  private val resourceManager: ResourceManager
) : UIMapper<
    SelectionGDriveBackupState,
    SelectionGDriveBackupUIState,
    SelectionGDriveBackupAction> {

  override suspend fun invoke(
    state: SelectionGDriveBackupState,
    actionHandler: (SelectionGDriveBackupAction) -> Unit
  ): SelectionGDriveBackupUIState {
    val title = R.string.gdrive_backup_restore_title
    var items: List<UIItem> = emptyList()
    var loadingItem: LoadingUiItem? = null
    var errorItem: ErrorUIItem? = null
    var emptyPlaceholderItem: EmptyPlaceholderUIItem? = null
    var showChangeEmailHint = false

    // Branches are checked top to bottom and the first match wins. So an error hides any progress,
    // and the empty placeholder shows only when nothing is running and no sign-in is needed. For
    // example, an error together with downloadBackupInProgress set to true yields only errorItem.
    when {
      state.error != null -> {
        errorItem = mapToError(state.error)
      }
      state.downloadBackupInProgress -> {
        val loadingText = resourceManager
          .getString(R.string.google_drive_downloading_backup)
          .capitalizeWords()
        loadingItem = LoadingUiItem(loadingText)
      }
      state.isSearchingBackupInProgress -> {
        val loadingText = resourceManager
          .getString(R.string.google_drive_looking_for_backups)
          .capitalizeWords()
        loadingItem = LoadingUiItem(loadingText)
      }
      // A needed sign-in is shown as a loading item with a prompt text, not as a separate element.
      state.authState.shouldSignIn -> {
        val loadingText = resourceManager
          .getString(R.string.google_drive_sign_in_to_continue)
          .capitalizeWords()
        loadingItem = LoadingUiItem(loadingText)
      }
      state.gDriveBackups.isEmpty() -> {
        emptyPlaceholderItem = EmptyPlaceholderUIItem(
          title = R.string.google_drive_backup_no_backups_title,
          icon = R.drawable.ic_emoji_sad_eyes,
          subtitle = R.string.google_drive_backup_change_account_subtitle
        )
        // isFinishVisible is true only in this no-backups case.
        showChangeEmailHint = true
      }
      else -> {
        items = mapToBackups(state)
      }
    }

    return SelectionGDriveBackupUIState(
      title = title,
      items = items,
      loadingUiItem = loadingItem,
      errorUIItem = errorItem,
      emptyPlaceholderUIItem = emptyPlaceholderItem,
      isFinishVisible = showChangeEmailHint
    )
  }

  /**
   * Builds the list in this order: a header, then the signed-in account row if one maps, then one
   * row per backup in state order, each using the backup's fileId as its id.
   */
  private fun mapToBackups(state: SelectionGDriveBackupState): List<UIItem> {
    val items = mutableListOf<UIItem>()
    val header = HeaderUIItem(R.string.select_backup)
    items.add(header)
    val account = state.authState.googleAccount
    // The account row is left out when there is no account or when GoogleAccountMapper returns
    // null for it.
    account?.let {
      val googleAccountUiItem = GoogleAccountMapper.map(it)
      googleAccountUiItem?.let {
        items.add(it)
      }
    }
    items.addAll(
      state.gDriveBackups.map {
        // Date reads createdTime.value as milliseconds since the epoch, and the dd.MM.yyyy pattern
        // keeps only the calendar day and drops the time.
        HeaderSubtitleUIItem(
          id = it.fileId,
          title = it.appPropertiesData.walletGroupName,
          subtitle = resourceManager.getString(
            R.string.backed_up,
            Date(it.createdTime.value).asString("dd.MM.yyyy")
          )
        )
      }
    )
    return items
  }

  /**
   * Each error kind gets its own message and the same try-again label. Because this when is an
   * expression over a sealed class, a new error subtype needs a branch here before the code
   * compiles.
   */
  private fun mapToError(error: SelectionDriveBackupError) =
    when (error) {
      SelectionDriveBackupError.NetworkError -> {
        ErrorUIItem(
          resourceManager.getString(R.string.no_network_connection),
          resourceManager.getString(R.string.try_again)
        )
      }
      SelectionDriveBackupError.RetrieveBackupsError -> {
        ErrorUIItem(
          resourceManager.getString(R.string.google_drive_backup_get_backups_error),
          resourceManager.getString(R.string.try_again)
        )
      }
    }
}
