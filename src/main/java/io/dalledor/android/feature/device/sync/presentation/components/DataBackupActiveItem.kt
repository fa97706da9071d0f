/*
 * Shows the state where device data backup is active: a centered cloud icon, a one-line heading, a
 * settings item and a full-width continue button, stacked top to bottom. Every user action leaves
 * through the single actionHandler callback. The settings item gets that callback directly, and
 * the button sends DataBackupAction.ContinueButtonClick through it. A preview renders the item
 * inside the app theme.
 */
package io.dalledor.android.feature.device.sync.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.base.components.buttons.primary.DalledorPrimaryButton
import io.dalledor.android.core.compose.image.DalledorSimpleIcon
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.core.res.capitalizeWords
import io.dalledor.android.feature.device.sync.R
import io.dalledor.android.feature.device.sync.presentation.DataBackupAction

@Composable
internal fun DataBackupActiveItem(
    modifier: Modifier,
    actionHandler: (DataBackupAction) -> Unit,
) {
    Column(
        modifier = modifier.padding(horizontal = Gap.gap, vertical = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only the icon and the heading center themselves with align. The settings item and the
        // button follow the column's Start alignment.
        DalledorSimpleIcon(
            icon = IconHolder.DrawableResIcon(R.drawable.ic_cloud_synced_asset),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = Gap.xxl),
        )
        // With maxLines = 1, a heading too long for the width is cut off rather than wrapped.
        Text(
            text = stringResource(R.string.device_sync_active),
            modifier = Modifier
                .wrapContentWidth()
                .padding(top = Gap.xxl)
                .align(Alignment.CenterHorizontally),
            style = DalledorTheme.typography.h3,
            color = DalledorTheme.colors.onSurfaceRegular,
            maxLines = 1,
        )
        Spacer(modifier = Modifier.height(Gap.xxl))
        // This padding adds to the column's own horizontal padding, so the settings item sits
        // further in than the button.
        SettingsItem(
            modifier = Modifier
                .padding(horizontal = Gap.gap, vertical = 0.dp)
                .fillMaxWidth(),
            actionHandler = actionHandler,
        )
        // The fixed 170 dp top padding pushes the button down by the same amount on every screen
        // size.
        DalledorPrimaryButton(
            text = stringResource(R.string.continues).capitalizeWords(),
            onClick = { actionHandler.invoke(DataBackupAction.ContinueButtonClick) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 170.dp),
        )
    }
}

/**
 * The preview passes a no-op handler, so taps do nothing there.
 */
@ComponentPreview
@Composable
private fun DeviceDataSyncedItemPreview() {
    DalledorTheme {
        DataBackupActiveItem(
            modifier = Modifier,
            actionHandler = {},
        )
    }
}
