/*
 * Holds one quest entry from the explore payload, which Gson reads by binding each property to the
 * JSON key named in its @SerializedName.
 */
package io.dalledor.android.data.zpi.net.response.explore

import com.google.gson.annotations.SerializedName

/**
 * Only id is declared non-null and every other field may be absent; claimable is an Int, not a
 * flag, and this type serves both as a section's quests item and its featuredQuest.
 */
data class DalledorExploreQuest(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("coverUrl")
    val coverUrl: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("kind")
    val kind: String?,
    @SerializedName("reward")
    val reward: Int?,
    @SerializedName("meta")
    val meta: QuestMeta?,
    @SerializedName("claimable")
    val claimable: Int?,
    @SerializedName("deadline")
    val deadline: String?,
    @SerializedName("recurring")
    val recurring: Boolean?,
)
