/*
 * Renders a rounded banner card from a WalletBannerUIItem. Its image, title, description and
 * button label all come from resource ids on the item. These are stacked and centred in a column.
 * The item only supplies content, and the button forwards taps to the caller's onCreateWalletClick
 * lambda.
 */
package io.dalledor.android.ui.components.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.buttons.primary.DalledorPrimarySmallButton
import io.dalledor.android.core.compose.previews.ScreenPreview
import io.dalledor.android.ui.components.items.WalletBannerUIItem

@Composable
fun WalletBannerItem(walletBannerUIItem: WalletBannerUIItem, modifier: Modifier = Modifier, onCreateWalletClick: () -> Unit) {
    // Background is applied before padding, so the rounded 20.dp fill reaches the card edges and
    // the padding insets the content inside it. The top inset uses Gap.l, while the other three
    // sides use Gap.gap.
    Column(
        modifier = modifier
            .background(DalledorTheme.colors.neutralBackground, RoundedCornerShape(size = 20.dp))
            .padding(start = Gap.gap, top = Gap.l, end = Gap.gap, bottom = Gap.gap),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The content description is null, so accessibility services treat the image as decorative
        // and skip it. The title and description carry the meaning.
        Image(painterResource(walletBannerUIItem.imageRes), null)
        Text(
            stringResource(walletBannerUIItem.titleRes),
            modifier = Modifier.padding(top = Gap.s),
            color = DalledorTheme.colors.onSurfaceRegular,
            textAlign = TextAlign.Center,
            style = DalledorTheme.typography.titleAccent,
        )
        // Gap.xxs top padding keeps the description close under the title. The neutralSecondary
        // color sets it apart from the onSurfaceRegular title.
        Text(
            stringResource(walletBannerUIItem.descriptionRes),
            modifier = Modifier.padding(top = Gap.xxs),
            color = DalledorTheme.colors.neutralSecondary,
            textAlign = TextAlign.Center,
            style = DalledorTheme.typography.bodyRegular,
        )

        // The button has a fixed width of 101.dp, whatever the length of the label. Gap.gap top
        // padding separates it from the description.
        DalledorPrimarySmallButton(
            text = stringResource(walletBannerUIItem.actionRes),
            onClick = onCreateWalletClick,
            modifier = Modifier
                .padding(top = Gap.gap)
                .width(101.dp),
        )
    }
}

@ScreenPreview
@Composable
private fun CreateWalletBannerItemPreview() {
    DalledorTheme {
    }
}
