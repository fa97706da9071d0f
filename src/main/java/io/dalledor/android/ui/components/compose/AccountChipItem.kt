/*
 * Draws a compact chip with an account's avatar followed by its name, on a rounded neutral
 * background. The caller's modifier comes first in the outer box's chain, so its sizing and
 * placement wrap the whole chip, including background and padding.
 */
package io.dalledor.android.ui.components.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.ui.components.models.AvatarUI

@Composable
fun AccountChipItem(modifier: Modifier, avatarUI: AvatarUI, name: String) {
    // Background is set before padding, so the rounded colored area also covers the 6.dp vertical
    // and Gap.xs horizontal insets.
    Box(
        modifier = modifier
            .background(DalledorTheme.colors.neutralBackground, RoundedCornerShape(Corner.xs))
            .padding(horizontal = Gap.xs, vertical = 6.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Avatar is fixed at 16.dp, with badge and wallet-provider display both turned off.
            AccountAvatar(
                avatarUI = avatarUI,
                modifier = Modifier.size(16.dp),
                corner = Corner.xxs,
                showBadge = false,
                showWalletProvider = false
            )

            // Gap.xxs start padding separates the name from the avatar, and the Row centers both
            // vertically.
            Text(
                text = name,
                modifier = Modifier.padding(start = Gap.xxs),
                color = DalledorTheme.colors.onSurfaceRegular,
                style = DalledorTheme.typography.caption
            )
        }
    }
}


@Composable
@ComponentPreview
private fun AccountChipItemPreview() = DalledorTheme {

}
