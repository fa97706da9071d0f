/*
 * Renders one wallet action as a horizontal row: an icon, its title stretched across the remaining
 * width, and an optional badge at the end edge. The icon and text come from resource ids carried
 * by WalletActionUIItem, while colors and typography come from DalledorTheme. A private preview
 * builds a bridge item so the row can be seen in tooling.
 */
package io.dalledor.android.feature.wallet.actions.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.previews.ScreenContentPreview
import io.dalledor.android.feature.wallet.actions.presentation.models.WalletAction
import io.dalledor.android.feature.wallet.actions.presentation.models.WalletActionUIItem

/**
 * The caller's modifier applies only to the outer Row; each child starts from a fresh Modifier.
 */
@Composable
fun WalletActionItem(
    modifier: Modifier = Modifier,
    ui: WalletActionUIItem,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Reusing the title as the content description gives screen readers the same label as the
        // visible text.
        Image(
            painter = painterResource(ui.drawable),
            contentDescription = stringResource(ui.title),
            modifier = Modifier.padding(start = Gap.gap),
        )
        // Weight 1f gives the title all width left after the icon and badge, so the badge stays
        // pinned to the end edge.
        Text(
            text = stringResource(ui.title),
            modifier = Modifier
                .padding(start = Gap.s)
                .weight(
                    weight = 1f,
                ),
            color = DalledorTheme.colors.onSurfaceRegular,
            textAlign = TextAlign.Start,
            style = DalledorTheme.typography.bodyRegular,
        )
        if (ui.isNewTagVisible) {
            // Modifier order matters: the end padding sits outside the background to keep a gap
            // from the row edge, while the later padding sits inside it and insets the label
            // within the pill.
            Box(
                modifier = Modifier
                    .padding(end = Gap.gap)
                    .background(
                        color = DalledorTheme.colors.primaryRegular,
                        shape = RoundedCornerShape(Corner.s),
                    )
                    .padding(
                        horizontal = Gap.xs,
                        vertical = Gap.xxs,
                    ),
                contentAlignment = Alignment.Center,
            ) {
                // Kotlin's uppercase() ignores the device locale, so the badge casing is the same
                // on every device.
                Text(
                    text = stringResource(io.dalledor.android.feature.wallet.actions.R.string.new_word).uppercase(),
                    color = DalledorTheme.colors.onSurfaceSecondary,
                    style = DalledorTheme.typography.tapbar,
                )
            }
        }
    }
}

@ScreenContentPreview
@Composable
private fun WalletActionItemPreview() {
    // No isNewTagVisible is passed, so whether the preview shows the badge depends on that field's
    // default.
    val item = WalletActionUIItem(
        title = io.dalledor.android.feature.wallet.actions.R.string.bridge,
        drawable = io.dalledor.android.feature.wallet.actions.R.drawable.ic_bridge,
        walletAction = WalletAction.BRIDGE,
    )
    WalletActionItem(
        modifier = Modifier,
        ui = item,
    )
}
