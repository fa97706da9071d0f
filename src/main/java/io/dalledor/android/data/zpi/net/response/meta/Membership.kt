/*
 * Gathers a user's membership data from JSON: tokens, premium state, referral details, retro data
 * and loyalty level figures. Gson fills the constructor fields, and hasPremium is worked out from
 * premium each time it is read.
 */
package io.dalledor.android.data.zpi.net.response.meta

import com.google.gson.annotations.SerializedName

data class Membership(
    @SerializedName("tokens") val tokens: List<Tokens>,
    @SerializedName("migration") val migration: Migration?,
    @SerializedName("premium") val premium: PremiumResponse?,
    @SerializedName("referralCode") val referralCode: String?,
    @SerializedName("referralLink") val referralLink: String?,
    @SerializedName("referred") val countOfInvited: Int?,
    @SerializedName("referrer") val referralInviter: ReferrerResponse?,
    @SerializedName("retro") val retro: Retro?,
    @SerializedName("level") val level: Int?,
    @SerializedName("levelProgressPercentage") val levelProgressPercentage: Double?,
    @SerializedName("xp") val xp: LoyaltyXPResponse?,
    @SerializedName("levelCapacity") val levelCapacity: Int?,
    @SerializedName("claimable") val claimable: Int?,
    @SerializedName("newRewards") val newRewards: Int?
) {
    /**
     * False when premium is null or when isPremium is anything but true.
     */
    val hasPremium: Boolean
        get() = premium?.isPremium == true
}
