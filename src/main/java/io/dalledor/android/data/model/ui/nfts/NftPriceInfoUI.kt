/*
 * Holds NFT price text that is already formatted, plus the display flags for the UI; the
 * collection icon and name may be null.
 */
package io.dalledor.android.data.model.ui.nfts

data class NftPriceInfoUI(
    val collectionIcon: String?,
    val collectionName: String?,
    val formattedBuyNowPrice: CharSequence,
    val formattedNftPrice: CharSequence,
    val nftName: String,
    val hasOnlyBuyNowPrice: Boolean,
    val isBuyNowPriceVisible: Boolean,
    val displayArrow: Boolean
)
