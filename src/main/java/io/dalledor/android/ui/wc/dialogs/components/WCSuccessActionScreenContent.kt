/*
 * Renders a success screen for a WalletConnect action: a close icon at the top end, a fixed
 * success image, the caller's title and a fixed hint string stacked in a column. The composable
 * holds no state. The caller supplies the layout modifier, the title text and the close callback,
 * and the preview shows it inside the app theme.
 */
package io.dalledor.android.ui.wc.dialogs.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import io.dalledor.android.R
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.previews.ScreenContentPreview

@Composable
fun WCSuccessActionScreenContent(
    modifier: Modifier,
    title: String,
    closeButtonClick: () -> Unit
) {
    // The caller's modifier comes first, and this padding is appended to it, so any size or
    // background the caller sets sits outside the padding.
    Column(
        modifier = modifier.padding(horizontal = Gap.gap, vertical = Gap.l),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Aligning this icon to End overrides the column's centred alignment for this one child,
        // so it sits at the top end. Only this 24dp icon is clickable, through safeClick.
        Icon(
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.End)
                .size(24.dp)
                .safeClick(onClick = { closeButtonClick() }),
            tint = DalledorTheme.colors.onSurfaceRegular
        )
        // Fixed 80 by 64 dp, so the image size does not change with the title length.
        Image(
            painter = painterResource(id = R.drawable.ic_done_solid2),
            contentDescription = null,
            modifier = Modifier
                .size(width = 80.dp, height = 64.dp)
        )
        Text(
            text = title,
            modifier = Modifier
                .wrapContentSize()
                .padding(top = Gap.gap),
            color = DalledorTheme.colors.onSurfaceRegular,
            style = DalledorTheme.typography.titleAccent
        )
        // This text always comes from the string resource, whatever title is passed.
        Text(
            text = stringResource(id = R.string.walletConnect_goBackToBrowser),
            modifier = Modifier
                .wrapContentSize()
                .padding(top = Gap.xs),
            color = DalledorTheme.colors.neutralTertiery,
            style = DalledorTheme.typography.bodyRegular
        )
    }
}

@ScreenContentPreview
@Composable
private fun YourWalletIsConnectedToDappScreenContentPreview() {
    DalledorTheme {
        // Preview data only, with fillMaxWidth standing in for the modifier a real caller passes.
        WCSuccessActionScreenContent(
            modifier = Modifier.fillMaxWidth(),
            title = "Your wallet is connected",
            closeButtonClick = {}
        )
    }
}
