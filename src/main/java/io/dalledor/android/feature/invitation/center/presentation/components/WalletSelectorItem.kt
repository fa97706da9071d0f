/*
 * Draws a wallet selector as a single rounded, tappable row built from a WalletSelectionItem: the
 * wallet's avatar on the left, its display name filling the middle, and a down chevron on the
 * right. The whole row reports taps through the caller's onClick, and a preview renders it inside
 * DalledorTheme with sample data.
 */
package io.dalledor.android.feature.invitation.center.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.invitation.center.R
import io.dalledor.android.feature.invitation.center.presentation.models.InvitationCenterUIItem
import io.dalledor.android.ui.components.compose.AccountAvatar
import io.dalledor.android.ui.components.models.AvatarUI

/**
 * The row has no selection state of its own. It shows the avatar and name of the given item and
 * hands every tap to onClick through safeClick with a bounded ripple, so any dropdown or sheet
 * must be opened by the caller.
 */
@Composable
internal fun WalletSelectorItem(
    modifier: Modifier = Modifier,
    walletSelectorItem: InvitationCenterUIItem.WalletSelectionItem,
    onClick: () -> Unit,
) {
    // Modifier order matters here: background and safeClick come before padding, so the rounded
    // background and the tap area both include the Gap.s inset. Putting padding first would leave
    // an unpainted, untappable margin around the row. Inside the row, the name takes weight 1f,
    // which pins the chevron to the end and ellipsizes long names to one line.
    Row(
        modifier = modifier
            .background(
                color = DalledorTheme.colors.neutralBackground,
                shape = RoundedCornerShape(Corner.m),
            )
            .safeClick(
                ripple = DalledorRipple.Ripple(isBounded = true),
                onClick = { onClick() },
            )
            .padding(all = Gap.s),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Avatar
        AccountAvatar(
            modifier = Modifier
                .size(size = 36.dp),
            avatarUI = walletSelectorItem.avatarUI,
            corner = Corner.s,
        )

        // Display name
        Text(
            modifier = Modifier
                .weight(weight = 1f)
                .padding(
                    horizontal = Gap.s,
                ),
            text = walletSelectorItem.displayName,
            color = DalledorTheme.colors.onSurfaceRegular,
            style = DalledorTheme.typography.bodyAccent,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )

        // Dropdown icon
        Icon(
            painter = painterResource(
                id = R.drawable.ic_chevron_down,
            ),
            contentDescription = null,
            tint = DalledorTheme.colors.neutralTertiery,
        )
    }
}

/**
 * Previews the row inside DalledorTheme with a fixed display name and avatar, and ignores clicks.
 */
@ComponentPreview
@Composable
private fun WalletSelectorItemPreview() {
    DalledorTheme {
        WalletSelectorItem(
            modifier = Modifier,
            walletSelectorItem = InvitationCenterUIItem.WalletSelectionItem(
                displayName = "Main wallet",
                avatarUI = AvatarUI(address = "0x0000000000000000000000000000000000000001"),
            ),
            onClick = {},
        )
    }
}
