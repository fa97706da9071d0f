/*
 * Renders a wallet address as a compact rounded chip, with a small image followed by caption text
 * in a single row. HistoryWalletAddressItem takes the caller's modifier and a WalletAddressItem.
 * It reads iconUrl for the image, address for the image's placeholder and textToDisplay for the
 * label. The preview feeds it sample values inside the theme.
 */
package io.dalledor.android.feature.history.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.modifier.RoundedCornerType
import io.dalledor.android.core.compose.image.DalledorImage
import io.dalledor.android.core.compose.image.DalledorImageSize
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.history.presentation.models.HistoryScreenUIItem
import io.dalledor.android.ui.components.compose.BlockiesPlaceholder

/**
 * The caller's modifier comes first in the chain, so any size or padding it sets wraps the chip's
 * own clip, background and inner padding.
 */
@Composable
fun HistoryWalletAddressItem(
    modifier: Modifier,
    uiItem: HistoryScreenUIItem.WalletAddressItem
) {
    // Clip runs before background so the fill stays inside the rounded corners, and padding runs
    // after it so the fill also covers the padded area; each child overrides the Row's Top
    // alignment with CenterVertically.
    Row(
        modifier = modifier
            .wrapContentHeight()
            .clip(RoundedCornerType.all(Corner.xs))
            .background(DalledorTheme.colors.neutralBackground)
            .padding(
                horizontal = Gap.xs,
                vertical = 6.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // orEmpty turns a null iconUrl into a non-null model, and a placeholder built from the
        // address is passed alongside it.
        DalledorImage(
            modifier = Modifier
                .size(16.dp)
                .clip(RoundedCornerShape(6.dp))
                .align(Alignment.CenterVertically),
            model = uiItem.iconUrl.orEmpty(),
            size = DalledorImageSize.SMALL,
            placeholder = BlockiesPlaceholder(uiItem.address)
        )
        // The start padding separates the label from the 16dp image.
        Text(
            text = uiItem.textToDisplay,
            modifier = Modifier
                .wrapContentHeight()
                .padding(start = Gap.xxs)
                .align(Alignment.CenterVertically),
            color = DalledorTheme.colors.onSurfaceRegular,
            style = DalledorTheme.typography.caption
        )
    }
}

@ComponentPreview
@Composable
private fun HistoryWalletAddressItemPreview() {
    DalledorTheme {
        // wrapContentWidth lets the chip take only the width of its image and text.
        HistoryWalletAddressItem(
            modifier = Modifier.wrapContentWidth(),
            HistoryScreenUIItem.WalletAddressItem(
                textToDisplay = "sample.eth",
                address = "0x1111111111111111111111111111111111111111",
                iconUrl = ""
            )
        )
    }
}
