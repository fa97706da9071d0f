/*
 * Nullable caption and URL, used by both QuestCall and QuestMint.
 */
package io.dalledor.android.data.zpi.net.response.explore

import com.google.gson.annotations.SerializedName

class QuestLink(
    @SerializedName("caption") val caption: String?,
    @SerializedName("url") val url: String?,
)
