/*
 * Splits experience points three ways; each count is null when the JSON omits it.
 */
package io.dalledor.android.data.zpi.net.response.meta

import com.google.gson.annotations.SerializedName

data class LoyaltyXPResponse(
    @SerializedName("earned") val earned: Int?,
    @SerializedName("locked") val locked: Int?,
    @SerializedName("referred") val referred: Int?
)
