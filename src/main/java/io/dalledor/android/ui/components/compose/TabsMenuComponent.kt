/*
 * Draws a fixed-height menu bar with an optional clickable item on the left and a three-dots icon
 * pinned to the right edge. Callers pass the left title and both click callbacks. The composable
 * holds no state of its own, so each click goes straight to the caller's lambda. The left item is
 * drawn only when the title is non-empty.
 */
package io.dalledor.android.ui.components.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.image.DalledorSimpleIcon
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.ui.components.R

/**
 * The caller's modifier has no default and is applied first, so any size or position it sets comes
 * before the fixed height, background and padding added here.
 */
@Composable
fun TabsMenuComponent(
    modifier: Modifier,
    leftTitle: String = "",
    onLeftItemClick: () -> Unit,
    onDotsClick: () -> Unit,

    ) {
    // Height is fixed at 72dp with vertical padding Gap.l, and children are top-aligned, so the
    // icons center themselves with align(CenterVertically) instead.
    Row(
        modifier = modifier
            .height(72.dp)
            .background(DalledorTheme.colors.background)
            .padding(horizontal = Gap.gap, vertical = Gap.l),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // An empty title, which is the default, hides the whole left item, including its click
        // target. With a title such as "Add", the icon and text render and respond to clicks as
        // one unit.
        if (leftTitle.isNotEmpty()) {
            // padding(end) comes before safeClick, so the gap on the right stays outside the
            // bounded ripple and the touch area.
            Row(
                modifier = Modifier
                    .padding(end = Gap.gap)
                    .safeClick(
                        ripple = DalledorRipple.Ripple(isBounded = true),
                        onClick = onLeftItemClick
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                // contentDescription is null; the Text beside it carries the label.
                Icon(
                    painter = painterResource(R.drawable.ic_outline_add_circle_outline_24),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.CenterVertically),
                    tint = DalledorTheme.colors.onSurfaceRegular
                )

                Text(
                    modifier = Modifier
                        .padding(start = Gap.s)
                        .align(Alignment.CenterVertically),
                    color = DalledorTheme.colors.onSurfaceRegular,
                    text = leftTitle,
                    style = DalledorTheme.typography.bodyRegular
                )
            }
        }
        // The weighted spacer takes all leftover width, so the dots icon stays at the right edge
        // whether or not the left item is shown.
        Spacer(Modifier.weight(1f))
        // Unlike the left item, safeClick here gets no ripple argument, and the touch area is only
        // the 24dp icon.
        DalledorSimpleIcon(
            Modifier
                .size(24.dp)
                .align(Alignment.CenterVertically)
                .safeClick(onClick = onDotsClick),
            IconHolder.DrawableResIcon(R.drawable.ic_more_vert_black_24dp),
            DalledorTheme.colors.onSurfaceRegular
        )
    }
}

@ComponentPreview
@Composable
private fun TabsMenuComponentPreview() {
    DalledorTheme {

    }
}
