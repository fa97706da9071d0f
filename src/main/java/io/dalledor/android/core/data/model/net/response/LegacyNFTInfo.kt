/*
 * Gson-mapped model of one NFT's details: the asset, optional attributes, collection data from two
 * nested objects, a description and related website entries. Nested classes mirror nested JSON
 * objects, and nullable types mark values the code accepts as absent.
 */
package io.dalledor.android.core.data.model.net.response

import com.google.gson.annotations.SerializedName
import io.dalledor.android.core.data.realm.model.WebsiteInfo

/**
 * The sites property is a var that defaults to an empty list, so it can be replaced after parsing.
 */
data class LegacyNFTInfo(
    @SerializedName("asset")
    val asset: LegacyAddressNFTAssetResponse.Asset,

    @SerializedName("attributes")
    val attributes: List<Attribute>?,

    @SerializedName("collection")
    val collection: Collection?,

    @SerializedName("collection_info")
    val openseaCollectionInfo: OpenseaCollectionInfo?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("relevant_urls")
    var sites: List<WebsiteInfo> = listOf()
) {
    data class Attribute(
        @SerializedName("key")
        val key: String,
        @SerializedName("value")
        val value: String?
    )

    data class Collection(
        @SerializedName("description")
        val description: String?,
        @SerializedName("name")
        val name: String,
        @SerializedName("icon_url")
        val iconUrl: String?
    )

    /**
     * Only slug is non-null here, unlike Collection, where name is required.
     */
    data class OpenseaCollectionInfo(
        @SerializedName("slug")
        val slug: String,
        @SerializedName("description")
        val description: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("icon_url")
        val iconUrl: String?
    )
}
