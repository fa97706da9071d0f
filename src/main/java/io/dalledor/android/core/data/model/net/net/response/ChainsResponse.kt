/*
 * Holds the chain strings Gson reads from a "chains" JSON field.
 */
package io.dalledor.android.core.data.model.net.net.response

import com.google.gson.annotations.SerializedName

data class ChainsResponse (
    @SerializedName("chains")
    val chains: List<String>
)
