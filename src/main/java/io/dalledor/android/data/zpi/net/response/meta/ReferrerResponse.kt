/*
 * Gson-mapped referrer: a required referral code plus optional address, handle and NFT, each null
 * when absent.
 */
package io.dalledor.android.data.zpi.net.response.meta

import com.google.gson.annotations.SerializedName

class ReferrerResponse(
    @SerializedName("referralCode")
    val referralCode: String,

    @SerializedName("address")
    val address: String?,

    @SerializedName("handle")
    val handle: String?,

    @SerializedName("nft")
    val nft: NFTResponse?
)
