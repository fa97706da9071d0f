/*
 * Draws a tappable banner row on a rounded neutral background: a rounded icon and a text, both
 * taken as resource ids from a ChainNamespaceBannerUIItem. Tapping calls onClick. A preview
 * renders it inside the theme with sample resources.
 */
package io.dalledor.android.feature.chains.selector.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.image.DalledorSimpleIcon
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.chains.selector.R
import io.dalledor.android.feature.chains.selector.presentation.model.ChainNamespaceBannerUIItem

/**
 * uiItem holds resource ids, not values: icon is a drawable id, and title is a string id resolved
 * here with stringResource.
 */
@Composable
fun ChainBannerItem(
    modifier: Modifier = Modifier,
    uiItem: ChainNamespaceBannerUIItem,
    onClick: () -> Unit
) {
    // background and safeClick come before padding, so both the colored area and the tap target
    // include the padded space. Children are centered vertically and spaced by Gap.s.
    Row(
        modifier = modifier
            .background(
                color = DalledorTheme.colors.neutralBackground,
                shape = RoundedCornerShape(Corner.m)
            )
            .safeClick(
                ripple = DalledorRipple.BOUNDED_RIPPLE,
                onClick = { onClick() }
            )
            .padding(
                horizontal = Gap.s,
                vertical = Gap.xs
            ),
        horizontalArrangement = Arrangement.spacedBy(Gap.s),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A fixed 36 dp icon, clipped to rounded corners with the smaller Corner.middleXs radius.
        DalledorSimpleIcon(
            modifier = Modifier
                .size(36.dp)
                .clip(RoundedCornerShape(Corner.middleXs)),
            icon = IconHolder.DrawableResIcon(uiItem.icon)
        )

        // weight(1f) gives the text the width left after the icon and spacing, so a long title
        // wraps within the row instead of pushing it wider.
        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(uiItem.title),
            color = DalledorTheme.colors.onSurfaceRegular,
            style = DalledorTheme.typography.smallRegular
        )
    }
}

/**
 * Preview only; the sample title and icon come from this module's resources, and the tap does
 * nothing.
 */
@ComponentPreview
@Composable
private fun ChainBannerItemPreview() {
    DalledorTheme {
        ChainBannerItem(
            uiItem = ChainNamespaceBannerUIItem(
                title = R.string.chain_selector_connected_address_can_be_used_with_arbitrum,
                icon = R.drawable.ic_24_notion
            ),
            onClick = {}
        )
    }
}
