/*
 * Gson request body referring one wallet address with a referral code and a signature.
 */
package io.dalledor.android.data.zpi.net.requests.referral

import com.google.gson.annotations.SerializedName

data class ReferWalletRequest(
    @SerializedName("address") val address: String,
    @SerializedName("referralCode") val referralCode: String,
    @SerializedName("signature") val signature: String,
)
