/*
 * Gson-mapped metadata for one wallet, where only the address is non-nullable.
 */
package io.dalledor.android.data.zpi.net.response.meta

import com.google.gson.annotations.SerializedName

data class WalletMetaData(
    @SerializedName("address") val address: String,
    @SerializedName("identities") val identities: List<MetadataIdentityResponse>?,
    @SerializedName("nft") val avatar: NFTResponse?,
    @SerializedName("nftMetaInformation") val avatarMetaInfo: AvatarMetaInfo?,
    @SerializedName("membership") val membership: Membership?
)
