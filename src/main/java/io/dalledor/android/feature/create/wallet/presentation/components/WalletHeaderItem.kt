/*
 * Renders one header row from a WalletHeaderUIItem: an optional leading icon, a single-line title
 * and an optional tappable hint icon. Each icon appears only when the item gives a drawable for
 * it, and a tap on the hint icon is passed back through the caller's onHintClick callback.
 */
package io.dalledor.android.feature.create.wallet.presentation.components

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
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.image.DalledorSimpleIcon
import io.dalledor.android.feature.create.wallet.models.WalletHeaderUIItem

/**
 * The caller's modifier goes only to the outer Row, so outside sizing and padding apply to the
 * whole row; each child builds its own modifier.
 */
@Composable
fun WalletHeaderItem(
    modifier: Modifier,
    walletHeaderUIItem: WalletHeaderUIItem,
    onHintClick: () -> Unit
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Padding comes before size, so the icon is drawn and clipped in a 16dp box and the end
        // gap lies outside that box.
        walletHeaderUIItem.icon?.let { icon ->
            DalledorSimpleIcon(
                modifier = Modifier
                    .padding(end = Gap.xs)
                    .size(16.dp)
                    .clip(RoundedCornerShape(Corner.xxs)),
                icon = IconHolder.DrawableResIcon(icon)
            )
        }

        // Weight with fill set to false lets the title take only its own text width, so the hint
        // icon sits right after it; a long title is cut to one ellipsized line instead of pushing
        // the hint icon out of the row.
        Text(
            modifier = Modifier.weight(weight = 1f, fill = false),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = DalledorTheme.typography.smallAccent,
            color = DalledorTheme.colors.onSurfaceRegular,
            text = walletHeaderUIItem.title
        )

        // Because safeClick comes after size, the tap target is the 16dp icon only and not the gap
        // before it.
        walletHeaderUIItem.hintIcon?.let { icon ->
            DalledorSimpleIcon(
                modifier = Modifier
                    .padding(start = Gap.xxs)
                    .size(16.dp)
                    .safeClick(
                        ripple = DalledorRipple.BOUNDED_RIPPLE,
                        onClick = onHintClick
                    ),
                icon = IconHolder.DrawableResIcon(icon),
                tint = DalledorTheme.colors.neutralBorders
            )
        }
    }
}
