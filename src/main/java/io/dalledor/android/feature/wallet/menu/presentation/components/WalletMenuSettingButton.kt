/*
 * Draws one wallet menu setting entry as a bordered, rounded card. The card holds a title row with
 * an optional icon, optional trailing text and a chevron, and a subtitle underneath. Tapping
 * anywhere on the card passes the item's setting type to the caller. Beyond that callback the
 * composable keeps no state, so everything shown comes from the WalletMenuSettingButton it
 * receives.
 */
package io.dalledor.android.feature.wallet.menu.presentation.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.base.dalledorThemedColor
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.wallet.menu.R
import io.dalledor.android.feature.wallet.menu.presentation.models.WalletMenuSettingButtonType
import io.dalledor.android.feature.wallet.menu.presentation.models.WalletMenuUIItem

/**
 * The caller supplies the modifier, which carries outer sizing and placement, and decides what
 * each setting type opens through onSettingClick.
 */
@Composable
fun WalletMenuSettingButtonItem(
    modifier: Modifier,
    item: WalletMenuUIItem.WalletMenuSettingButton,
    onSettingClick: (WalletMenuSettingButtonType) -> Unit
) {
    // Modifier order matters here. The border is drawn first, then clip bounds the bounded ripple
    // to the rounded shape. Padding comes after safeClick, so the padded margin is still part of
    // the tap target and ripple area.
    Column(
        modifier = modifier
            .border(
                width = 2.dp,
                color = DalledorTheme.colors.neutralBackground,
                shape = RoundedCornerShape(Corner.l)
            )
            .clip(RoundedCornerShape(Corner.l))
            .safeClick(
                ripple = DalledorRipple.Ripple(isBounded = true),
                onClick = { onSettingClick(item.settingType) }
            )
            .padding(Gap.s),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each trailing element of this row is placed in the order written: icon, text, then
        // chevron.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The weight(1f) call gives the title whatever width the trailing elements leave over,
            // which pushes them to the end of the row. A long title shrinks or wraps instead of
            // squeezing out the chevron.
            Text(
                text = item.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                style = DalledorTheme.typography.bodyRegular,
                color = DalledorTheme.colors.onSurfaceRegular
            )

            // rightIcon pairs a drawable resource id with a colour token that dalledorThemedColor
            // resolves. When it is null, no icon is drawn and no space is reserved.
            item.rightIcon?.let { iconData ->
                Icon(
                    painter = painterResource(id = iconData.first),
                    tint = dalledorThemedColor(iconData.second),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                )
            }

            // If both rightIcon and rightText are set, both appear, with the text after the icon.
            item.rightText?.let { text ->
                Text(
                    text = text,
                    style = DalledorTheme.typography.bodyRegular,
                    color = DalledorTheme.colors.neutralTertiery
                )
            }

            // The chevron is drawn for every item. Because padding follows size, its start gap is
            // taken from inside the 24dp box, not added to it.
            Icon(
                painter = painterResource(R.drawable.ic_chevron_right),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .padding(start = Gap.xxs),
                tint = DalledorTheme.colors.neutralTertiery
            )
        }

        // The subtitle sits below the whole row, so it can run under the trailing icons as well as
        // the title.
        Text(
            text = item.subtitle,
            modifier = Modifier.padding(top = Gap.xxxs),
            color = DalledorTheme.colors.neutralTertiery,
            style = DalledorTheme.typography.smallRegular
        )
    }
}

@ComponentPreview
@Composable
fun WalletMenuSettingButtonItemPreview() {
    DalledorTheme {
    }
}
