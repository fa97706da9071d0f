/*
 * Renders one tappable wallet row made of an account avatar, a fixed label above the account name,
 * and an optional trailing caret icon. All content comes from the WalletUIItem passed in, and taps
 * are reported through onClick. The row keeps no state of its own. A preview at the end draws one
 * sample item inside the theme.
 */
package io.dalledor.android.feature.dapp.requests.connection.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorShape
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.image.DalledorSimpleIcon
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.dapp.requests.connection.R
import io.dalledor.android.feature.dapp.requests.connection.models.WalletUIItem
import io.dalledor.android.ui.components.compose.AccountAvatar
import io.dalledor.android.ui.components.items.AccountShortUIItem
import io.dalledor.android.ui.components.models.AvatarUI

/**
 * The caller's modifier starts the chain, so caller sizing applies outside the tile's background,
 * clip and click. The click lambda calls the onClick given to the current composition.
 */
@Composable
internal fun WalletItem(
    modifier: Modifier,
    item: WalletUIItem,
    onClick: () -> Unit,
) {
    // Modifier order matters: the background is drawn before clipping, and the click sits inside
    // the clip, so the bounded ripple stays within the DalledorShape.s corners. Padding comes last,
    // so the whole tile stays clickable, including its padded edge.
    Row(
        modifier = modifier
            .background(DalledorTheme.colors.neutralBackground, DalledorShape.s)
            .clip(DalledorShape.s)
            .safeClick(ripple = DalledorRipple.BOUNDED_RIPPLE, onClick = { onClick() })
            .padding(Gap.s),
        horizontalArrangement = Arrangement.spacedBy(Gap.s),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The avatar is built from item.accountShortUIItem.dtoUi at a fixed 36dp, whatever the
        // height of the text beside it.
        AccountAvatar(
            avatarUI = item.accountShortUIItem.dtoUi,
            modifier = Modifier
                .size(36.dp),
        )

        // weight(1f) gives this column all the width left after the avatar, the spacing and the
        // optional caret. A long name is therefore cut short instead of pushing the caret out of
        // the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The label text comes from a string resource, so it is the same for every item.
            Text(
                text = stringResource(id = R.string.wallet),
                color = DalledorTheme.colors.neutralTertiery,
                style = DalledorTheme.typography.smallRegular,
            )

            // With maxLines = 1 and Ellipsis, a long name ends in an ellipsis inside the weighted
            // width, and the row keeps a constant height.
            Text(
                text = item.accountShortUIItem.name,
                color = DalledorTheme.colors.onSurfaceRegular,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = DalledorTheme.typography.bodyRegular,
            )
        }

        // When showArrow is false, no icon is laid out and spacedBy adds no trailing gap, so the
        // text column reaches the row's end.
        if (item.showArrow) {
            DalledorSimpleIcon(
                modifier = Modifier
                    .size(24.dp),
                icon = IconHolder.DrawableResIcon(R.drawable.ic_caret_down),
                tint = DalledorTheme.colors.neutralTertiery,
            )
        }
    }
}

/**
 * The preview uses full width and showArrow = false, so only the avatar and text path is drawn.
 */
@ComponentPreview
@Composable
private fun WalletItemPreview() {
    // The theme wrapper is required because WalletItem reads its colors and typography from
    // DalledorTheme.
    DalledorTheme {
        WalletItem(
            modifier = Modifier.fillMaxWidth(),
            item = WalletUIItem(
                accountShortUIItem = AccountShortUIItem(
                    name = "Account Name",
                    address = "0x0000000000000000000000000000000000000001",
                    dtoUi = AvatarUI(address = "0x0000000000000000000000000000000000000001"),
                ),
                showArrow = false,
            ),
            onClick = { },
        )
    }
}
