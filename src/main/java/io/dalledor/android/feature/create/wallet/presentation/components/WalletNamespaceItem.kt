/*
 * Renders one selectable row of a wallet namespace list: a large icon, a title, an optional
 * subtitle line that may start with a strip of overlapping small icons, and a checkbox. A tap on
 * the row and a change of the checkbox both pass the option's walletCoinRaw to onCheckClicked. The
 * caller therefore owns the selection, and the row only shows isSelected. The private icon strip
 * sizes its own box from the image count, so the subtitle text starts just after the last icon.
 */
package io.dalledor.android.feature.create.wallet.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.base.components.DalledorCheckbox
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.image.DalledorSimpleIcon
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.core.compose.utils.conditional
import io.dalledor.android.feature.create.wallet.models.WalletNamespaceUIOption

/**
 * Lays the stakedImages out left to right in one box whose width is offset * (count - 1) + d. For
 * example, if Gap.middleXs were 6.dp, offset would be 12.dp and three images would need 12 * 2 +
 * 18 = 42.dp. With an empty list the formula still yields the bare gap width, so the only caller
 * skips this composable when there are no images.
 */
@Composable
private fun StakedImagesItem(
    modifier: Modifier = Modifier,
    option: WalletNamespaceUIOption
) {
    val d = 18.dp
    val gap = Gap.middleXs
    // Each icon overlaps the previous one by the gap
    val offset = d - gap
    Box(
        modifier = modifier
            .width(offset * (option.stakedImages.size - 1) + d),
        contentAlignment = Alignment.TopStart
    ) {
        // The zIndex grows with the index, so each icon is drawn over the one before it. The
        // surface-coloured border and inner padding form a ring that keeps overlapping icons
        // visually apart.
        option.stakedImages.forEachIndexed { index, image ->
            DalledorSimpleIcon(
                modifier = Modifier
                    .size(d)
                    .offset(x = offset * index, y = 0.dp)
                    .zIndex(index.toFloat())
                    .clip(RoundedCornerShape(Corner.middleXs))
                    .background(DalledorTheme.colors.surface)
                    .border(2.dp, DalledorTheme.colors.surface, RoundedCornerShape(Corner.middleXs))
                    .padding(2.dp),
                icon = IconHolder.DrawableResIcon(image)
            )
        }
    }
}

@Composable
fun WalletNamespaceItem(
    modifier: Modifier,
    walletNamespaceUIOption: WalletNamespaceUIOption,
    onCheckClicked: (Int) -> Unit
) {
    // The whole row is the click target and fires the same callback as the checkbox, so tapping
    // the text or icon toggles the item too.
    Row(
        modifier = modifier
            .safeClick(ripple = DalledorRipple.BOUNDED_RIPPLE) {
                onCheckClicked(walletNamespaceUIOption.walletCoinRaw)
            }
            .padding(horizontal = Gap.gap, vertical = Gap.s),
        horizontalArrangement = Arrangement.spacedBy(Gap.s),
        verticalAlignment = Alignment.CenterVertically
    ) {
        DalledorSimpleIcon(
            modifier = Modifier.size(44.dp),
            icon = IconHolder.DrawableResIcon(walletNamespaceUIOption.icon)
        )
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = walletNamespaceUIOption.title,
                color = DalledorTheme.colors.onSurfaceRegular,
                style = DalledorTheme.typography.bodyRegular
            )
            // When subtitle is null, the whole second line is omitted, including the staked images
            // even if the list is non-empty.
            walletNamespaceUIOption.subtitle?.let { subtitle ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (walletNamespaceUIOption.stakedImages.isNotEmpty()) {
                        StakedImagesItem(option = walletNamespaceUIOption)
                    }
                    // Start padding is added only when icons precede the text, so a bare subtitle
                    // stays flush with the title. The weight lets the text take the width left
                    // after the icon strip.
                    Text(
                        text = subtitle,
                        modifier = Modifier
                            .conditional(
                                condition = walletNamespaceUIOption.stakedImages.isNotEmpty(),
                                modifier = { padding(start = Gap.xs) }
                            )
                            .weight(1f),
                        color = DalledorTheme.colors.neutralTertiery,
                        style = DalledorTheme.typography.smallRegular,
                        textAlign = TextAlign.Start
                    )
                }
            }
        }
        // The new checked value from onCheckedChange is ignored; only walletCoinRaw is reported,
        // and the box stays as it is until the caller changes isSelected.
        DalledorCheckbox(
            modifier = Modifier.size(24.dp),
            checked = walletNamespaceUIOption.isSelected,
            onCheckedChange = {
                onCheckClicked(walletNamespaceUIOption.walletCoinRaw)
            }
        )
    }
}

@ComponentPreview
@Composable
private fun WalletNamespaceItemPreview() {
    DalledorTheme {
    }
}
