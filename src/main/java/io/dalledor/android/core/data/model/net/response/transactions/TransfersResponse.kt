/*
 * Gson model grouping a transaction's outgoing and incoming transfers, each a list of
 * TransferResponse, with one asset alongside.
 */
package io.dalledor.android.core.data.model.net.response.transactions

import com.google.gson.annotations.SerializedName
import io.dalledor.android.core.data.model.net.response.LegacyAddressNFTAssetResponse

data class TransfersResponse(
    @SerializedName("outgoing")
    val outgoing: List<TransferResponse>,

    @SerializedName("incoming")
    val incoming: List<TransferResponse>,

    @SerializedName("single_asset")
    val approve: LegacyAddressNFTAssetResponse.Asset
)
