/*
 * Draws the backup-method chooser: a heading, a subtitle, a scrolling list of backup options and,
 * when the state allows it, a finish button. The composable keeps no state of its own. It reads
 * everything from ChooserBackupUIState and reports each tap by passing a ChooserBackupAction to
 * the action callback. An option row sends BackupOptionClick with that row's type, its
 * edit-account control sends a Google auth ChangeAccount action, and the finish button sends
 * BackClick. A private preview builds a two-option state so the layout can be seen.
 */
package io.dalledor.android.feature.wallet.backup.choose.presentation.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.buttons.primary.DalledorPrimaryButton
import io.dalledor.android.core.compose.previews.ScreenContentPreview
import io.dalledor.android.core.ui.extensions.capitalizeWords
import io.dalledor.android.feature.gdrive.backup.common.GoogleAccountUiItem
import io.dalledor.android.feature.google.auth.presentation.component.GoogleAuthComponentAction
import io.dalledor.android.feature.wallet.backup.choose.R
import io.dalledor.android.feature.wallet.backup.choose.model.BackupOptionUIItem
import io.dalledor.android.feature.wallet.backup.choose.presentation.ChooserBackupAction
import io.dalledor.android.feature.wallet.backup.choose.state.ChooserBackupUIState

/**
 * The caller owns all state changes and gets them only as actions; the modifier applies to the
 * outer Column alone.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ChooserBackupScreenContent(
    modifier: Modifier = Modifier,
    uiState: ChooserBackupUIState,
    action: (ChooserBackupAction) -> Unit
) {
    Column(modifier = modifier) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    vertical = Gap.xxs
                ),
            text = stringResource(id = R.string.backup_your_wallets).capitalizeWords(),
            style = DalledorTheme.typography.h2,
            color = DalledorTheme.colors.onSurfaceRegular
        )

        // The large bottom padding is the only gap between the header block and the option list.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = Gap.xxl),
            text = stringResource(id = R.string.gdrive_backup_chooser_subtitle),
            style = DalledorTheme.typography.smallRegular,
            color = DalledorTheme.colors.onSurfaceRegular
        )

        // The weight of 1f gives the list all height the texts and optional button leave. The
        // button therefore stays pinned at the bottom while the list scrolls above it.
        LazyColumn(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(Gap.gap)
        ) {
            // Each key is the item's type, so every type may appear at most once in uiState.items,
            // since LazyColumn rejects duplicate keys. Stable keys also let animateItem animate
            // rows that are inserted, removed or moved.
            items(
                items = uiState.items,
                key = { item -> item.type }
            ) { item ->
                BackupOptionItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .animateItem(),
                    uiItem = item,
                    onClick = {
                        action(ChooserBackupAction.BackupOptionClick(item.type))
                    },
                    onEditAccountClick = {
                        action(
                            ChooserBackupAction.GoogleAuthActionReceived(
                                action = GoogleAuthComponentAction.ChangeAccount
                            )
                        )
                    }
                )
            }

            // This trailing spacer adds scrollable room so the last option can scroll clear of the
            // list's bottom edge.
            item {
                Spacer(modifier = Modifier.height(Gap.xl))
            }
        }

        // When finishVisible is false the button is not composed at all, and the weighted list
        // takes its height too.
        if (uiState.finishVisible) {
            // Finishing dispatches the same BackClick as back navigation; there is no separate
            // finish action.
            DalledorPrimaryButton(
                modifier = Modifier
                    .padding(bottom = Gap.l)
                    .fillMaxWidth(),
                text = stringResource(id = R.string.finish),
                onClick = {
                    action(ChooserBackupAction.BackClick)
                }
            )
        }
    }
}

@Composable
@ScreenContentPreview
private fun ChooserBackupScreenContentPreview() {
    val account = GoogleAccountUiItem(
        email = "secret@mail.example",
        displayName = "John Doe",
    )

    // The last three arguments of each item are positional and fill the constructor's remaining
    // parameters in declaration order.
    val items = listOf(
        BackupOptionUIItem(
            type = BackupOptionUIItem.Type.GOOGLE_DRIVE,
            title = R.string.google_drive_backup,
            subtitle = R.string.google_backup_subtitle,
            icon = R.drawable.ic_google_drive,
            isArrowVisible = true,
            null,
            false,
            false
        ),
        BackupOptionUIItem(
            type = BackupOptionUIItem.Type.MANUAL,
            title = R.string.manual_backup,
            subtitle = R.string.manual_backup_subtitle,
            icon = R.drawable.ic_edit,
            isArrowVisible = true,
            null,
            false,
            false
        )
    )

    // The theme wrapper is needed because the content reads DalledorTheme typography, colors and
    // gaps; the no-op action ignores taps.
    DalledorTheme {
        ChooserBackupScreenContent(
            uiState = ChooserBackupUIState(
                items = items,
                finishVisible = true
            ),
            action = {}
        )
    }
}
