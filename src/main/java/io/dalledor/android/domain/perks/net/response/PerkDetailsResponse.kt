/*
 * Gson envelope whose ability field carries the one ability returned by the detail endpoint.
 */
package io.dalledor.android.domain.perks.net.response

import com.google.gson.annotations.SerializedName

class PerkDetailsResponse(
    @SerializedName("ability")
    val ability: PerkResponse
)
