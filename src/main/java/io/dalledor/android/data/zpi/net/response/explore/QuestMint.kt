/*
 * Mint quest data with author, link, transaction and a nullable flag read from the key dna.
 */
package io.dalledor.android.data.zpi.net.response.explore

import com.google.gson.annotations.SerializedName

class QuestMint(
    @SerializedName("author") val author: String?,
    @SerializedName("link") val link: QuestLink?,
    @SerializedName("transaction") val transaction: QuestTransaction?,
    @SerializedName("dna") val isDna: Boolean?,
)
