/*
 * Draws one tappable add-wallet option as a rounded, bordered card, and shows two previews of it.
 * Inside the card, a row holds a 40dp square tile with the option's icon or image, followed by a
 * column with the title and an optional subtitle. The option's nullable fields and zero resource
 * ids decide what the tile and text show. The caller supplies the outer modifier and the click
 * handler.
 */
package io.dalledor.android.feature.add.wallet.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.dalledorThemedColor
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.add.wallet.R
import io.dalledor.android.feature.add.wallet.presentation.model.AddWalletUIItem
import io.dalledor.android.feature.add.wallet.presentation.model.InteractionOptionId

/**
 * The caller's modifier is placed first in the outer Box's chain, so its size and placement
 * constraints apply before the border, clip, background and click added here. Clip comes before
 * background and safeClick, so both the surface color and the bounded ripple stay inside the
 * Corner.l rounded shape.
 */
@Composable
fun AddWalletOptionItem(
    modifier: Modifier,
    addWalletOption: AddWalletUIItem.AddWalletOptionUI,
    onClick: () -> Unit,
) {
    Box(
        content = {
            Row(
                modifier = Modifier.padding(Gap.s),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // The tile uses the option's backgroundColor, converted through
                // dalledorThemedColor, when it is non-null, and neutralBackground otherwise.
                // Background is applied before padding, so the color fills the whole 40dp square
                // and the Gap.xs padding only insets the 24dp content.
                Box(
                    modifier = Modifier
                        .size(40.dp)
                        .background(
                            addWalletOption.backgroundColor?.dalledorThemedColor()
                                ?: DalledorTheme.colors.neutralBackground,
                            RoundedCornerShape(Corner.s),
                        )
                        .padding(Gap.xs),
                    content = {
                        if (addWalletOption.icon != 0) {
                            Icon(
                                painter = painterResource(addWalletOption.icon),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(24.dp)
                                    .align(Alignment.Center),
                                tint = addWalletOption.iconTintColor?.let {
                                    colorResource(id = it)
                                } ?: Color.Unspecified,
                            )
                        }
                        if (addWalletOption.image != 0) {
                            // Image takes no tint, so this branch always shows the drawable in its
                            // own colors.
                            Image(
                                painter = painterResource(addWalletOption.image),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(24.dp)
                                    .align(Alignment.Center),
                            )
                        }
                    },

                )
                // The Gap.s start padding separates the text from the tile. The Row's own Gap.s
                // padding keeps both away from the card edge.
                Column(
                    modifier = Modifier.padding(start = Gap.s),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = addWalletOption.title,
                        color = DalledorTheme.colors.onSurfaceRegular,
                        style = DalledorTheme.typography.bodyAccent,
                    )
                    // When subtitle is null, only the title is laid out, and the card shrinks to
                    // the height of the tile row.
                    addWalletOption.subtitle?.let {
                        Text(
                            text = it,
                            color = DalledorTheme.colors.neutralTertiery,
                            style = DalledorTheme.typography.smallRegular,
                        )
                    }
                }
            }
        },
        modifier = modifier
            .border(
                width = 2.dp,
                color = DalledorTheme.colors.neutralBackground,
                shape = RoundedCornerShape(Corner.l),
            )
            .clip(RoundedCornerShape(Corner.l))
            .background(DalledorTheme.colors.surface)
            .safeClick(
                ripple = DalledorRipple.Ripple(isBounded = true),
                onClick = onClick,
            ),
    )
}

/**
 * Preview of the icon branch: a tinted drawable in the tile, with a subtitle present.
 */
@ComponentPreview
@Composable
private fun AddWalletOptionItemPreview() {
    DalledorTheme {
        AddWalletOptionItem(
            modifier = Modifier,
            addWalletOption = AddWalletUIItem.AddWalletOptionUI(
                title = "Create new wallet",
                subtitle = "Safe name, we'll back it up",
                icon = R.drawable.gas_station_20,
                iconTintColor = R.color.green,
                id = InteractionOptionId.NEW_RECOVERY_PHRASE,
            ),
            onClick = { },
        )
    }
}

/**
 * Sets icon to 0, so only the image branch runs, and the tile shows the untinted drawable.
 */
@ComponentPreview
@Composable
private fun UseAsTrackWalletOptionItemPreview() {
    DalledorTheme {
        AddWalletOptionItem(
            modifier = Modifier,
            addWalletOption = AddWalletUIItem.AddWalletOptionUI(
                title = "Use as Track Wallet",
                subtitle = "Easiest, login via Dapp",
                icon = 0,
                image = R.drawable.dapp_browser,
                id = InteractionOptionId.USE_AS_A_TRACK_WALLET,
            ),
            onClick = { },
        )
    }
}
