/*
 * Gson model of one condition on an ability, with its chain and optional community. The raw type
 * string is mapped to RequirementType.
 */
package io.dalledor.android.domain.perks.net.response

import com.google.gson.annotations.SerializedName

class PerkRequirementResponse(

    @SerializedName("type")
    private val _type: String,

    @SerializedName("chain")
    val chain: String,

    @SerializedName("community")
    val community: PerkCommunityResponse?
) {

    /**
     * The getter runs on every read and does an exact string match; any other value gives UNKNOWN.
     */
    val type: RequirementType
        get() {
            return when (_type) {
                "onAllowlist" -> RequirementType.ON_ALLOW_LIST
                "hasTokenBalance" -> RequirementType.HAS_TOKEN_BALANCE
                else -> RequirementType.UNKNOWN
            }
        }
}
