/*
 * Describes the JSON shape of one NFT holding returned for an address, read through Gson's
 * @SerializedName bindings, and turns its nested Asset into the Realm NFTAsset model. Conversion
 * goes only through Asset.mapToNft, which copies prices and flags as they are and builds nested
 * NFTInfo, collection and media records. Where the payload has both a collection and a
 * collection_info block, the getters and the description each pick their own order of preference.
 * A media record is created only when the payload gives a media type or URL.
 */
package io.dalledor.android.core.data.model.net.response

import com.google.gson.annotations.SerializedName

import io.dalledor.android.core.data.realm.model.MediaInfo
import io.dalledor.android.core.data.realm.model.NFTAsset
import io.dalledor.android.core.data.realm.model.NFTCollection
import io.dalledor.android.core.data.realm.model.NFTInfo
import io.dalledor.android.core.data.realm.model.NFTOpenseaCollectionDB

/**
 * Only asset is converted here; amount, value, section and the other holding fields stay on this
 * object.
 */
data class LegacyAddressNFTAssetResponse(
    @SerializedName("amount") val amount: String?,
    @SerializedName("asset") val asset: Asset,
    @SerializedName("displayed_on_chart") val displayedOnChart: Boolean,
    @SerializedName("id") val id: String,
    @SerializedName("section") val section: String?,
    @SerializedName("standard") val standard: String,
    @SerializedName("value") val value: Double?,
    @SerializedName("section_tokens_count") val sectionTokenCount: Long,
) {
    data class Asset(
        @SerializedName("asset_code") val assetCode: String,
        @SerializedName("decimals") val decimals: Int,
        @SerializedName("preview") val preview: MediaMeta?,
        @SerializedName("detail") val detail: MediaMeta?,
        @SerializedName("icon_url") val iconUrl: String?,
        @SerializedName("is_displayable") val isDisplayable: Boolean,
        @SerializedName("is_verified") val isVerified: Boolean,
        @SerializedName("name") val name: String?,
        @SerializedName("last_price") val lastPrice: Double?,
        @SerializedName("floor_price") val floorPrice: Double?,
        @SerializedName("buy_now_price") val buyNowPrice: Double?,
        @SerializedName("total_last_price") val totalLastPrice: Double?,
        @SerializedName("total_floor_price") val totalFloorPrice: Double?,
        @SerializedName("symbol") val symbol: String?,
        @SerializedName("type") val type: String?,
        @SerializedName("token_id") val tokenId: String,
        @SerializedName("contract_address") val tokenContract: String,
        @SerializedName("interface") val interfaceContract: String,
        @SerializedName("tags") val tags: String?,
        @SerializedName("collection") val collection: LegacyNFTInfo.Collection?,
        @SerializedName("collection_info") val collectionInfo: LegacyNFTInfo.OpenseaCollectionInfo?,
    ) {

        /**
         * The media record of a preview or detail image, whose dimensions and type sit one level
         * deeper in meta.
         */
        data class MediaMeta(
            @SerializedName("meta") val meta: IconMeta?,
            @SerializedName("url") val url: String?,
        )

        data class IconMeta(
            @SerializedName("type") val type: String?,
            val width: Int?,
            val height: Int?
        )

        /**
         * Falls back per field: a collection whose name is null still yields collectionInfo's
         * name.
         */
        fun getCollectionName() = collection?.name ?: collectionInfo?.name

        fun getCollectionIconUrl() = collection?.iconUrl ?: collectionInfo?.iconUrl

        /**
         * Null name and symbol become empty strings, and assetCode doubles as the NFTInfo id.
         */
        fun mapToNft(): NFTAsset {
            // The description prefers collectionInfo over collection, the reverse of the two
            // getters above, so both blocks present can give a name from collection but a
            // description from collectionInfo.
            return NFTAsset(
                assetCode = this.assetCode,
                name = this.name ?: "",
                floorPrice = this.floorPrice,
                lastPrice = this.lastPrice,
                buyNowPrice = this.buyNowPrice,
                totalLastPrice = this.totalLastPrice,
                totalFloorPrice = this.totalFloorPrice,
                type = this.type,
                isDisplayable = this.isDisplayable,
                isVerified = this.isVerified,
                decimal = this.decimals,
                symbol = this.symbol ?: "",
                info = NFTInfo(
                    id = this.assetCode,
                    description = this.collectionInfo?.description ?: this.collection?.description,
                    collection = this.collection?.run {
                        // Inside run, this is the Collection, so name, description and iconUrl
                        // come from it, not from the Asset.
                        NFTCollection(
                            name = this.name,
                            description = this.description,
                            iconUrl = this.iconUrl
                        )
                    },
                    openseaCollection = this.collectionInfo?.run {
                        // Likewise this is the OpenseaCollectionInfo here, which alone carries
                        // slug.
                        NFTOpenseaCollectionDB(
                            slug = this.slug,
                            name = this.name,
                            description = this.description,
                            iconUrl = this.iconUrl
                        )
                    }
                ),
                previewMediaInfo = if (this.preview?.meta?.type != null || this.preview?.url != null) {
                    // Built when either the meta type or the URL exists; a preview with url set
                    // but meta null gives MediaInfo with null type, width and height.
                    MediaInfo(
                        url = this.preview?.url,
                        type = this.preview?.meta?.type,
                        width = this.preview?.meta?.width,
                        height = this.preview?.meta?.height,
                    )
                } else {
                    // A preview whose meta has only width and height, with no type or URL, is
                    // dropped here.
                    null
                },
                detailMediaInfo = if (this.detail?.meta?.type != null || this.detail?.url != null) {
                    // Same rule as the preview, applied to the detail media.
                    MediaInfo(
                        url = this.detail?.url,
                        type = this.detail?.meta?.type,
                        width = this.detail?.meta?.width,
                        height = this.detail?.meta?.height,
                    )
                } else {
                    null
                },
                tokenId = this.tokenId,
                tokenContract = this.tokenContract,
                interfaceContract = this.interfaceContract,
            ).apply {
                // tags is set after construction rather than passed in, and this@Asset is needed
                // because inside apply this is the new NFTAsset.
                this.tags = this@Asset.tags
            }
        }
    }
}
