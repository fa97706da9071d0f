package io.dalledor.android.core.data.model.net.response

import com.google.gson.annotations.SerializedName

class RemoveAvatarResponse(
    @SerializedName("result")
    val result: String,
    @SerializedName("error")
    val error: String
) {
    /**
     * Success is only an exact "ok" result, as for the other avatar calls.
     */
    val resultOk: Boolean
        get() = result == "ok"
}
