/*
 * Draws one header row in the wallet list: an optional leading icon, a one-line title and an
 * optional trailing hint icon that reports taps through onHintClick. Each icon is drawn only when
 * its drawable on WalletHeaderUIItem is non-null.
 */
package io.dalledor.android.feature.wallet.select.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.image.DalledorSimpleIcon
import io.dalledor.android.feature.wallet.select.models.WalletHeaderUIItem

@Composable
internal fun WalletHeaderItem(
    modifier: Modifier,
    walletHeaderUIItem: WalletHeaderUIItem,
    onHintClick: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The leading icon has end padding and small rounded corners. When icon is null, nothing
        // is drawn and the title starts at the row's start edge.
        walletHeaderUIItem.icon?.let {
            DalledorSimpleIcon(
                modifier = Modifier
                    .padding(end = Gap.xs)
                    .size(16.dp)
                    .clip(RoundedCornerShape(Corner.xxs)),
                icon = IconHolder.DrawableResIcon(it)
            )
        }
        // weight(1f, false) lets the title take only the width it needs, up to the space the icons
        // leave. A long title is cut to one line with an ellipsis and does not push the hint icon
        // out of the row.
        Text(
            modifier = Modifier.weight(1f, false),
            text = walletHeaderUIItem.title,
            style = DalledorTheme.typography.smallAccent,
            color = DalledorTheme.colors.onSurfaceRegular,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        // Only the hint icon is clickable, through safeClick with a bounded ripple. When hintIcon
        // is null there is no tap target, so onHintClick is never called.
        walletHeaderUIItem.hintIcon?.let {
            DalledorSimpleIcon(
                modifier = Modifier
                    .padding(start = Gap.xxs)
                    .size(16.dp)
                    .safeClick(ripple = DalledorRipple.BOUNDED_RIPPLE, onClick = onHintClick),
                icon = IconHolder.DrawableResIcon(it),
                tint = DalledorTheme.colors.neutralTertiery
            )
        }
    }
}
