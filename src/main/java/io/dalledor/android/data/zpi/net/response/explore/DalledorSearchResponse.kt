/*
 * Wraps the search reply, whose results sit under the JSON key data.
 */
package io.dalledor.android.data.zpi.net.response.explore

import com.google.gson.annotations.SerializedName

data class DalledorSearchResponse(
    @SerializedName("data")
    val data: DalledorSearchData,
)
