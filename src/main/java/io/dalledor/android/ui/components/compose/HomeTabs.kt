/*
 * Lays out three 40 dp tabs in a row, each a safeClick target with a test tag. The third tab
 * stacks its content in a Box: the avatar or a fallback icon, then the new-content dot at the top
 * end and the rewards icon at the bottom end. The caller's flags decide whether the dot and the
 * rewards icon appear.
 */
package io.dalledor.android.ui.components.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import io.dalledor.android.R
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.ui.components.models.AvatarUI

/**
 * The home bar's row of tabs: home, actions and the current wallet. The wallet tab shows the
 * wallet's avatar (a wallet icon while none is known), a dot when something new waits there and the
 * rewards star when the wallet can claim rewards.
 */
@Composable
fun HomeTabs(
    modifier: Modifier,
    avatarUI: AvatarUI?,
    isSomethingNewPointVisible: Boolean,
    isEligibleForRewardsStarVisible: Boolean,
    onHomeClick: () -> Unit,
    onAvatarClick: () -> Unit,
    onAccountSelected: (address: String) -> Unit,
    onActionsClick: () -> Unit,
) {
    // SpaceEvenly gives equal gaps between the three tabs, including before the first and after
    // the last.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // UI tests can find each tab by its testTag, so renaming a tag affects any test that looks
        // it up.
        Icon(
            modifier = Modifier.size(40.dp).testTag("homeTab").safeClick(onClick = onHomeClick),
            painter = painterResource(R.drawable.ic_dalledor_logo),
            contentDescription = null,
            tint = DalledorTheme.colors.onSurfaceRegular,
        )
        Icon(
            modifier = Modifier.size(40.dp).testTag("actionsTab").safeClick(onClick = onActionsClick),
            painter = painterResource(R.drawable.ic_plus),
            contentDescription = null,
            tint = DalledorTheme.colors.onSurfaceRegular,
        )
        // The Box takes the click and the tag, not the avatar. The tap therefore works the same
        // whether an avatar or the wallet icon is shown.
        Box(modifier = Modifier.size(40.dp).testTag("walletTab").safeClick(onClick = onAvatarClick)) {
            if (avatarUI != null) {
                // showWalletProvider = false keeps the bottom end corner free of the provider
                // icon; the rewards icon may be drawn there. showBadge keeps its default, so a
                // premium member's badge can appear at the top end, the same corner as the
                // new-content dot.
                AccountAvatar(avatarUI = avatarUI, modifier = Modifier.size(40.dp), showWalletProvider = false)
            } else {
                Icon(
                    modifier = Modifier.size(40.dp),
                    painter = painterResource(R.drawable.ic_wallet),
                    contentDescription = null,
                    tint = DalledorTheme.colors.onSurfaceRegular,
                )
            }
            // The 8 dp dot is drawn after the avatar, so it paints over it.
            if (isSomethingNewPointVisible) {
                Box(
                    modifier = Modifier.align(Alignment.TopEnd).size(8.dp)
                        .background(DalledorTheme.colors.primaryRegular, CircleShape)
                )
            }
            // The primary tint replaces the drawable's own colours.
            if (isEligibleForRewardsStarVisible) {
                Icon(
                    modifier = Modifier.align(Alignment.BottomEnd).size(16.dp),
                    painter = painterResource(R.drawable.ic_rewards),
                    contentDescription = null,
                    tint = DalledorTheme.colors.primaryRegular,
                )
            }
        }
    }
}
