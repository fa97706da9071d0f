/*
 * Gson-mapped mint suggestion for the explore feed: display text, image, chain, contract, action
 * and an optional reason object.
 */
package io.dalledor.android.data.zpi.net.response.explore

import com.google.gson.annotations.SerializedName

/**
 * A plain class rather than a data class, so equality compares identity; id is its only non-null
 * field.
 */
class DalledorExploreMintForYou(
    @SerializedName("id")
    val id: String,

    @SerializedName("title")
    val title: String?,

    @SerializedName("type")
    val type: String?,

    @SerializedName("reason")
    val reason: DalledorExploreMintReason?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("openedAt")
    val openedAt: String?,

    @SerializedName("imageUrl")
    val imageUrl: String?,

    @SerializedName("action")
    val action: String?,

    @SerializedName("chain")
    val chain: String?,

    @SerializedName("contract")
    val contract: String?,

    @SerializedName("isExclusive")
    val isExclusive: Boolean?
)
