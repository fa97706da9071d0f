/*
 * Gson model of one page from the list endpoint. It holds the abilities array, exposed as perks,
 * and the links whose next value the repository returns as the next-page link.
 */
package io.dalledor.android.domain.perks.net.response

import com.google.gson.annotations.SerializedName

class PerksResponse(
    @SerializedName("status")
    val status: String,

    @SerializedName("abilities")
    val perks: List<PerkResponse>,

    @SerializedName("links")
    val links: PerkLinksResponse,
)
