/*
 * Gson model of one asset movement in a transaction; the quantity stays text, while price and
 * counterparty address may be absent.
 */
package io.dalledor.android.core.data.model.net.response.transactions

import com.google.gson.annotations.SerializedName

data class TransferResponse(

    @SerializedName("asset")
    var asset: AssetResponse,

    @SerializedName("quantity")
    val quantity: String,

    @SerializedName("price")
    val price: Double?,

    @SerializedName(value = "recipient", alternate = ["sender"])
    val address: String?
)
