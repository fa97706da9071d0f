/*
 * Gson-mapped identity record; provider, handle and address are all nullable, so any of them may
 * be absent.
 */
package io.dalledor.android.data.zpi.net.response.meta

import com.google.gson.annotations.SerializedName

data class MetadataIdentityResponse(
    @SerializedName("provider") val provider: String?,
    @SerializedName("handle") val handle: String?,
    @SerializedName("address") val address: String?
)
