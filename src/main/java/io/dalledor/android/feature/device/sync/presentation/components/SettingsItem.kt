/*
 * Shows a rounded, tappable panel holding a short note and, below it, an "open settings" link with
 * a trailing settings icon. The whole panel is the click target, not just the link row, and each
 * click sends DataBackupAction.OpenBackupSettingsScreen to the caller's handler through safeClick.
 * It holds no state. Its modifier has no default value, so every caller must pass one.
 */
package io.dalledor.android.feature.device.sync.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.device.sync.R
import io.dalledor.android.feature.device.sync.presentation.DataBackupAction
import io.dalledor.android.ui.components.compose.TextWithIconEndItem

@Composable
fun SettingsItem(
    modifier: Modifier,
    actionHandler: (DataBackupAction) -> Unit,
) {
    // Built in each composition and handed to safeClick as the press feedback for the panel.
    val ripple = DalledorRipple.Ripple(isBounded = true)
    // Order matters here. background and safeClick come before padding, so the fill and the click
    // area cover the padded border as well. The padding applied last insets only the children.
    Column(
        modifier = modifier
            .background(
                shape = RoundedCornerShape(Corner.s),
                color = DalledorTheme.colors.neutralBackground,
            )
            .safeClick(
                ripple = ripple,
                onClick = { actionHandler(DataBackupAction.OpenBackupSettingsScreen) },
            )
            .padding(
                horizontal = Gap.l,
                vertical = Gap.gap,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // TextAlign.Center centres each line inside the text's own bounds. The block itself still
        // sits at the column's start edge.
        Text(
            modifier = Modifier
                .wrapContentWidth(),
            text = stringResource(R.string.sync_make_take_few_hours),
            color = DalledorTheme.colors.onSurfaceRegular,
            textAlign = TextAlign.Center,
            style = DalledorTheme.typography.smallRegular,
        )
        // The link row is centred on its own while the column stays start-aligned. The top padding
        // is applied after align, so it adds space above the row without moving it sideways.
        TextWithIconEndItem(
            modifier = Modifier
                .wrapContentWidth()
                .align(Alignment.CenterHorizontally)
                .padding(top = Gap.xs),
            text = stringResource(R.string.open_settings),
            textStyle = DalledorTheme.typography.smallAccent,
            textColor = DalledorTheme.colors.primaryRegular,
            icon = R.drawable.ic_settings,
        )
    }
}

/**
 * A plain Modifier is passed because SettingsItem requires one.
 */
@ComponentPreview
@Composable
private fun SettingsItemPreview() {
    DalledorTheme {
        SettingsItem(
            modifier = Modifier,
            actionHandler = {},
        )
    }
}
