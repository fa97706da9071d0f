/*
 * Mint transaction fields, all held as strings, where only value is declared nullable and the rest
 * are non-null.
 */
package io.dalledor.android.data.zpi.net.response.explore

import com.google.gson.annotations.SerializedName

class QuestTransaction(
    @SerializedName("chain") val chain: String,
    @SerializedName("to") val to: String,
    @SerializedName("data") val data: String,
    @SerializedName("gas") val gas: String,
    @SerializedName("value") val value: String?,
)
