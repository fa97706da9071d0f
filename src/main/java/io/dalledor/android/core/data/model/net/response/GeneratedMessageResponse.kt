package io.dalledor.android.core.data.model.net.response

import com.google.gson.annotations.SerializedName

/**
 * The message the wallet has to sign to authorize its profile.
 */
class GeneratedMessageResponse(
    @SerializedName("message") val message: String
)
