/*
 * Grouping modes; Gson writes each constant as its @SerializedName string.
 */
package io.dalledor.android.data.tokens.net.requests

import com.google.gson.annotations.SerializedName

enum class GroupBy {

    @SerializedName("by-wallet")
    BY_WALLET,

    @SerializedName("by-app")
    BY_APP,
}
