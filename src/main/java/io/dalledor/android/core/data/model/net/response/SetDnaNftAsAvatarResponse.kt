/*
 * Reply to setting an NFT as avatar; resultOk is true only when result equals ok exactly, and
 * error is not checked.
 */
package io.dalledor.android.core.data.model.net.response

import com.google.gson.annotations.SerializedName

class SetDnaNftAsAvatarResponse(

    @SerializedName("result")
    val result: String,

    @SerializedName("error")
    val error: String
) {
    val resultOk: Boolean
        get() = result == "ok"
}
