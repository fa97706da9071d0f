/*
 * Holds the address, the token and the expire_at string from an authorization reply.
 */
package io.dalledor.android.core.data.model.net.response

import com.google.gson.annotations.SerializedName

data class AuthData(
    @SerializedName("address") val address: String,
    @SerializedName("token") val token: String,
    @SerializedName("expire_at") val expired: String)
