/*
 * Swap quest chain slugs, read from the JSON key chains.
 */
package io.dalledor.android.data.zpi.net.response.explore

import com.google.gson.annotations.SerializedName

class QuestMetaSwap(
    @SerializedName("chains") val inputChainSlugs: List<String>?,
)
