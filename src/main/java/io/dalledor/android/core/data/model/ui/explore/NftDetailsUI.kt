/*
 * Screen state for NFT details: a loading placeholder, or a loaded result with chain, identifiers,
 * preview media, names and optional buy-now price.
 */
package io.dalledor.android.core.data.model.ui.explore

import io.dalledor.android.core.data.model.ui.NftMediaUi
import io.dalledor.api.chain.ChainCode

sealed class NftDetailsUI {

    object Loading : NftDetailsUI()

    /**
     * Only the preview and collection name are required; both visibility flags default to shown.
     */
    data class Success(
        val chainCode: ChainCode?,
        val tokenId: String?,
        val contractAddress: String?,
        val preview: NftMediaUi,
        val collectionName: String,
        val nftName: String?,
        val buyNowPrice: Double?,
        val priceTextVisible: Boolean = true,
        val currentPriceTitleVisible: Boolean = true
    ) : NftDetailsUI()

}
