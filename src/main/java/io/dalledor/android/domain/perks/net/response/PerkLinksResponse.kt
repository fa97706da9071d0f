/*
 * Gson model of pagination links; PerksRepositoryImpl reads the after parameter from next.
 */
package io.dalledor.android.domain.perks.net.response

import com.google.gson.annotations.SerializedName

class PerkLinksResponse(
    @SerializedName("next")
    val next: String?,

    @SerializedName("previous")
    val previous: String?,
)
