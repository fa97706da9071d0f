/*
 * Request body carrying an address and its signature as JSON fields.
 */
package io.dalledor.android.core.data.model.net.requests

import com.google.gson.annotations.SerializedName

class AuthorizeProfileRequest (
    @SerializedName("address") val address: String,
    @SerializedName("signature") val signature: String,
)
