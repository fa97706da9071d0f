/*
 * Gson response for a mint status change, carrying only an errors string.
 */
package io.dalledor.android.data.zpi.net.response.explore

import com.google.gson.annotations.SerializedName

class ChangeMintStatusResponse(
    @SerializedName("errors") val errors: String,
)
