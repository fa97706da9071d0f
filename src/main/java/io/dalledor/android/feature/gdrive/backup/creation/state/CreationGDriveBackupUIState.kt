/*
 * Immutable display model holding a title and one UI item. Its defaults, an empty title and a
 * loading item, act as the screen's initial state.
 */
package io.dalledor.android.feature.gdrive.backup.creation.state

import io.dalledor.android.core.arch.UIState
import io.dalledor.android.core.compose.base.ComposeImmutable
import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.android.ui.components.items.LoadingUiItem

@ComposeImmutable
data class CreationGDriveBackupUIState constructor(
    val title: String = "",
    val uiItem: UIItem = LoadingUiItem(""),
) : UIState
