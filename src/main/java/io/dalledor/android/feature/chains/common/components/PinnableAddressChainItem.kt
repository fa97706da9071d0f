/*
 * Renders one list row for an address chain: a small circular pin toggle, the chain's address
 * content and an optional trailing arrow. Colors and the icon come from a
 * PinnableAddressChainUIItem, whose color resource ids are resolved to Colors during composition.
 * The same item is passed back through both callbacks, so the caller decides what pinning or
 * opening means. Taps on the pin circle go to onPinClick, while taps elsewhere on the row report
 * onClick.
 */
package io.dalledor.android.feature.chains.common.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.image.DalledorSimpleIcon
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.chains.common.R
import io.dalledor.android.feature.chains.common.models.PinnableAddressChainUIItem

@Composable
fun PinnableAddressChainItem(
    modifier: Modifier,
    item: PinnableAddressChainUIItem,
    onPinClick: (PinnableAddressChainUIItem) -> Unit,
    onClick: (PinnableAddressChainUIItem) -> Unit
) {
    // A null tint id gives the circle Color.Unspecified, so the pin shows only its border ring.
    val pinnableBackgroundTint = item.pinnableBackgroundTint
        ?.let { colorResource(id = it) } ?: Color.Unspecified
    // The border reuses the background tint, falling back to the divider color
    val pinnableBorderColor = item.pinnableBackgroundTint
        ?.let { colorResource(id = it) } ?: DalledorTheme.colors.neutralDividers

    // The caller's modifier is extended here, so its size and padding apply to the whole clickable
    // row, including the bounded ripple.
    Row(
        modifier = modifier.safeClick(ripple = DalledorRipple.Ripple(isBounded = true)) { onClick(item) },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Padding sits outside the 24dp size, so the clickable pin is exactly the 24dp square,
        // while the vertical gap only adds row height.
        Box(
            modifier = Modifier
                .padding(vertical = Gap.s)
                .size(24.dp)
                .safeClick { onPinClick(item) }
                .clip(CircleShape)
                .background(pinnableBackgroundTint, CircleShape)
                .border(2.dp, pinnableBorderColor, CircleShape),
            contentAlignment = Alignment.TopStart
        ) {
            // Without a pinnableIcon the circle is still drawn and still clickable, just empty.
            item.pinnableIcon?.let {
                // The 16dp icon is centered in the 24dp circle, overriding the box's TopStart
                // alignment and leaving a 4dp margin on each side: (24 - 16) / 2 = 4.
                DalledorSimpleIcon(
                    modifier = Modifier
                        .size(16.dp)
                        .align(Alignment.Center),
                    icon = IconHolder.DrawableResIcon(it),
                    tint = item.pinnableIconTint?.let {
                        colorResource(id = it)
                    } ?: Color.Unspecified
                )
            }
        }
        // weight(1F) gives the address all width left after the pin and arrow, which keeps the
        // arrow at the row's end.
        AddressChainItem(
            item = item.chainItem,
            modifier = Modifier
                .weight(1F)
                .padding(start = Gap.s)
        )

        // The arrow is decorative, so it has no content description and no click handler of its
        // own.
        if (item.showArrow) {
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_next),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = Gap.xxs)
                    .size(24.dp)
                    .align(Alignment.CenterVertically),
                tint = DalledorTheme.colors.neutralTertiery
            )
        }
    }
}

@ComponentPreview
@Composable
private fun DefaultPinnableAddressChainItemPreview() {
    DalledorTheme {
    }
}
