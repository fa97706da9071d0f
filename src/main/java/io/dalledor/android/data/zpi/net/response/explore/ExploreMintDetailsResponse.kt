/*
 * Gson wrapper that reads one mint detail from the JSON data key.
 */
package io.dalledor.android.data.zpi.net.response.explore

import com.google.gson.annotations.SerializedName

class ExploreMintDetailsResponse(
    @SerializedName("data") val data: DalledorExploreMintForYou,
)
