/*
 * Mint actions; Gson writes Dismiss as "dismiss" and Restore as "undismiss".
 */
package io.dalledor.android.data.zpi.net.requests

import com.google.gson.annotations.SerializedName

enum class MintAction {
    @SerializedName("dismiss")
    Dismiss,

    @SerializedName("undismiss")
    Restore
}
