/*
 * Groups the quest variants mint, call, swap and bridge, each a nullable nested object under its
 * own JSON key.
 */
package io.dalledor.android.data.zpi.net.response.explore

import com.google.gson.annotations.SerializedName

class QuestMeta(
    @SerializedName("mint") val mint: QuestMint?,
    @SerializedName("call") val call: QuestCall?,
    @SerializedName("swap") val swap: QuestMetaSwap?,
    @SerializedName("bridge") val bridge: QuestMetaBridge?,
)
