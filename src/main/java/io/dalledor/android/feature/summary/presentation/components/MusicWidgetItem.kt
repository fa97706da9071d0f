/*
 * Shows a row of music NFT assets as tappable cards and hands the tapped asset back to the caller.
 * MusicWidgetItem turns each asset into a SiteSuggestionUI keyed by the asset id and passes those
 * cards to SimpleCardsTextAndIconSection. On click, it looks the reported id up in the same music
 * list before calling onMusicClick.
 */
package io.dalledor.android.feature.summary.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.core.data.realm.model.AddressNFTAsset
import io.dalledor.android.feature.summary.R
import io.dalledor.android.feature.summary.presentation.models.SummaryUIItem
import io.dalledor.android.ui.components.compose.SimpleCardsTextAndIconSection
import io.dalledor.android.ui.components.items.SiteItemUI

@Composable
fun MusicWidgetItem(
    modifier: Modifier,
    item: SummaryUIItem.MusicWidgetUI,
    onMusicClick: (AddressNFTAsset) -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each asset's id is both the card id and its realUrl, so a click can be mapped back to
        // its asset; the subtitle is left blank.
        val siteItems = item.music.map { asset ->
            SiteItemUI.SiteSuggestionUI(
                id = asset.id,
                realUrl = asset.id,
                title = asset.getAsset().name,
                subtitle = "",
                // Falls back to the collection icon when the preview media has no url
                iconUrl = asset.getAsset().previewMediaInfo?.url?.takeIf { it.isNotEmpty() }
                    ?: asset.getAsset().info?.collection?.iconUrl.orEmpty(),
                endDrawableRes = R.drawable.ic_arrow_right,
            )
        }
        // The click lookup takes the first asset with a matching id, so duplicate ids resolve to
        // the earliest entry; an id missing from item.music throws IllegalArgumentException and
        // onMusicClick is not called.
        SimpleCardsTextAndIconSection(
            modifier = Modifier.fillMaxWidth(),
            items = siteItems,
            onClick = { siteItemId ->
                val asset = item.music.find { it.id == siteItemId }
                    ?: throw IllegalArgumentException("Required value was null.")
                onMusicClick(asset)
            },
        )
    }
}

@ComponentPreview
@Composable
fun MusicWidgetItemPreview() {
    DalledorTheme {
        // Two copies of the same mock asset show repeated rows, and clicks do nothing.
        MusicWidgetItem(
            modifier = Modifier,
            item = SummaryUIItem.MusicWidgetUI(
                music = listOf(MOCK_ADDRESS_NFT_ASSET, MOCK_ADDRESS_NFT_ASSET)
            ),
            onMusicClick = {}
        )
    }
}
