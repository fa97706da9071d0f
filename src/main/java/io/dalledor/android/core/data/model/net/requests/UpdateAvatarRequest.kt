/*
 * Request body setting an address's avatar to the nested Nft object.
 */
package io.dalledor.android.core.data.model.net.requests

import com.google.gson.annotations.SerializedName

class UpdateAvatarRequest(
    @SerializedName("address") val address: String,
    @SerializedName("avatar_nft_id") val nft: Nft
)
