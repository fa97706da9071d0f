/*
 * Holds what the backup selection screen renders: a title resource, a list of items, and optional
 * loading, error and empty-placeholder items, plus a flag for showing the finish action.
 */
package io.dalledor.android.feature.gdrive.backup.restore.selection.state

import androidx.annotation.StringRes
import io.dalledor.android.core.arch.UIState
import io.dalledor.android.core.compose.base.ComposeImmutable
import io.dalledor.android.feature.gdrive.backup.restore.selection.R
import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.android.ui.components.items.EmptyPlaceholderUIItem
import io.dalledor.android.ui.components.items.ErrorUIItem
import io.dalledor.android.ui.components.items.LoadingUiItem

/**
 * By default the loading item is non-null while the error and placeholder items are null, so a
 * newly built state shows loading until a copy sets it to null.
 */
@ComposeImmutable
data class SelectionGDriveBackupUIState(
    @StringRes val title: Int = R.string.gdrive_backup_restore_title,
    val items: List<UIItem> = emptyList(),
    val loadingUiItem: LoadingUiItem? = LoadingUiItem(""),
    val errorUIItem: ErrorUIItem? = null,
    val emptyPlaceholderUIItem: EmptyPlaceholderUIItem? = null,
    val isFinishVisible: Boolean = false
) : UIState
