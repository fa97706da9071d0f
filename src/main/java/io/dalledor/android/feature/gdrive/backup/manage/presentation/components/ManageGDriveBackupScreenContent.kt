/*
 * Renders the Google Drive backup management screen as a vertical list built from the UI state's
 * items, choosing a composable for each item's type. User interactions become
 * ManageGDriveBackupAction values passed to the action callback. A preview composes one item of
 * each handled type inside the theme.
 */
package io.dalledor.android.feature.gdrive.backup.manage.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.SwitchWithTextItem
import io.dalledor.android.core.compose.previews.ScreenContentPreview
import io.dalledor.android.feature.gdrive.backup.common.GoogleAccountUiItem
import io.dalledor.android.feature.gdrive.backup.common.components.GoogleAccountItem
import io.dalledor.android.feature.gdrive.backup.manage.models.SubtitleUIItem
import io.dalledor.android.feature.gdrive.backup.manage.presentation.ManageGDriveBackupAction
import io.dalledor.android.feature.gdrive.backup.manage.state.ManageGDriveBackupUIState
import io.dalledor.android.feature.google.auth.presentation.component.GoogleAuthComponentAction
import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.android.ui.components.items.SwitchUIItem

/**
 * Stateless: it draws uiState.items in list order and sends every event out through action, so the
 * screen changes only when the caller supplies a new uiState.
 */
@Composable
internal fun ManageGDriveBackupScreenContent(
    modifier: Modifier = Modifier,
    uiState: ManageGDriveBackupUIState,
    action: (ManageGDriveBackupAction) -> Unit,
) {
    // Items stack from the top with Gap.xs between them, and the caller's modifier sets the
    // column's size.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Gap.xs, Alignment.Top),
        horizontalAlignment = Alignment.Start
    ) {
        // An empty items list renders an empty column.
        uiState.items.forEach { item ->
            when(item) {
                is SwitchUIItem -> {
                    // Every SwitchUIItem sends RestoreBackupCheckChanged with the new checked
                    // value, so a second switch would send the same action. The switch shows the
                    // new value only after the state updates.
                    SwitchWithTextItem(
                        modifier = Modifier.fillMaxWidth(),
                        text = item.text,
                        isSelected = item.isSelected,
                        onCheckedChange = { selected ->
                            action(ManageGDriveBackupAction.RestoreBackupCheckChanged(selected))
                        }
                    )
                }
                is GoogleAccountUiItem -> {
                    // The edit click carries no account data. It wraps
                    // GoogleAuthComponentAction.ChangeAccount so the auth handling receives it
                    // through the same callback.
                    GoogleAccountItem(
                        modifier = Modifier.fillMaxWidth(),
                        googleAccountUIItem = item,
                        onEditClick = {
                            action(ManageGDriveBackupAction.GoogleAuthAction(
                                GoogleAuthComponentAction.ChangeAccount
                            ))
                        }
                    )
                }
                is SubtitleUIItem -> {
                    // Subtitle text spans the full width, left-aligned in the theme's tertiary
                    // neutral color and small regular style.
                    Text(
                        text = item.text,
                        modifier = Modifier.fillMaxWidth(),
                        color = DalledorTheme.colors.neutralTertiery,
                        style = DalledorTheme.typography.smallRegular,
                        textAlign = TextAlign.Start,
                    )
                }
                else -> {
                    // Any other UIItem subtype throws IllegalStateException during composition, so
                    // a new item type in the state needs its own branch here.
                    error("Unknown UIItem type")
                }
            }
        }
    }
}

@ScreenContentPreview
@Composable
private fun ManageGDriveBackupScreenContentPreview() {
    DalledorTheme {
        // The list is typed as UIItem to match the state's items field.
        val itemsList = listOf<UIItem>(
            SwitchUIItem(
                text = "Restore backup",
                isSelected = true
            ),
            GoogleAccountUiItem(
                email = "test@gmail",
                displayName = "Test",
            ),
            SubtitleUIItem(
                text = "By having your recovery phrase backed up to Google Drive, " +
                        "you can recover your wallet just by being logged into Google " +
                        "Drive on any device"
            )
        )
        // error is null and action ignores events, so the preview shows only the rendered list.
        ManageGDriveBackupScreenContent(
            modifier = Modifier.fillMaxSize(),
            uiState = ManageGDriveBackupUIState(items = itemsList, error = null),
            action = {}
        )
    }
}
