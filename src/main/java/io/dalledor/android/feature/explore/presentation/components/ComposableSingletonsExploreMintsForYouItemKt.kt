/*
 * Holds one stored composable lambda that draws a single ExploreMintsForYouItem with fixed sample
 * values and a no-op click handler.
 */
package io.dalledor.android.feature.explore.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.feature.explore.presentation.models.MintsForYouCardUIItem

/** Preview content for [ExploreMintsForYouItem]. */
@Suppress("ktlint:standard:max-line-length")
object ComposableSingletonsExploreMintsForYouItemKt {
    /**
     * The background is applied before width(156.dp), so the item is measured at 156 dp wide and
     * the surface colour fills exactly that width. The card data is positional, including an empty
     * list and a trailing null, so each value's meaning follows the MintsForYouCardUIItem
     * constructor order.
     */
    internal val lambda_1: @Composable () -> Unit = {
        ExploreMintsForYouItem(
            Modifier
                .background(DalledorTheme.colors.surface)
                .width(156.dp),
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
            ),
            {},
        )
    }
}
