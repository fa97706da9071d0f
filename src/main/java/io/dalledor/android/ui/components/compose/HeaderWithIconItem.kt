/*
 * Draws a clickable header row whose title comes from a string resource or, when the resource id
 * is 0, from a plain string, and is then capitalised by word. Optional parts follow in a fixed
 * order: an icon right after the title, then a flexible spacer, then a progress indicator, a
 * right-hand text and a trailing icon. A click on any part of the row passes only the item's id to
 * the caller. Two previews draw the row inside the theme, one with only a title and one with both
 * icons.
 */
package io.dalledor.android.ui.components.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.image.DalledorSimpleIcon
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.core.res.capitalizeWords
import io.dalledor.android.ui.components.R
import io.dalledor.android.ui.components.items.HeaderUIItem

@Composable
fun HeaderWithIconItem(
    modifier: Modifier = Modifier,
    headerUIItem: HeaderUIItem,
    onClick: (itemId: String) -> Unit
) {
    // The lambda is remembered with onClick and the item as keys, so safeClick gets the same
    // instance on each recomposition until either key changes.
    val onClickItem = remember(onClick, headerUIItem) {
        {
            onClick(headerUIItem.id)
        }
    }
    Row(
        modifier = modifier
            .safeClick(
                ripple = DalledorRipple.Ripple(isBounded = true),
                onClick = onClickItem
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = if (headerUIItem.title != 0) {
                stringResource(id = headerUIItem.title)
            } else {
                headerUIItem.titleStr
            }.capitalizeWords(),
            color = DalledorTheme.colors.onSurfaceRegular,
            style = DalledorTheme.typography.bodyAccent
        )
        // This icon is drawn only when textEndIcon is non-null. It sits directly after the title,
        // separated by a small start gap.
        headerUIItem.textEndIcon?.let { iconRes ->
            DalledorSimpleIcon(
                modifier = Modifier.padding(start = Gap.xxs),
                icon = IconHolder.DrawableResIcon(iconRes)
            )
        }
        // A weight of 1 takes all the width left in the row, which pushes every element after it
        // to the end edge.
        Spacer(modifier = Modifier.weight(1F))
        // The progress indicator, the right text and the trailing icon are independent, so any mix
        // of them can appear in this order.
        if (headerUIItem.shouldShowProgressAtTheEnd) {
            CircularProgressIndicator(
                modifier = Modifier.size(14.dp),
                color = DalledorTheme.colors.primaryLight,
                strokeWidth = 1.dp
            )
        }
        headerUIItem.rightText?.let {
            Text(
                text = it,
                color = DalledorTheme.colors.neutralTertiery,
                style = DalledorTheme.typography.caption
            )
        }
        // The content description is null, so accessibility services treat this trailing icon as
        // decorative.
        headerUIItem.icon?.let { iconRes ->
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier
                    .padding(
                        start = Gap.xs
                    )
                    .size(16.dp),
                tint = DalledorTheme.colors.neutralTertiery
            )
        }
    }
}

@ComponentPreview
@Composable
private fun HeaderWithIconItemPreview() {
    DalledorTheme {
        HeaderWithIconItem(
            headerUIItem = HeaderUIItem(R.string.network_activate),
            onClick = {}
        )
    }
}

@ComponentPreview
@Composable
private fun HeaderWithIconItemWithTextIconPreview() {
    DalledorTheme {
        // This preview sets both the title-end icon and the trailing icon, so both optional icon
        // slots are drawn.
        HeaderWithIconItem(
            headerUIItem = HeaderUIItem(
                title = R.string.network_activate,
                textEndIcon = R.drawable.ic_network_all,
                icon = R.drawable.ic_chevron_down
            ),
            onClick = {}
        )
    }
}
