/*
 * Turns an NFT asset into the UI model for an NFT change row. It takes the media type from the
 * detail media info and uses it to pick a matching icon and background placeholder.
 */
package io.dalledor.android.feature.dapp.requests.action.mapper

import androidx.annotation.ColorRes

import io.dalledor.android.core.data.model.ui.MediaType
import io.dalledor.android.core.data.realm.model.NFTAsset
import io.dalledor.android.feature.dapp.requests.action.R
import io.dalledor.android.feature.dapp.requests.action.models.NftChangeUI
import io.dalledor.android.ui.extensions.getMediaType

internal object NFTAssetMapper {
    /**
     * The contract address is the text before the first ":" in `assetCode`. For "0xabc:12" it is
     * "0xabc".
     */
    fun map(
        nft: NFTAsset,
        @ColorRes nameTextColor: Int
    ) = NftChangeUI(
        nameTextColor = nameTextColor,
        nftName = nft.name,
        nftUrl = nft.detailMediaInfo?.url,
        contractAddress = nft.assetCode.split(":").firstOrNull() ?: nft.tokenContract,
        tokenId = nft.tokenId,
        nftCollectionSlug = nft.collectionSlug,
        nftCollectionIcon = nft.getCollectionIconUrl(),
        bgPlaceholder = placeholderBg(nft.detailMediaInfo?.let { it.getMediaType() }),
        iconPlaceholder = placeholder(nft.detailMediaInfo?.let { it.getMediaType() })
    )

    /**
     * Maps a media type to an icon. A null type and any type not listed both fall back to the dice
     * icon.
     */
    fun placeholder(
        mediaType: MediaType?
    ): Int = if (mediaType == null) R.drawable.dice else when (mediaType) {
        MediaType.Image -> R.drawable.gif
        MediaType.Video -> R.drawable.video
        MediaType.Audio -> R.drawable.tune
        else -> R.drawable.dice
    }

    /**
     * Same mapping as `placeholder`, but for backgrounds. A null or unlisted type gets the unknown
     * background.
     */
    fun placeholderBg(mediaType: MediaType?): Int = if (mediaType == null) {
        R.drawable.background_unknown
    } else {
        when (mediaType) {
            MediaType.Image -> R.drawable.background_image
            MediaType.Video -> R.drawable.background_video
            MediaType.Audio -> R.drawable.background_audio
            else -> R.drawable.background_unknown
        }
    }
}
