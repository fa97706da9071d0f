/*
 * Renders a tappable card summarizing a dApp message: an optional leading icon, a title, a message
 * capped at two lines that fades out downward, and a trailing caret. It holds no state, and the
 * caller supplies the layout modifier and the click action.
 */
package io.dalledor.android.feature.dapp.requests.common.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorShape
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.image.DalledorSimpleIcon
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.dapp.requests.common.R
import io.dalledor.android.ui.components.items.DAppActionUIItem

@Composable
internal fun DappShortMessageItem(
    modifier: Modifier,
    item: DAppActionUIItem.DAppMessageUI,
    onClick: () -> Unit,
) {
    // Background and clip come before safeClick so the bounded ripple stays inside the shape, and
    // padding comes after it so the padded edge is still clickable.
    Row(
        modifier
            .background(DalledorTheme.colors.neutralBackground, DalledorShape.s)
            .clip(DalledorShape.s)
            .safeClick(
                ripple = DalledorRipple.BOUNDED_RIPPLE,
                onClick = { onClick() },
            )
            .padding(horizontal = Gap.s),
        horizontalArrangement = Arrangement.spacedBy(Gap.s),
        verticalAlignment = Alignment.Top,
    ) {
        // This icon is emitted only when item.icon is non-null, and with no icon the Row adds no
        // spacedBy gap for it.
        item.icon?.let {
            DalledorSimpleIcon(
                modifier = Modifier
                    .padding(top = Gap.s)
                    .size(36.dp),
                icon = IconHolder.DrawableResIcon(it),
                tint = DalledorTheme.colors.onSurfaceRegular
            )
        }

        // weight(1f) gives the text all the width left after the icons, so long text cannot push
        // the caret off the row.
        Column(
            modifier = Modifier
                .padding(top = Gap.s)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = item.title,
                style = DalledorTheme.typography.smallRegular,
                color = DalledorTheme.colors.neutralTertiery,
            )

            Box {
                // Longer messages end with an ellipsis on the second line, under the fade.
                Text(
                    text = item.message,
                    style = DalledorTheme.typography.bodyRegular.copy(lineHeight = 14.sp),
                    color = DalledorTheme.colors.onSurfaceRegular,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )

                //Apply gradient to bring the fade effect on last line
                val colorBackground = DalledorTheme.colors.neutralBackground
                // Alpha rises from 0 at the top to 0.9 at 60% of the height and holds at 0.9 below
                // that, so on a two-line message most of the second line is veiled. Matching the
                // card background makes the text seem to fade into the card.
                val brush = Brush.verticalGradient(
                    0f to colorBackground.copy(alpha = 0f),
                    0.6f to colorBackground.copy(alpha = 0.9f),
                )

                // matchParentSize sizes the overlay to the Text without adding to the Box's
                // measured size.
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .background(brush = brush)
                )
            }
        }

        // align overrides the Row's Top alignment and centers only the caret vertically.
        DalledorSimpleIcon(
            modifier = Modifier
                .padding(top = Gap.gap)
                .size(24.dp)
                .align(Alignment.CenterVertically),
            icon = IconHolder.DrawableResIcon(R.drawable.ic_caret_down),
            tint = DalledorTheme.colors.neutralTertiery
        )
    }
}

@ComponentPreview
@Composable
private fun DappShortMessageItemPreview() {
    DalledorTheme {
    }
}
