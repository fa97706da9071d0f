/*
 * Wraps one required address string that Gson reads from JSON.
 */
package io.dalledor.android.data.zpi.net.response.meta

import com.google.gson.annotations.SerializedName

data class Contract(
    @SerializedName("address") val address: String
)
