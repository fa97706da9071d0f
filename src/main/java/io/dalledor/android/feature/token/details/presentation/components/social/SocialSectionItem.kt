/*
 * Draws the token's link row from a ready SocialUIItem and holds no state of its own. Every tap
 * becomes a TokenDetailsAction passed to onAction, and the caller decides what to open or copy.
 * The network buttons and the more-explorers button share SocialButton, so they look alike around
 * the flexible chain chip. generateSocialNetworkList only feeds previews and is not used on the
 * live path.
 */
package io.dalledor.android.feature.token.details.presentation.components.social

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.image.DalledorImage
import io.dalledor.android.core.compose.image.DalledorImagePlaceHolder
import io.dalledor.android.core.compose.image.DalledorImageSize
import io.dalledor.android.core.compose.image.DalledorSimpleIcon
import io.dalledor.android.domain.tokens.models.SocialLinkTypeEntity
import io.dalledor.android.feature.token.details.R
import io.dalledor.android.feature.token.details.models.SocialUIItem
import io.dalledor.android.feature.token.details.presentation.TokenDetailsAction
import io.dalledor.android.ui.extensions.chainIconPlaceholder

/**
 * The token's links: one 36dp button per social network, then the chain chip with the contract
 * address (or the explorers title). Its end icon copies the address when there is one and opens
 * the chain's explorer otherwise; the second icon opens the explorer; with more implementations
 * a chains button lists all explorers.
 */
@Composable
internal fun SocialSectionItem(modifier: Modifier, uiItem: SocialUIItem, onAction: (TokenDetailsAction) -> Unit) {
    // The fixed 36dp height matches the size of SocialButton, so the network buttons, the chain
    // chip and the more button line up in one row.
    Row(
        modifier = modifier.height(36.dp),
        horizontalArrangement = Arrangement.spacedBy(Gap.xs),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Buttons keep the order of socialNetworkList. Each sends SocialLinkClick with its own
        // type and link. An empty list leaves the chip as the first item.
        uiItem.socialNetworkList.forEach { network ->
            SocialButton(icon = network.icon) { onAction(TokenDetailsAction.SocialLinkClick(network.type, network.link)) }
        }
        // weight(1f) gives the chip all the width left after the fixed 36dp buttons. The clip
        // comes before background and safeClick, so both the colour and the tap area follow the
        // rounded shape. A tap anywhere on the chip outside the icons sends TokenExplorerTextClick
        // for chainSlug.
        Row(
            modifier = Modifier
                .weight(1f)
                .height(36.dp)
                .clip(RoundedCornerShape(Corner.m))
                .background(DalledorTheme.colors.neutralBackground)
                .safeClick { onAction(TokenDetailsAction.TokenExplorerTextClick(uiItem.chainSlug)) }
                .padding(horizontal = Gap.s),
            horizontalArrangement = Arrangement.spacedBy(Gap.xs),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The placeholder letter is taken from chainSlug through chainIconPlaceholder, so a
            // chain without an icon still shows a marker.
            DalledorImage(
                modifier = Modifier.size(20.dp).clip(RoundedCornerShape(Corner.middleXs)),
                model = uiItem.chainIcon,
                size = DalledorImageSize.SMALL,
                placeholder = DalledorImagePlaceHolder.LetterPlaceholder(letter = uiItem.chainSlug.chainIconPlaceholder()),
            )
            // The text takes the remaining width inside the chip and is cut to one line with an
            // ellipsis. A long address then shortens instead of pushing the icons out.
            Text(
                modifier = Modifier.weight(1f),
                text = uiItem.text,
                color = DalledorTheme.colors.onSurfaceRegular,
                style = DalledorTheme.typography.smallAccent,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // This optional icon sends the same explorer action as a tap on the chip. When it is
            // null, only the end icon is shown.
            uiItem.secondFromTheEndIcon?.let {
                DalledorSimpleIcon(
                    modifier = Modifier.size(20.dp).safeClick { onAction(TokenDetailsAction.TokenExplorerTextClick(uiItem.chainSlug)) },
                    icon = IconHolder.DrawableResIcon(it),
                    tint = DalledorTheme.colors.onSurfaceRegular,
                )
            }
            DalledorSimpleIcon(
                modifier = Modifier.size(20.dp).safeClick {
                    // The end icon's action is chosen at tap time. For example, with addressToCopy
                    // set it sends CopyChainAddressClick with that address, and with addressToCopy
                    // null it falls back to TokenExplorerTextClick for chainSlug.
                    onAction(
                        uiItem.addressToCopy?.let { TokenDetailsAction.CopyChainAddressClick(it) }
                            ?: TokenDetailsAction.TokenExplorerTextClick(uiItem.chainSlug)
                    )
                },
                icon = IconHolder.DrawableResIcon(uiItem.endIcon),
                tint = DalledorTheme.colors.onSurfaceRegular,
            )
        }
        // Shown only when the item asks for it; ShowAllExplorersClick carries no chain, so the
        // handler has to know the token's implementations itself.
        if (uiItem.moreChainImplementationButtonVisible) {
            SocialButton(icon = R.drawable.ic_arrow_up) { onAction(TokenDetailsAction.ShowAllExplorersClick) }
        }
    }
}

/**
 * Modifier order matters here: clip then background rounds the fill, safeClick comes before
 * padding so the whole 36dp tile reacts, and the padding only insets the drawn icon.
 */
@Composable
private fun SocialButton(icon: Int, onClick: () -> Unit) {
    DalledorSimpleIcon(
        modifier = Modifier
            .size(36.dp)
            .clip(RoundedCornerShape(Corner.m))
            .background(DalledorTheme.colors.neutralBackground)
            .safeClick(onClick = onClick)
            .padding(Gap.xs),
        icon = IconHolder.DrawableResIcon(icon),
        tint = DalledorTheme.colors.onSurfaceRegular,
    )
}

/** Sample links for the previews: one of each network. */
internal fun generateSocialNetworkList(): List<SocialUIItem.SocialNetwork> = listOf(
    SocialUIItem.SocialNetwork(SocialLinkTypeEntity.X, R.drawable.ic_x_com, "https://x.example/token"),
    SocialUIItem.SocialNetwork(SocialLinkTypeEntity.WARPCAST, R.drawable.ic_warpcast, "https://warpcast.example/token"),
    SocialUIItem.SocialNetwork(SocialLinkTypeEntity.DEXSCREENER, R.drawable.ic_dexscreener, "https://dexscreener.example/token"),
)
