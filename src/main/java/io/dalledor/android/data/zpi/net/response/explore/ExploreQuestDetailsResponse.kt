/*
 * Gson wrapper that reads one explore quest from the JSON data key.
 */
package io.dalledor.android.data.zpi.net.response.explore

import com.google.gson.annotations.SerializedName

class ExploreQuestDetailsResponse(
    @SerializedName("data") val data: DalledorExploreQuest,
)
