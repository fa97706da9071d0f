/*
 * Wraps the explore reply, whose payload sits under the JSON key data.
 */
package io.dalledor.android.data.zpi.net.response.explore

import com.google.gson.annotations.SerializedName

data class DalledorExploreResponse(
    @SerializedName("data")
    val data: DalledorExploreData,
)
