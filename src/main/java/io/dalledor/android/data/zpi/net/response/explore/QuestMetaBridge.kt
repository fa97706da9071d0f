/*
 * Bridge quest data, with chain slug lists read from the keys inputChains and outputChains.
 */
package io.dalledor.android.data.zpi.net.response.explore

import com.google.gson.annotations.SerializedName

class QuestMetaBridge(
    @SerializedName("inputChains") val inputChainSlugs: List<String>?,
    @SerializedName("outputChains") val outputChainSlugs: List<String>?,
)
