/*
 * Lays out one chain's share of a token's holdings as a single row: a small chain icon, the chain
 * name, a dimmed percentage and the formatted allocation value, all read from a
 * ChainDistributionUIItem. The row is display-only and stateless, and the caller supplies strings
 * that are already formatted. The isBalanceHidden flag goes only to the chequered modifier on the
 * two numeric texts; the icon and the name ignore it.
 */
package io.dalledor.android.feature.token.more.details.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.modifier.chequered
import io.dalledor.android.core.compose.image.DalledorImage
import io.dalledor.android.core.compose.image.DalledorImagePlaceHolder
import io.dalledor.android.core.compose.image.DalledorImageSize
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.token.more.details.models.ChainDistributionUIItem

@Composable
fun ChainDistributionItem(
    modifier: Modifier,
    uiItem: ChainDistributionUIItem
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The 16 dp icon is clipped to rounded corners before its background is applied, so the
        // background color fills only the rounded shape. A letter placeholder built from
        // chainSymbol is passed alongside the chainIconUrl model for when the image itself can't
        // be shown.
        DalledorImage(
            modifier = Modifier
                .size(16.dp)
                .clip(RoundedCornerShape(size = Corner.middleXs))
                .background(DalledorTheme.colors.background)
                .align(alignment = Alignment.CenterVertically),
            model = uiItem.chainIconUrl,
            size = DalledorImageSize.SMALL,
            placeholder = DalledorImagePlaceHolder.LetterPlaceholder(
                letter = uiItem.chainSymbol
            )
        )
        // maxLines = 1 stops a long chain name from wrapping onto further lines.
        Text(
            modifier = Modifier
                .padding(start = Gap.xs)
                .align(alignment = Alignment.CenterVertically),
            text = uiItem.chainName,
            textAlign = TextAlign.Start,
            color = DalledorTheme.colors.onSurfaceRegular,
            style = DalledorTheme.typography.bodyRegular,
            maxLines = 1
        )
        // The middle-dot prefix makes the percentage read as a suffix to the name, for example
        // "Ethereum · 3.56%" with the preview's values.
        Text(
            modifier = Modifier
                .padding(start = Gap.xxs)
                .align(alignment = Alignment.CenterVertically)
                .chequered(isVisible = uiItem.isBalanceHidden),
            text = "· ${uiItem.formattedPercentageValue}",
            color = DalledorTheme.colors.neutralTertiery,
            style = DalledorTheme.typography.caption
        )
        // The weighted spacer takes all the free width and pushes the allocation value to the
        // row's end edge.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            modifier = Modifier
                .padding(start = Gap.xxs)
                .align(alignment = Alignment.CenterVertically)
                .chequered(isVisible = uiItem.isBalanceHidden),
            text = uiItem.formattedAllocationValue,
            color = DalledorTheme.colors.onSurfaceRegular,
            style = DalledorTheme.typography.bodyAccent
        )
    }
}

@ComponentPreview
@Composable
private fun ChainDistributionItemPreview() {
    DalledorTheme {
        // totalValue is set here, but the row never reads it; only the formatted strings, the icon
        // fields and the hidden flag are shown.
        ChainDistributionItem(
            modifier = Modifier,
            uiItem = ChainDistributionUIItem(
                chainIconUrl = null,
                chainSymbol = "A",
                chainName = "Ethereum",
                formattedAllocationValue = "$533.54",
                formattedPercentageValue = "3.56%",
                isBalanceHidden = false,
                totalValue = 533.54
            )
        )
    }
}
