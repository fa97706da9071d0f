/*
 * Maps the status flag and the nested auth_data of an authorization reply.
 */
package io.dalledor.android.core.data.model.net.response

import com.google.gson.annotations.SerializedName

class AuthorizeResponse(
    @SerializedName("status") val statusOk: Boolean,
    @SerializedName("auth_data") val authData: AuthData)
