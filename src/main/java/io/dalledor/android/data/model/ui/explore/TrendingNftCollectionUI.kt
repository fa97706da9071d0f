/*
 * Represents one trending NFT collection row as either a Loading placeholder or a Success with
 * formatted values, a color resource for the percent change and an optional click callback.
 */
package io.dalledor.android.data.model.ui.explore

import androidx.annotation.ColorRes
import androidx.compose.runtime.Stable

@Stable
sealed class TrendingNftCollectionUI {
    /**
     * A singleton that carries no data, so all loading rows share one instance.
     */
    object Loading : TrendingNftCollectionUI()

    data class Success(
        val collectionId: String,
        val chainId: String,
        val name: String,
        val iconUrl: String?,
        val bannerImageUrl: String?,
        val formattedOneDayVolume: String,
        val formattedFloorPrice: String,
        val formattedOneDayPercent: String,
        @ColorRes val percentageChangeTextColor: Int,
        val onItemClick: ((String, String) -> Unit)? = null,
    ) : TrendingNftCollectionUI()
}
