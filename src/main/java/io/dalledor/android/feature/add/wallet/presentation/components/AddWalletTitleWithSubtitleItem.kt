/*
 * Renders a wallet-adding list item as a heading stacked over a subtitle, both taken from a
 * TitleWithSubtitleUI model. The caller's modifier sizes and places the column. Each text line
 * fills that width, so the model's center flag switches both lines together between centered and
 * start alignment. A private preview shows the item built from a fixture model.
 */
package io.dalledor.android.feature.add.wallet.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.add.wallet.presentation.model.AddWalletUIItem

@Composable
internal fun AddWalletTitleWithSubtitleItem(
    modifier: Modifier,
    titleWithSubtitle: AddWalletUIItem.TitleWithSubtitleUI
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The text fills the full width so that textAlign has room to work; a text sized to its
        // content would look the same whether centered or not.
        Text(
            text = titleWithSubtitle.title,
            modifier = Modifier.fillMaxWidth(),
            color = DalledorTheme.colors.onSurfaceRegular,
            textAlign = if (titleWithSubtitle.center) TextAlign.Center else TextAlign.Start,
            style = DalledorTheme.typography.h3
        )
        // The subtitle sits Gap.xxs below the title and uses a tertiary neutral color and body
        // style, so it reads as secondary to the h3 title.
        Text(
            text = titleWithSubtitle.subtitle,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Gap.xxs),
            color = DalledorTheme.colors.neutralTertiery,
            textAlign = if (titleWithSubtitle.center) TextAlign.Center else TextAlign.Start,
            style = DalledorTheme.typography.bodyRegular
        )
    }
}

@ComponentPreview
@Composable
private fun CreateWalletTitleWithSubtitleItemPreview() {
    // The preview is wrapped in DalledorTheme because the item reads its colors and typography from
    // it.
    DalledorTheme {
        AddWalletTitleWithSubtitleItem(
            modifier = Modifier.fillMaxWidth(),
            titleWithSubtitle = Mocks.TITLE_WITH_SUBTITLE_UI_FIXTURE
        )
    }
}
