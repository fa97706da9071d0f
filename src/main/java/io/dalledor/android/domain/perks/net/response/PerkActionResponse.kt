/*
 * Gson model holding the link URL of an ability's action.
 */
package io.dalledor.android.domain.perks.net.response

import com.google.gson.annotations.SerializedName

class PerkActionResponse(
    @SerializedName("linkUrl")
    val linkUrl: String
)
