/*
 * Draws one backup status row in Compose: a tinted status icon, a fixed label and a subtitle taken
 * from BackupStatusUIItem, with a delete icon laid over the right edge. The function keeps no
 * state of its own. It shows whatever the item carries and passes the delete tap up through
 * actionHandler.
 */
package io.dalledor.android.feature.device.sync.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.device.sync.R
import io.dalledor.android.feature.device.sync.models.BackupStatusUIItem
import io.dalledor.android.feature.device.sync.presentation.DataBackupAction

@Composable
internal fun BackupStatusItem(
    modifier: Modifier,
    uiItem: BackupStatusUIItem,
    actionHandler: (DataBackupAction) -> Unit,
) {
    // The Box lets the delete icon take its own alignment at CenterEnd, apart from the Row, which
    // starts at TopStart and only wraps its content.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier = Modifier.wrapContentWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The Row aligns its children to the top, but this icon overrides that and centers
            // itself vertically against the text column. Its tint is a color resource id looked up
            // from uiItem, so that value must name a valid color resource.
            Icon(
                painter = painterResource(R.drawable.ic_device_sync_status),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterVertically),
                tint = colorResource(uiItem.startIconTintColor),
            )

            // The start padding of Gap.s is the only gap between the status icon and the text.
            Column(
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(start = Gap.s),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(R.string.sync_status),
                    modifier = Modifier.wrapContentWidth(),
                    color = DalledorTheme.colors.onSurfaceRegular,
                    textAlign = TextAlign.Start,
                    style = DalledorTheme.typography.bodyRegular,
                )

                // The subtitle is shown as the item's plain string, unlike the label above, which
                // comes from a string resource.
                Text(
                    text = uiItem.subtitle,
                    modifier = Modifier.wrapContentWidth(),
                    color = DalledorTheme.colors.neutralTertiery,
                    textAlign = TextAlign.Start,
                    style = DalledorTheme.typography.smallRegular,
                )
            }
        }

        Icon(
            painter = painterResource(R.drawable.ic_delete),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .safeClick {
                    // This only reports the click. Clearing the synced data is left to the code
                    // that handles the action.
                    actionHandler(DataBackupAction.ClearSyncedDataButtonClick)
                },
            tint = DalledorTheme.colors.neutralTertiery,
        )
    }
}

/**
 * Both previews wrap their content in DalledorTheme, the theme whose colors and typography the
 * item reads.
 */
@ComponentPreview
@Composable
private fun SyncStatusItemSyncInProgressPreview() {
    DalledorTheme {
    }
}

@ComponentPreview
@Composable
private fun SyncStatusItemSyncedPreview() {
    DalledorTheme {
    }
}
