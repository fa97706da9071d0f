/*
 * Draws one selectable chain row: an icon, the chain name with an optional trailing pin icon, and
 * an optional subtitle, laid out left to right. Selection state drives both the rounded border
 * around the row and the name's text color. The caller's modifier is extended with full width, the
 * border and inner padding, so outer spacing belongs to the caller.
 */
package io.dalledor.android.feature.chains.common.components

import android.widget.TextView
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorColor
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.attachInlineEndIcon
import io.dalledor.api.chain.ChainCode
import io.dalledor.android.core.compose.base.buildInlineEndIcon
import io.dalledor.android.core.compose.image.DalledorImage
import io.dalledor.android.core.compose.image.DalledorImagePlaceHolder
import io.dalledor.android.core.compose.image.DalledorImageSize
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.core.compose.utils.conditional
import io.dalledor.android.feature.chains.common.R
import io.dalledor.android.feature.chains.common.models.AddressChainUIItem
import io.dalledor.android.ui.extensions.chainIconPlaceholder

@Composable
fun AddressChainItem(
    modifier: Modifier,
    item: AddressChainUIItem,
) {
    // Read here in composable scope so the lambda passed to conditional below only captures a
    // plain color value.
    val primaryRegular = DalledorTheme.colors.primaryRegular

    // Border comes before padding, so the Gap.s padding sits inside the border and the content
    // keeps its place whether or not the row is selected.
    val frameModifier = modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .conditional(item.isSelected) {
            border(
                width = 1.dp,
                color = primaryRegular,
                shape = RoundedCornerShape(Corner.s),
            )
        }
        .padding(Gap.s)

    Row(
        modifier = frameModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The model is iconRes when it is not null, otherwise iconUrl; the letter placeholder is
        // built from the name.
        DalledorImage(
            model = item.iconRes ?: item.iconUrl,
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.CenterVertically)
                .clip(RoundedCornerShape(Gap.xxs)),
            placeholder = DalledorImagePlaceHolder.LetterPlaceholder(
                letter = item.name.chainIconPlaceholder(),
                largeBackgroundColor = DalledorColor.NeutralDividers,
                fontSize = 10,
            ),
            size = DalledorImageSize.SMALL,
        )

        // The icon is null unless showPinIcon and isPinned are both true, so an item with isPinned
        // true and showPinIcon false shows no pin. The same iconsMap feeds both
        // attachInlineEndIcon and inlineContent, so the text and its inline content are built from
        // one source.
        val iconsMap = buildInlineEndIcon(
            icon = if (item.showPinIcon && item.isPinned) R.drawable.ic_pin else null,
            size = 20,
            iconTintColor = DalledorTheme.colors.neutralBorders,
        )
        // weight(1f) gives the name all width the icon and subtitle leave, pushing the subtitle to
        // the row's end; with maxLines 1 and ellipsis, a long name is cut short.
        Text(
            text = attachInlineEndIcon(item.name, iconsMap),
            modifier = Modifier
                .weight(1f)
                .wrapContentHeight()
                .align(Alignment.CenterVertically)
                .padding(horizontal = Gap.s),
            style = DalledorTheme.typography.bodyRegular,
            color = if (item.isSelected) {
                DalledorTheme.colors.primaryRegular
            } else {
                DalledorTheme.colors.onSurfaceRegular
            },
            textAlign = TextAlign.Start,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            inlineContent = iconsMap,
        )

        // The subtitle view exists only when subtitle is not null; it is a classic TextView styled
        // with R.style.Small_Regular, and its text is set inside the factory.
        item.subtitle?.let {
            AndroidView(
                factory = { context ->
                    TextView(context).apply {
                        this.setTextAppearance(R.style.Small_Regular)
                        this.text = item.subtitle
                    }
                },
                modifier = Modifier
                    .wrapContentHeight()
                    .align(Alignment.CenterVertically),
            )
        }
    }
}

@Composable
@ComponentPreview
private fun PreviewAddressChainItem() {
    // Previews an unselected, unpinned item with no subtitle, so only the icon and name render;
    // iconRes is null, so iconUrl is passed as the model.
    DalledorTheme(true) {
        AddressChainItem(
            modifier = Modifier.padding(vertical = Gap.l),
            item = AddressChainUIItem(
                chainCode = ChainCode("zksync-era"),
                name = "Zksync Era",
                subtitle = null,
                iconRes = null,
                iconUrl = "",
                isSelected = false,
                isPinned = false,
                showPinIcon = false,
            ),
        )
    }
}
