/*
 * Maps status and auth_data when checking auth state, reusing the same AuthData shape.
 */
package io.dalledor.android.core.data.model.net.response

import com.google.gson.annotations.SerializedName

class CheckAuthStateResponse(
    @SerializedName("status") val statusOk: Boolean,
    @SerializedName("auth_data") val authData: AuthData)
