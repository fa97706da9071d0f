/*
 * Renders the backup-selection screen as a lazy vertical list built from uiState.items. It picks a
 * composable for each item type and sends user taps out as SelectionGDriveBackupAction values
 * through the single action callback. Header-subtitle rows report their own id as BackupClick. The
 * account row's edit tap becomes GoogleAuthActionReceived wrapping ChangeAccount. Header rows only
 * show text, capitalized word by word. A preview builds a sample list and renders the content
 * inside the theme with a callback that does nothing.
 */
package io.dalledor.android.feature.gdrive.backup.restore.selection.presentation.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.material3.Text

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.previews.ScreenContentPreview
import io.dalledor.android.core.extensions.capitalizeWords
import io.dalledor.android.feature.gdrive.backup.common.GoogleAccountUiItem
import io.dalledor.android.feature.gdrive.backup.common.components.GoogleAccountItem
import io.dalledor.android.feature.gdrive.backup.restore.selection.R
import io.dalledor.android.feature.gdrive.backup.restore.selection.model.HeaderSubtitleUIItem
import io.dalledor.android.feature.gdrive.backup.restore.selection.presentation.SelectionGDriveBackupAction
import io.dalledor.android.feature.gdrive.backup.restore.selection.state.SelectionGDriveBackupUIState
import io.dalledor.android.feature.google.auth.presentation.component.GoogleAuthComponentAction
import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.android.ui.components.items.HeaderUIItem

@Composable
fun SelectionGDriveBackupScreenContent(
    modifier: Modifier = Modifier,
    uiState: SelectionGDriveBackupUIState,
    action: (SelectionGDriveBackupAction) -> Unit
) {
    // The caller's modifier sizes and pads the list itself; each row applies its own fillMaxWidth.
    LazyColumn(modifier = modifier) {
        // The index is kept only for the last-item check below. An empty list emits no rows and no
        // spacer. Any item other than the three handled types makes error throw
        // IllegalStateException while the row composes.
        itemsIndexed(uiState.items) { index, item ->
            when (item) {
                is HeaderSubtitleUIItem -> HeaderSubtitleItem(
                    modifier = Modifier.fillMaxWidth(),
                    item = item,
                    onClick = { action(SelectionGDriveBackupAction.BackupClick(item.id)) }
                )
                is HeaderUIItem -> Text(
                    text = stringResource(id = item.title).capitalizeWords(),
                    modifier = Modifier.fillMaxWidth().padding(bottom = Gap.xxxs),
                    color = DalledorTheme.colors.onSurfaceRegular,
                    style = DalledorTheme.typography.h1,
                    textAlign = TextAlign.Start
                )
                is GoogleAccountUiItem -> GoogleAccountItem(
                    modifier = Modifier.fillMaxWidth(),
                    googleAccountUIItem = item,
                    onEditClick = { action(SelectionGDriveBackupAction.GoogleAuthActionReceived(GoogleAuthComponentAction.ChangeAccount)) }
                )
                else -> error("Unknown item type: ${item::class.java.simpleName}")
            }
            // Extra space after the last item
            if (uiState.items.lastIndex == index) {
                // Only the row whose index equals lastIndex gets this gap. With five items, index
                // 4 matches lastIndex 4, so the spacer is emitted inside that last row's slot,
                // after its content.
                Spacer(modifier = Modifier.height(Gap.l))
            }
        }
    }
}

@ScreenContentPreview
@Composable
fun SelectionGDriveBackupScreenContentPreview() {
    // All three backup rows share the id "id", so each would send an identical BackupClick. Here
    // that makes no difference, because the preview's action ignores it.
    val items = listOf<UIItem>(
        HeaderUIItem(title = R.string.select_backup),
        GoogleAccountUiItem(email = "user@mail.example", displayName = "displayName"),
        HeaderSubtitleUIItem(id = "id", title = "title", subtitle = "subtitle"),
        HeaderSubtitleUIItem(id = "id", title = "title", subtitle = "subtitle"),
        HeaderSubtitleUIItem(id = "id", title = "title", subtitle = "subtitle")
    )
    // The rows read DalledorTheme colors and typography, so the content is wrapped in the theme.
    DalledorTheme {
        SelectionGDriveBackupScreenContent(
            modifier = Modifier
                .fillMaxSize()
                .padding(Gap.gap),
            uiState = SelectionGDriveBackupUIState(items = items),
            action = {}
        )
    }
}
