/*
 * Holds one NFT as a Realm object keyed by assetCode. Prices are nullable so a missing price stays
 * distinct from zero. The read-only getters derive values from the nested info, and the name and
 * icon getters prefer info.collection over info.openseaCollection.
 */
package io.dalledor.android.core.data.realm.model

import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

@Suppress("SpellCheckingInspection")
open class NFTAsset(
    @PrimaryKey
    var assetCode: String = "",
    var name: String = "",
    var floorPrice: Double? = null,
    var lastPrice: Double? = null,
    var buyNowPrice: Double? = null,
    var totalLastPrice: Double? = null,
    var totalFloorPrice: Double? = null,
    var type: String? = null,
    var isDisplayable: Boolean = true,
    var isVerified: Boolean = true,
    var decimal: Int = 0,
    var symbol: String = "",
    var info: NFTInfo? = null,
    var previewMediaInfo: MediaInfo? = null,
    var detailMediaInfo: MediaInfo? = null,
    var paymentToken: String = "",
    var convertedFloorPrice: Double? = null,
    var totalConvertedFloorPrice: Double? = null,
    var tokenId: String = "",
    var tokenContract: String = "",
    var collectionID: String = "",
    var interfaceContract: String = "",
    var chainId: String = ""
) : RealmObject() {
    @Transient
    @Ignore
    var tags: String? = ""

    val isEnsDomain: Boolean
        get() = info?.openseaCollection?.slug == "ens"

    /**
     * False when info, its opensea collection or that description is null.
     */
    val isMirrorBlogPost: Boolean
        get() = info?.openseaCollection?.description?.contains("mirror.xyz") ?: false

    val collectionSlug: String?
        get() = info?.openseaCollection?.slug

    /**
     * Uses the opensea collection's name only when info, info.collection or its name is null.
     */
    fun getCollectionName(): String? = info?.collection?.name ?: info?.openseaCollection?.name

    fun getCollectionIconUrl(): String? = info?.collection?.iconUrl ?: info?.openseaCollection?.iconUrl
}
