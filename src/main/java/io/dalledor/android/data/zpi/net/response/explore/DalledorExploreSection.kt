/*
 * One section of the explore screen, whose id is matched against the section id constants; a
 * section carries lists for several item kinds, and each list is nullable.
 */
package io.dalledor.android.data.zpi.net.response.explore

import com.google.gson.annotations.SerializedName

/**
 * The mintsForYou property reads the JSON key mints, so search for the wire name rather than the
 * property name; featuredQuest holds a single quest beside the quests list.
 */
data class DalledorExploreSection(
    @SerializedName("id")
    val id: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("isSearchEnabled")
    val isSearchEnabled: Boolean,
    @SerializedName("dapps")
    val dapps: List<DalledorExploreDapp>?,
    @SerializedName("wallets")
    val wallets: List<DalledorExploreWallet>?,
    @SerializedName("fungibles")
    val fungibles: List<DalledorExploreFungible>?,
    @SerializedName("mints")
    val mintsForYou: List<DalledorExploreMintForYou>?,
    @SerializedName("collections")
    val collections: List<DalledorExploreCollection>?,
    @SerializedName("quests")
    val quests: List<DalledorExploreQuest>?,
    @SerializedName("featuredQuest")
    val featuredQuest: DalledorExploreQuest?,
)
