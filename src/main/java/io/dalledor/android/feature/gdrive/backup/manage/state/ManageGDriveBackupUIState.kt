/*
 * Describes what the backup-management screen renders: a list of items, an optional loading item
 * and an optional error.
 */
package io.dalledor.android.feature.gdrive.backup.manage.state

import io.dalledor.android.core.arch.UIState
import io.dalledor.android.core.compose.base.ComposeImmutable
import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.android.ui.components.items.ErrorUIItem
import io.dalledor.android.ui.components.items.LoadingUiItem

/**
 * A default instance starts with a loading item with an empty label, so it shows loading until a
 * copy clears it.
 */
@ComposeImmutable
data class ManageGDriveBackupUIState(
    val items: List<UIItem> = emptyList(),
    val loadingUiItem: LoadingUiItem? = LoadingUiItem(""),
    val error: ErrorUIItem? = null
) : UIState
