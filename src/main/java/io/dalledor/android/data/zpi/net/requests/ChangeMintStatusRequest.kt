/*
 * Gson request body naming accounts by address, a mint under "id", and the action to apply.
 */
package io.dalledor.android.data.zpi.net.requests

import com.google.gson.annotations.SerializedName

class ChangeMintStatusRequest(
    @SerializedName("addresses") val accountAddressList: List<String>,
    @SerializedName("id") val mintId: String,
    @SerializedName("action") val mintAction: MintAction
)
