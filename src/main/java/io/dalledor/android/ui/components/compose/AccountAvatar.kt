/*
 * Draws a wallet avatar as a stack inside one Box: the picture first, then optional overlays
 * aligned to its corners, so later children paint over earlier ones. The picture comes from the
 * first source present, in the order url, drawable resource, then an identicon built from the
 * address. The same BlockiesPlaceholder also stands in while the url loads or when it fails. Both
 * overlay sizes come from accountAvatarProviderSize, so changing that enum resizes the badge and
 * the provider icon together.
 */
package io.dalledor.android.ui.components.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.DalledorTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.image.DalledorImage
import io.dalledor.android.core.compose.image.DalledorImageSize
import io.dalledor.android.ui.components.models.AvatarUI

/**
 * A wallet's avatar: its chosen image, else its drawable, else the identicon of its address; with a
 * premium dot in the top end corner for premium members and the wallet provider's icon in the bottom
 * end corner, each when asked for.
 */
@Composable
fun AccountAvatar(
    avatarUI: AvatarUI,
    modifier: Modifier = Modifier,
    corner: Dp = Corner.circle,
    showBadge: Boolean = true,
    showWalletProvider: Boolean = true,
    accountAvatarProviderSize: AccountAvatarProviderSize = AccountAvatarProviderSize.MEDIUM,
) {
    Box(modifier = modifier) {
        // All three picture branches share this modifier, so each fills the Box and is clipped to
        // the same corner radius. The overlays use their own modifiers and are not clipped.
        val imageModifier = Modifier.fillMaxSize().clip(RoundedCornerShape(corner))
        when {
            // The url wins even when drawableRes is also set. The address identicon shows until
            // the url loads, and stays if it fails.
            avatarUI.url != null -> DalledorImage(
                modifier = imageModifier,
                model = avatarUI.url,
                size = DalledorImageSize.SMALL,
                placeholder = BlockiesPlaceholder(avatarUI.address),
            )
            avatarUI.drawableRes != null -> Image(
                painter = painterResource(avatarUI.drawableRes),
                contentDescription = null,
                modifier = imageModifier,
                contentScale = ContentScale.Crop,
            )
            else -> BlockiesPlaceholder(avatarUI.address).render(imageModifier)
        }
        // The dot needs both the caller's flag and the premium flag. Its size is half of the
        // second value of toDp(), which also sizes the provider icon below.
        if (showBadge && avatarUI.premiumMember) {
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .size(accountAvatarProviderSize.toDp().second / 2)
                    .border(1.dp, DalledorTheme.colors.surface, CircleShape)
                    .background(DalledorTheme.colors.primaryRegular, CircleShape)
            )
        }
        // The icon is read once into a local, so the null check below applies to the same value
        // that is passed to painterResource.
        val providerIcon = avatarUI.walletProviderIcon
        if (showWalletProvider && providerIcon != null) {
            Image(
                painter = painterResource(providerIcon),
                contentDescription = null,
                modifier = Modifier.align(Alignment.BottomEnd).size(accountAvatarProviderSize.toDp().second),
            )
        }
    }
}
