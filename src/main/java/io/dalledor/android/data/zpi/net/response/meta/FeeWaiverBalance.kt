/*
 * Gson-mapped fee waiver balance, pairing an initial count with the count that remains.
 */
package io.dalledor.android.data.zpi.net.response.meta

import com.google.gson.annotations.SerializedName

data class FeeWaiverBalance(
    @SerializedName("id") val id: String,
    @SerializedName("initial") val initial: Int,
    @SerializedName("remained") val remained: Int
)
