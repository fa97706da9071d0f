/*
 * Request body reporting one NFT, named by chain, contract and token id, as spam.
 */
package io.dalledor.android.core.data.model.net.requests

import com.google.gson.annotations.SerializedName

data class ReportSpamNftRequest (
    @SerializedName("chain_id")
    val chainSlug: String,
    @SerializedName("contract_address")
    val contractAddress: String,
    @SerializedName("token_id")
    val tokenId: String,
    @SerializedName("event_type")
    val eventType: String = "mark_as_spam"
)
