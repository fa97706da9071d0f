/*
 * Reply to an avatar update; resultOk is true only for an exact ok result, and error is not
 * checked.
 */
package io.dalledor.android.core.data.model.net.response

import com.google.gson.annotations.SerializedName

class UpdateAvatarResponse(
    @SerializedName("error")
    val error: String,

    @SerializedName("result")
    val result: String
) {
    val resultOk: Boolean
        get() = result == "ok"
}
