/*
 * Gson-mapped envelope: a status string plus wallet metadata read from the data key.
 */
package io.dalledor.android.data.zpi.net.response.meta

import com.google.gson.annotations.SerializedName

data class WalletMetaResponse(
    @SerializedName("status") val status: String,
    @SerializedName("data") val walletMetaDataList: List<WalletMetaData>
)
