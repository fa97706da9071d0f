/*
 * Gson model of one ability, shared by the list and detail responses. The repository passes it,
 * together with the account address, to PerkResponseMapper.
 */
package io.dalledor.android.domain.perks.net.response

import com.google.gson.annotations.SerializedName

/**
 * Time fields, type and chain stay raw strings here, unlike the enum getters on the community and
 * requirement models.
 */
class PerkResponse(
    @SerializedName("uid")
    val uid: String,

    @SerializedName("title")
    val title: String,

    @SerializedName("description")
    val description: String?,

    @SerializedName("imageUrl")
    val imageUrl: String?,

    @SerializedName("openAt")
    val openAt: String?,

    @SerializedName("closeAt")
    val closeAt: String?,

    @SerializedName("createdAt")
    val createdAt: String?,

    @SerializedName("isClosed")
    val isClosed: Boolean,

    @SerializedName("isActive")
    val isActive: Boolean?,

    @SerializedName("type")
    val type: String,

    @SerializedName("chain")
    val chain: String,

    @SerializedName("action")
    val action: PerkActionResponse,

    @SerializedName("reason")
    val reason: Reason?
)
