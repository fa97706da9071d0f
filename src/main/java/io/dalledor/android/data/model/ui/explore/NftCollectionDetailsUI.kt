/*
 * Holds preformatted display strings for an NFT collection detail screen; images, name and
 * description may be null.
 */
package io.dalledor.android.data.model.ui.explore

import androidx.compose.runtime.Stable

@Stable
class NftCollectionDetailsUI(
    val iconUrl: String?,
    val bannerImageUrl: String?,
    val name: String?,
    val floorPrice: String,
    val formattedVolume24h: String,
    val formattedNftsCount: String,
    val formattedOwnersCount: String,
    val description: String?,
)
