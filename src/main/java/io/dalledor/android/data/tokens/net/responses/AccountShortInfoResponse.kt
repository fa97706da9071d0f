/*
 * Gson-parsed short wallet description: display name, icon link, premium flag and address, each
 * possibly null.
 */
package io.dalledor.android.data.tokens.net.responses

import com.google.gson.annotations.SerializedName

data class AccountShortInfoResponse(
    @SerializedName("name")
    val name: String?,
    @SerializedName("iconUrl")
    val iconUrl: String?,
    @SerializedName("premium")
    val premium: Boolean?,
    @SerializedName("address")
    val address: String?,
)
