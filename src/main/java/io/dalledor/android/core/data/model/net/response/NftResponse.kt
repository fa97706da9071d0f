/*
 * Gson model of one NFT, shared by flat and per-collection position lists. Only contractAddress
 * and contractInterface are declared non-null. Some property names differ from their JSON keys:
 * chainId reads chain, and contractInterface reads contract_standard.
 */
package io.dalledor.android.core.data.model.net.response

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class NftResponse(

    @SerializedName("contract_address")
    val contractAddress: String,

    @SerializedName("token_id")
    val tokenId: String?,

    @SerializedName("chain")
    val chainId: String?,

    @SerializedName("metadata")
    val metadataResponse: NftMetadataResponse?,

    @SerializedName("collection")
    val collection: NFTCollectionResponse?,

    @SerializedName("prices")
    val prices: CombinedPricesResponse?,

    @SerializedName("amount")
    val amount: BigDecimal?,

    @SerializedName("relevant_urls")
    val relevantUrls: List<RelevantUrlsResponse>?,

    @SerializedName("contract_standard")
    val contractInterface: String,
)
