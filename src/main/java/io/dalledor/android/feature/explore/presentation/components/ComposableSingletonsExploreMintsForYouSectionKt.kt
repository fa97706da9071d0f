/*
 * Holds one stored composable lambda that renders ExploreMintsForYouSection with five sample cards
 * and a no-op callback, stretched to full width on a surface-coloured background.
 */
package io.dalledor.android.feature.explore.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.feature.explore.presentation.models.MintsForYouCardUIItem

/** Preview content for [ExploreMintsForYouSection]. */
@Suppress("ktlint:standard:max-line-length")
object ComposableSingletonsExploreMintsForYouSectionKt {
    /**
     * fillMaxWidth comes before background, so the surface colour spans the whole available width
     * rather than only the section's content.
     */
    internal val lambda_1: @Composable () -> Unit = {
        ExploreMintsForYouSection(
            Modifier
                .fillMaxWidth()
                .background(DalledorTheme.colors.surface),
            List(5) {
                // List(5) calls this builder once for each index from 0 to 4 and ignores the
                // index. The section therefore receives five separate card objects built from
                // identical arguments. Change the count to show more or fewer cards.
                MintsForYouCardUIItem(
                    "",
                    "https://lh3.googleusercontent.com/EwcaupBE95YMJ-yM5WVvYOSF7TxYsqbqeQvdhBq-MhrUnFlEcckVzdsdtg2cvM342_nSaVijGCq2BtLkhSHNd8wwfCJ0ep3XAX0",
                    false,
                    "Haki NFT",
                    emptyList(),
                    "vitalik.eth",
                    "",
                    "addresses",
                    "Ethereum",
                    "Mint",
                    "Haki NFT is a collection of 10,000 unique hand-drawn NFTs. Each Haki NFT is unique and has its own story.",
                    "",
                    "2021-10-10",
                    null,
                )
            },
            {},
        )
    }
}
