/*
 * Shows a wallet address as a rounded, single-line chip with a copy icon, and tapping it copies
 * the address to the clipboard and shows a toast. The clipboard manager and context come from
 * composition locals and are used later by the click handler. One modifier chain sets the chip's
 * border, clipping, click handling and padding, and it is applied to the row that holds the text
 * and the icon.
 */
package io.dalledor.android.feature.wallet.menu.presentation.components

import android.widget.Toast
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.AutosizeText
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.wallet.menu.R
import io.dalledor.android.feature.wallet.menu.presentation.models.WalletMenuUIItem

@Composable
internal fun WalletMenuAddressItem(item: WalletMenuUIItem.WalletMenuAddress) {

    val clipboardManager = LocalClipboardManager.current
    val context = LocalContext.current

    // Order matters: the border is drawn outside the clip, and the clip bounds the ripple to the
    // circular-corner shape. Padding comes after safeClick, so the padded margin is also part of
    // the touch target.
    val modifier = Modifier
        .border(2.dp, DalledorTheme.colors.neutralBackground, RoundedCornerShape(Corner.circle))
        .clip(RoundedCornerShape(Corner.circle))
        .safeClick(
            ripple = DalledorRipple.Ripple(isBounded = true),
            onClick = {
                Toast.makeText(context, R.string.address_copied_unformatted, Toast.LENGTH_SHORT).show()
                clipboardManager.setText(
                    annotatedString = AnnotatedString(item.address)
                )
            },
        )
        .padding(
            start = Gap.xs,
            end = Gap.xs,
            top = Gap.middleXs,
            bottom = Gap.middleXs
        )

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The address is kept to one line, so long addresses never wrap the chip onto a second
        // row.
        AutosizeText(
            modifier = Modifier,
            text = AnnotatedString(item.address),
            color = DalledorTheme.colors.neutralSecondary,
            textStyle = DalledorTheme.typography.caption,
            maxLines = 1
        )
        // A null contentDescription marks the icon as decorative for accessibility. Because size
        // comes before padding, the padding eats into the 12dp box and the glyph draws smaller
        // than 12dp.
        Icon(
            painter = painterResource(id = R.drawable.ic_copy),
            contentDescription = null,
            modifier = Modifier
                .size(12.dp)
                .padding(start = Gap.xxxs, top = 1.dp),
            tint = DalledorTheme.colors.neutralSecondary,
        )
    }
}

@ComponentPreview
@Composable
private fun WalletMenuAddressItemPreview() {
    DalledorTheme {

    }
}
