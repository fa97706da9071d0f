/*
 * Identifies one NFT by contract, chain and token id; chainSlug serializes under the JSON key
 * chain.
 */
package io.dalledor.android.core.data.model.net.requests

import com.google.gson.annotations.SerializedName

class Nft (
    @SerializedName("contract_address")
    val contractAddress: String,
    @SerializedName("chain")
    val chainSlug: String,
    @SerializedName("token_id")
    val tokenId: String
)
