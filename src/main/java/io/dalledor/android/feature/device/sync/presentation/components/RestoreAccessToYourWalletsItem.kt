/*
 * Shows a notice card: a title with a leading warning icon, a divider, a centred explanation and a
 * full-width primary button, stacked top to bottom. It keeps no state of its own. Its only output
 * is DataBackupAction.ContinueButtonClick, sent to the caller's actionHandler when the button is
 * pressed. The title, explanation and button are inset horizontally by Gap.gap, but the divider is
 * not.
 */
package io.dalledor.android.feature.device.sync.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import io.dalledor.android.core.compose.base.components.DalledorDivider
import io.dalledor.android.core.compose.base.components.buttons.primary.DalledorPrimaryButton
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.device.sync.R
import io.dalledor.android.feature.device.sync.presentation.DataBackupAction
import io.dalledor.android.ui.components.compose.TextWithIconStartItem

@Composable
fun RestoreAccessToYourWalletsItem(
    modifier: Modifier = Modifier,
    actionHandler: (DataBackupAction) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TextWithIconStartItem(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Gap.gap),
            text = stringResource(R.string.restore_access_to_your_wallets),
            textStyle = DalledorTheme.typography.titleAccent,
            textColor = DalledorTheme.colors.onSurfaceRegular,
            iconRes = R.drawable.ic_info_warning,
        )
        // No horizontal padding here, so the divider spans the whole column width while the items
        // around it are inset by Gap.gap. Gap.m above separates it from the title.
        DalledorDivider(modifier = Modifier
            .padding(top = Gap.m)
            .height(1.dp)
            .fillMaxWidth())
        // align(CenterHorizontally) overrides the column's Alignment.Start for this child only.
        // wrapContentWidth lets a text narrower than the column be centred instead of stretched.
        Text(
            modifier = Modifier
                .wrapContentWidth()
                .padding(top = Gap.l, start = Gap.gap, end = Gap.gap)
                .align(Alignment.CenterHorizontally),
            text = stringResource(R.string.restore_access_to_your_wallets_explanation),
            color = DalledorTheme.colors.onSurfaceRegular,
            style = DalledorTheme.typography.bodyRegular,
        )
        // The label is the first positional argument. Every click sends the same
        // ContinueButtonClick action and carries no data.
        DalledorPrimaryButton(
            stringResource(R.string.understood),
            onClick = {
                actionHandler(DataBackupAction.ContinueButtonClick)
            },
            modifier = Modifier
                .padding(top = Gap.m, start = Gap.gap, end = Gap.gap)
                .fillMaxWidth()
        )
    }
}

@ComponentPreview
@Composable
private fun RestoreAccessToYourWalletsItemPreview() {
    // Colours and typography are read from DalledorTheme, so the preview must wrap the item in it.
    // The empty handler drops the click.
    DalledorTheme {
        RestoreAccessToYourWalletsItem(
            actionHandler = {},
        )
    }
}
