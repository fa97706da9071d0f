/*
 * Draws a fixed bordered card with a receive icon and heading on one row and a subtitle beneath.
 * Colors, typography, spacing and corner radii all come from DalledorTheme, Gap and Corner, so the
 * caller only supplies the outer modifier.
 */
package io.dalledor.android.feature.account.token.list.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import io.dalledor.android.core.compose.image.DalledorSimpleIcon
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.account.token.list.R

@Composable
fun ReceiveCryptoBannerItem(
    modifier: Modifier
) {
    // The border comes before the padding, so it traces the outer rounded edge and Gap.gap is the
    // space inside it. Swapping the two would draw the border inset around the content.
    Column(
        modifier = modifier
            .border(
                width = 1.dp,
                color = DalledorTheme.colors.neutralTertiery,
                shape = RoundedCornerShape(Corner.l)
            )
            .padding(Gap.gap),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both children override this Alignment.Top with their own
        // align(Alignment.CenterVertically).
        Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
            // The clip comes before the background, so the surface fill is cut to the
            // Corner.middleXs rounded square. The icon stays 24dp whatever modifier the caller
            // passes.
            DalledorSimpleIcon(
                modifier = Modifier
                    .size(24.dp)
                    .clip(RoundedCornerShape(Corner.middleXs))
                    .background(color = DalledorTheme.colors.surface)
                    .align(Alignment.CenterVertically),
                icon = IconHolder.DrawableResIcon(R.drawable.ic_quick_action_receive)
            )

            // The Row adds no spacing, so this Gap.xs start padding is the only gap between the
            // icon and the heading.
            Text(
                text = stringResource(R.string.receive),
                style = DalledorTheme.typography.h3,
                color = DalledorTheme.colors.onSurfaceRegular,
                modifier = Modifier
                    .padding(start = Gap.xs)
                    .align(Alignment.CenterVertically)
            )
        }

        // The subtitle uses neutralTertiery, the same color as the card border.
        Text(
            text = stringResource(R.string.receive_subtitle),
            style = DalledorTheme.typography.smallAccent,
            color = DalledorTheme.colors.neutralTertiery
        )
    }
}

@ComponentPreview
@Composable
private fun ReceiveCryptoBannerItemPreview() {
    // Renders the card with a bare Modifier inside DalledorTheme, the theme it reads its tokens
    // from.
    DalledorTheme {
        ReceiveCryptoBannerItem(modifier = Modifier)
    }
}
